/*
 * Holds the raw jq1024.whitelist.users string that Spring Boot binds through the setter; it stays
 * unsplit and is null until set.
 */
package cc.jq1024.middleware.whitelist.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 白名单配置（jq1024.whitelist.users=aaa,bbb）
 */
@ConfigurationProperties("jq1024.whitelist")
public class WhiteListProperties {

    /**
     * 白名单用户，逗号分隔
     */
    private String users;

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
