/*
 * Loader for plain parameters: tokenKey is ignored and the value comes from getFieldValue for
 * paramKey over the arguments.
 */
package cc.jq1024.middleware.whitelist.service.impl;

import cc.jq1024.middleware.whitelist.service.IPropertyLoader;
import cc.jq1024.middleware.whitelist.service.PropertyLoaderSupport;

/**
 * 普通属性值
 */
public class ParamPropertyLoader extends PropertyLoaderSupport implements IPropertyLoader {

    @Override
    public String PropertyLoader(String paramKey, String tokenKey, Object[] args) {
        return getFieldValue(paramKey, args);
    }
}
