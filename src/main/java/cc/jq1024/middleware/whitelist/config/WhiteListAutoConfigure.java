/*
 * Spring Boot auto-configuration that binds WhiteListProperties, exposes the configured users as a
 * String bean and registers two IPropertyLoader beans named after the WhiteListType values. Spring
 * gathers every IPropertyLoader bean into a map keyed by bean name and passes it to
 * DefaultPropertyLoaderFactory, so a loader can be found by an enum's getValue().
 */
package cc.jq1024.middleware.whitelist.config;

import cc.jq1024.middleware.token.service.ITokenService;
import cc.jq1024.middleware.whitelist.service.IPropertyLoader;
import cc.jq1024.middleware.whitelist.service.factory.DefaultPropertyLoaderFactory;
import cc.jq1024.middleware.whitelist.service.impl.ParamPropertyLoader;
import cc.jq1024.middleware.whitelist.service.impl.TokenPropertyLoader;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnClass(WhiteListProperties.class)
@EnableConfigurationProperties(WhiteListProperties.class)
@ComponentScan(basePackages="cc.jq1024.middleware")
public class WhiteListAutoConfigure {
	
	private static final Logger log = LoggerFactory.getLogger(WhiteListAutoConfigure.class);

	@PostConstruct
	public void init() {
		log.info("middleware whitelist init...");
	}
	
    /**
     * With no argument the condition checks for any String bean already in the context, so another
     * String bean suppresses this one.
     */
    @Bean("whiteListConfig")
    @ConditionalOnMissingBean
    public String whiteListConfig(WhiteListProperties whiteListProperties) {
    	log.info("whitelist-users: {}", whiteListProperties.getUsers());
        return whiteListProperties.getUsers();
    }
    
    /**
     * This name must stay equal to WhiteListType.PARAMS_TYPE's value, since it becomes the
     * loader's key in the factory map.
     */
    @Bean(value = "PARAMS_TYPE")
    @ConditionalOnMissingBean(ParamPropertyLoader.class)
    public IPropertyLoader paramPropertyLoader() {
        return new ParamPropertyLoader();
    }

    /**
     * Requires an ITokenService bean; without one, creating this bean fails at startup.
     */
    @Bean(value = "TOKEN_TYPE")
    @ConditionalOnMissingBean(TokenPropertyLoader.class)
    public IPropertyLoader tokenPropertyLoader(ITokenService tokenService) {
        return new TokenPropertyLoader(tokenService);
    }
    
 
    @Bean("propertyLoaderFactory")
    @ConditionalOnMissingBean
    public DefaultPropertyLoaderFactory propertyLoaderFactory(Map<String, IPropertyLoader> propertyLoaderMap) {
        return new DefaultPropertyLoaderFactory(propertyLoaderMap);
    }
}
