/*
 * Runtime method annotation that turns on whitelist checking; its attributes choose the loader
 * kind, the name to read, the argument field holding the token, and the JSON string tied to a
 * refused caller.
 */
package cc.jq1024.middleware.whitelist.annotation;

import cc.jq1024.middleware.whitelist.valobj.WhiteListType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法白名单
 * 1. 表单字段白名单 (专门对表单中的某个字段属性，进行白名单校验。如：userId)
 * 2. Token凭证白名单 (对Token凭证中属性信息进行获取，如：token.Id)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DoWhiteList {

    /**
     * PARAMS_TYPE reads paramKey from the method arguments; TOKEN_TYPE reads a token first and
     * looks paramKey up through it.
     */
    WhiteListType type() default WhiteListType.PARAMS_TYPE;

    /**
     * 默认key（属性名）
     */
    String paramKey() default "userId";

    /**
     * tokenKey（token名称，默认：Authorization）
     */
    String tokenKey() default "Authorization";

    String returnJson() default "{\"code\":\"white-users-401\",\"info\":\"非白名单可访问用户拦截！\"}";

}
