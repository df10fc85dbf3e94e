/*
 * Base for loaders that pull a named field out of intercepted method arguments by reflection,
 * searching superclasses too and reading private fields.
 */
package cc.jq1024.middleware.whitelist.service;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

/**
 * 属性获取支撑类
 */
public abstract class PropertyLoaderSupport {

    /**
     * 从方法参数中获取字段值
     * @param fieldName 字段名
     * @param args 方法参数
     * @return 第一个含该字段的参数的字段值，没有则为 null
     */
    protected String getFieldValue(String fieldName, Object[] args) {
        for (Object arg : args) {
            if (null == arg) continue;
            Field field = ReflectionUtils.findField(arg.getClass(), fieldName);
            if (null == field) continue;
            ReflectionUtils.makeAccessible(field);
            Object value = ReflectionUtils.getField(field, arg);
            // Stops at the first argument that has the field, even when its value is null, so
            // later arguments are never consulted; non-strings go through String.valueOf.
            return null == value ? null : String.valueOf(value);
        }
        return null;
    }
}
