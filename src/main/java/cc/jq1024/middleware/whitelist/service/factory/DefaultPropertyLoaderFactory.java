package cc.jq1024.middleware.whitelist.service.factory;

import cc.jq1024.middleware.whitelist.service.IPropertyLoader;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultPropertyLoaderFactory {

    private static final Logger logger = LoggerFactory.getLogger(DefaultPropertyLoaderFactory.class);

    private final Map<String, IPropertyLoader> PropertyLoaderMap;

    public DefaultPropertyLoaderFactory(Map<String, IPropertyLoader> PropertyLoaderMap) {
        this.PropertyLoaderMap = PropertyLoaderMap;
        logger.info("property loader loaded done. 【{}】", PropertyLoaderMap.keySet());
    }

    public Map<String, IPropertyLoader> getPropertyLoaderMap() {
        return PropertyLoaderMap;
    }
}
