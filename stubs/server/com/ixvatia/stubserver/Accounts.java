// Stand-in for the service's servers (API, prereg, admediator, ClickHouse, billing); not the real service.
// The API server's accounts, in memory: users, access tokens, regless passwords, push tokens, purchases.
package com.ixvatia.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    static final class User {
        String id;
        String password;
        String name;
        String sex;
        int age;
        String region;
        final Set<String> pushTokens = new LinkedHashSet<>();
        final List<Map<String, String>> purchases = new ArrayList<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";

    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, String> userIdByPassword = new HashMap<>();
    private long nextId = 1000001;

    synchronized User create() {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.password = random(12);
        usersById.put(u.id, u);
        userIdByPassword.put(u.password, u.id);
        return u;
    }

    synchronized String issueToken(User u) {
        String token = random(40);
        userIdByToken.put(token, u.id);
        return token;
    }

    synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = userIdByToken.get(token);
        return id == null ? null : usersById.get(id);
    }

    synchronized User byPassword(String password) {
        if (password == null || password.isEmpty()) return null;
        String id = userIdByPassword.get(password);
        return id == null ? null : usersById.get(id);
    }

    synchronized User byId(String id) {
        return id == null ? null : usersById.get(id);
    }

    /** Deletes the profile: its tokens and password stop working. */
    synchronized void delete(User u) {
        usersById.remove(u.id);
        userIdByToken.values().removeIf(u.id::equals);
        userIdByPassword.values().removeIf(u.id::equals);
    }

    synchronized List<User> all() {
        return new ArrayList<>(usersById.values());
    }

    static String random(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }
}
