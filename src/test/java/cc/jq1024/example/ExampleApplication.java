/*
 * Sample Spring Boot web app used to exercise the whitelist aspect. /api/user is guarded by the
 * userId field of the posted form, and /api/token by its token field with TOKEN_TYPE. Each
 * endpoint echoes data from the form only when the aspect lets the call through.
 */
package cc.jq1024.example;

import cc.jq1024.middleware.whitelist.annotation.DoWhiteList;
import cc.jq1024.middleware.whitelist.valobj.WhiteListType;

import java.util.Collections;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    /**
     * 方法体执行次数
     */
    static int calls;

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @PostMapping("/api/user")
    @DoWhiteList(paramKey = "userId")
    public Map<String, Object> user(@RequestBody Form form) {
        // Incremented only when the aspect allowed the call, so tests can prove that a rejected
        // request never reached the body.
        calls++;
        return Collections.singletonMap("user", form.userId);
    }

    @PostMapping("/api/token")
    @DoWhiteList(type = WhiteListType.TOKEN_TYPE, tokenKey = "token")
    public Map<String, Object> token(@RequestBody Form form) {
        // Echoes the token's length, letting the test compare it with the length of the token it
        // sent.
        return Collections.singletonMap("length", form.token.length());
    }

    /**
     * 表单
     */
    public static class Form {

        /**
         * Form has no getters: Jackson fills it through the setters, and the whitelist loader
         * reads userId by reflection.
         */
        private String userId;

        private String token;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
