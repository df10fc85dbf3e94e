/*
 * 替身（stand-in）：cc.jq1024 的 token 中间件在此无法获取，此实现读取 JWT 载荷，不校验签名。
 */
package cc.jq1024.middleware.token.service;

import java.util.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.stereotype.Service;

/**
 * 从 JWT 载荷中读取属性
 */
@Service
public class JwtTokenService implements ITokenService {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public String propertyValue(String token, String key) {
        String[] parts = null == token ? new String[0] : token.split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonNode claim = objectMapper.readTree(Base64.getUrlDecoder().decode(parts[1])).get(key);
            return null == claim ? null : claim.asText();
        } catch (Exception e) {
            return null;
        }
    }
}
