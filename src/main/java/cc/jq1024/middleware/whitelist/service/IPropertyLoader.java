package cc.jq1024.middleware.whitelist.service;

/**
 * 获取属性值
 */
public interface IPropertyLoader {

    /**
     * 获取属性值
     * @param paramKey 相对应的属性
     * @param tokenKey token名称
     * @param args 方法参数
     * @return 白名单属性值
     */
    String PropertyLoader(String paramKey, String tokenKey, Object[] args);

}
