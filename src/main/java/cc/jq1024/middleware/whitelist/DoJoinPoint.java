/*
 * Around advice for methods annotated with DoWhiteList. It looks up a loader in the factory's map
 * by the annotation's type value and has it extract one value from the call arguments using
 * paramKey and tokenKey. The call proceeds only when that value appears in whiteListConfig.
 * Otherwise the method body is skipped and returnJson is deserialized into the method's declared
 * return type.
 */
package cc.jq1024.middleware.whitelist;

import cc.jq1024.middleware.whitelist.annotation.DoWhiteList;
import cc.jq1024.middleware.whitelist.service.IPropertyLoader;
import cc.jq1024.middleware.whitelist.service.factory.DefaultPropertyLoaderFactory;

import java.util.Arrays;

import javax.annotation.Resource;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 白名单切面
 */
@Aspect
@Component
public class DoJoinPoint {

    private static final Logger log = LoggerFactory.getLogger(DoJoinPoint.class);

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Comma-separated whitelist injected as a String bean; entries are compared verbatim, so a
     * space after a comma becomes part of the next entry.
     */
    @Resource
    private String whiteListConfig;

    @Resource
    private DefaultPropertyLoaderFactory propertyLoaderFactory;

    /**
     * 白名单内放行，否则返回 returnJson
     */
    @Around("@annotation(doWhiteList)")
    public Object doRouter(ProceedingJoinPoint jp, DoWhiteList doWhiteList) throws Throwable {
        IPropertyLoader loader = propertyLoaderFactory.getPropertyLoaderMap().get(doWhiteList.type().getValue());
        String value = loader.PropertyLoader(doWhiteList.paramKey(), doWhiteList.tokenKey(), jp.getArgs());
        // A null value is always rejected; otherwise matching is exact and case-sensitive, so with
        // "aaa,bbb" the value "ccc" falls through to the rejection path.
        if (null != value && Arrays.asList(whiteListConfig.split(",")).contains(value)) {
            return jp.proceed();
        }
        log.info("whitelist intercept - 【value: {}】", value);
        // getReturnType gives the erased class, so a Map<String, Object> method gets returnJson
        // read as a plain Map.
        Class<?> returnType = ((MethodSignature) jp.getSignature()).getReturnType();
        return objectMapper.readValue(doWhiteList.returnJson(), returnType);
    }
}
