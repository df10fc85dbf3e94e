/*
 * Starts the example on a random port and posts one-field JSON bodies to both endpoints. Allowed
 * values must produce the method's own response. Others must produce the returnJson body with code
 * white-users-401. The tests assume aaa and bbb are whitelisted and ccc and zzz are not.
 */
package cc.jq1024.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    private Map<?, ?> post(String url, String field, String value) {
        return rest.postForObject(url, Collections.singletonMap(field, value), Map.class);
    }

    private static String jwt(String userId) {
        String payload = "{\"userId\":\"" + userId + "\"}";
        // Builds a dot-separated three-part token whose fixed outer parts surround an unpadded
        // base64url payload carrying only the userId claim.
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes()) + ".sig";
    }

    @Test
    void paramsType() {
        assertEquals("aaa", post("/api/user", "userId", "aaa").get("user"));
        int calls = ExampleApplication.calls;
        assertEquals("white-users-401", post("/api/user", "userId", "ccc").get("code"));
        // The body carries only token, so the form's userId is null and the request is rejected
        // even though aaa is whitelisted.
        assertEquals("white-users-401", post("/api/user", "token", "aaa").get("code"));
        // The unchanged static counter proves that both rejected requests skipped the method body.
        assertEquals(calls, ExampleApplication.calls);
    }

    @Test
    void tokenType() {
        String token = jwt("bbb");
        // The JSON number comes back as an Integer, which equals the boxed int length of the token
        // that was sent.
        assertEquals(token.length(), post("/api/token", "token", token).get("length"));
        assertEquals("white-users-401", post("/api/token", "token", jwt("zzz")).get("code"));
    }
}
