/*
 * Keeps the bean-name-to-loader map Spring builds and returns it as is, logging the registered
 * names once when constructed.
 */
package cc.jq1024.middleware.whitelist.service.factory;

import cc.jq1024.middleware.whitelist.service.IPropertyLoader;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultPropertyLoaderFactory {

    private static final Logger logger = LoggerFactory.getLogger(DefaultPropertyLoaderFactory.class);

    private final Map<String, IPropertyLoader> propertyLoaderMap;

    public DefaultPropertyLoaderFactory(Map<String, IPropertyLoader> propertyLoaderMap) {
        this.propertyLoaderMap = propertyLoaderMap;
        // The map is stored by reference, and a null map fails here with a NullPointerException.
        logger.info("property loader loaded done. 【{}】", propertyLoaderMap.keySet());
    }

    public Map<String, IPropertyLoader> getPropertyLoaderMap() {
        return propertyLoaderMap;
    }
}
