// Stand-in for PNDSign (com.panda.signapp; not served by any registry here): only the members the app calls.
package com.panda.signapp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request descriptions: the token is the lower-case hex HMAC-SHA256, keyed with the app's
 * key, of "{n}:{json}" (n, the second constructor argument, is part of the signed material, so
 * tokens made with different n differ).
 */
public class PNDSign {
    private final String key;
    private final int n;

    public PNDSign(String key, int n) {
        this.key = key;
        this.n = n;
    }

    public String getToken(String json) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((n + ":" + json).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }
}
