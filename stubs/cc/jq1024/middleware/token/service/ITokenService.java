/*
 * 替身（stand-in）：cc.jq1024 的 token 中间件在此无法获取，仅保留白名单调用的成员。
 */
package cc.jq1024.middleware.token.service;

/**
 * Token 服务
 */
public interface ITokenService {

    /**
     * 获取 token 中的属性值
     * @param token token 凭证
     * @param key 属性名
     * @return 属性值
     */
    String propertyValue(String token, String key);

}
