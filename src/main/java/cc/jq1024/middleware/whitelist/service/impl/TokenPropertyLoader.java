/*
 * Loader for token-based whitelisting: it reads the token from the method arguments under
 * tokenKey, then asks ITokenService for the property named paramKey and logs the result.
 */
package cc.jq1024.middleware.whitelist.service.impl;

import cc.jq1024.middleware.token.service.ITokenService;
import cc.jq1024.middleware.whitelist.service.IPropertyLoader;
import cc.jq1024.middleware.whitelist.service.PropertyLoaderSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenPropertyLoader extends PropertyLoaderSupport implements IPropertyLoader {

    private static final Logger log = LoggerFactory.getLogger(TokenPropertyLoader.class);


    private final ITokenService tokenService;

    public TokenPropertyLoader(ITokenService tokenService) {
        this.tokenService = tokenService;
    }

    @Override
    public String PropertyLoader(String paramKey, String tokenKey, Object[] args) {

        // Here tokenKey, not paramKey, names the argument field, for example the default
        // Authorization.
        String keyValue = getFieldValue(tokenKey, args);

        String propertyValue = tokenService.propertyValue(keyValue, paramKey);

        log.info("token propertyValue - 【key: {}, value: {}】", paramKey, propertyValue);

        return propertyValue;
    }

}
