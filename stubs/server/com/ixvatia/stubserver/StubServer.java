// Stand-in for the service's servers (API, prereg, admediator, ClickHouse, billing); not the real service.
// One small HTTP server on 127.0.0.1 that answers every host the app talks to, from in-memory state and
// the data files next to this class (cities.json, rotation.json, conversion_events.json, staff.json).
package com.ixvatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> AB_TESTS = Arrays.asList("reg_geo_first", "feed_ads_density");
    private static final Pattern LINK = Pattern.compile(
            "(?i)(://|www\\.|\\b[a-z0-9-]+\\.(com|net|org|ru|io|me|info|biz|xyz|app|link|site|online|ly|to)\\b|t\\.me/)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Cities cities = Cities.load();
    private final Map<String, List<Map<String, Object>>> rotation;
    private final List<Map<String, Object>> conversionConditions;
    private final List<Map<String, String>> staff;
    private final Accounts accounts = new Accounts();
    private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
    private long nextPurchaseId = 1;

    private StubServer(int port) throws IOException {
        rotation = GSON.fromJson(rotationUnits(readResource("rotation.json")),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        conversionConditions = GSON.fromJson(readResource("conversion_events.json"),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        staff = GSON.fromJson(readResource("staff.json"), new TypeToken<List<Map<String, String>>>() {}.getType());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- lifecycle

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Start command: java -cp ... com.ixvatia.stubserver.StubServer [port] */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- what tests read

    /** The admin prefs that point the app at this server. */
    public Map<String, String> adminPrefs() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("api_domain", url());
        m.put("webview_domain", url());
        m.put("prereg_us_url", url());
        m.put("prereg_eu_url", url());
        return m;
    }

    /**
     * Every request to this path (a trailing slash does not matter), oldest first.
     * Each map holds the query and form parameters by name, plus _method, _path, _query, _body, _status and,
     * when the request carried a valid access token, _user_id.
     */
    public List<Map<String, String>> requests(String path) {
        String want = normalize(path);
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (requests) {
            for (Map<String, String> r : requests) {
                if (normalize(r.get("_path")).equals(want)) out.add(new LinkedHashMap<>(r));
            }
        }
        return out;
    }

    public void clearRequests() {
        requests.clear();
    }

    /** The user's record (its user_id), or null if unknown or deleted. */
    public Map<String, String> user(String userId) {
        synchronized (accounts) {
            Accounts.User u = accounts.byId(userId);
            return u == null ? null : Collections.singletonMap("user_id", u.id);
        }
    }

    public Set<String> pushTokens(String userId) {
        synchronized (accounts) {
            Accounts.User u = accounts.byId(userId);
            return u == null ? Collections.emptySet() : new LinkedHashSet<>(u.pushTokens);
        }
    }

    public List<Map<String, String>> purchases(String userId) {
        synchronized (accounts) {
            Accounts.User u = accounts.byId(userId);
            List<Map<String, String>> out = new ArrayList<>();
            if (u != null) for (Map<String, String> p : u.purchases) out.add(new LinkedHashMap<>(p));
            return out;
        }
    }

    /**
     * Registers a user as POST /api/auth/register would (same checks), for tests that need one up front.
     * Returns the response's data (user_id, access_token, regless_password, ...), or throws on a bad field.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> createUser(String name, int age, String sex, String cityId) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("age", String.valueOf(age));
        p.put("sex", sex);
        p.put("city_id", cityId);
        Map<String, Object> res = register(p);
        if (res.containsKey("errors")) throw new IllegalArgumentException(GSON.toJson(res.get("errors")));
        return (Map<String, Object>) res.get("data");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Req {
        String method;
        String path;
        String query;
        String body = "";
        String contentType = "";
        final Map<String, String> params = new LinkedHashMap<>();
        String cookieToken;
        InetAddress remote;
        Accounts.User user;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        Resp resp;
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.remote = ex.getRemoteAddress().getAddress();
            r.path = ex.getRequestURI().getPath();
            r.query = ex.getRequestURI().getRawQuery();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = ex.getRequestBody()) {
                r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            parseParams(r.query, r.params);
            if (r.contentType.contains("application/x-www-form-urlencoded")) parseParams(r.body, r.params);
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("access_token")) r.cookieToken = kv[1];
                }
            }
            String token = ex.getRequestHeaders().getFirst("X-Oapi-Access-Token");
            if (token == null || token.isEmpty()) token = r.params.get("access_token");
            r.user = accounts.byToken(token);
            resp = route(r);
        } catch (Exception e) {
            resp = json(500, errors("500", "Internal error", String.valueOf(e)));
        }
        record(r, resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.type);
        if (resp.body.length == 0) {
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            ex.sendResponseHeaders(resp.status, resp.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp route(Req r) {
        String path = normalize(r.path);
        switch (path) {
            // prereg
            case "/api/getStartupConfig": return get(r) ? startupConfig(r) : notAllowed();
            case "/api/getGeoByCoords": return get(r) ? geoByCoords(r) : notAllowed();
            // API
            case "/api/auth/register": return post(r) ? json(200, register(r.params)) : notAllowed();
            case "/api/auth/restore": return get(r) ? restore(r) : notAllowed();
            case "/api/updateCoords": return get(r) ? authorized(r, this::updateCoords) : notAllowed();
            case "/api/reportSDKEvents": return post(r) ? authorized(r, this::jsonEvents) : notAllowed();
            case "/api/conversionEvents/getConfig": return post(r) ? conversionConfig(r) : notAllowed();
            case "/api/push/subscribe": return get(r) ? authorized(r, this::pushSubscribe) : notAllowed();
            case "/api/push/unsubscribe": return get(r) ? pushUnsubscribe(r) : notAllowed();
            case "/api/web/pushEvents": return post(r) ? pushEvents(r) : notAllowed();
            case "/api/auth.sessionStarted": return post(r) ? sessionStarted(r) : notAllowed();
            case "/api/user.hide": return post(r) ? authorized(r, this::hideUser) : notAllowed();
            case "/api/registerDeepLink": return post(r) ? registerDeepLink(r) : notAllowed();
            case "/api/stage/ldapLogin": return post(r) ? ldapLogin(r) : notAllowed();
            // ClickHouse, service
            case "/api/postNativeEvents": return post(r) ? jsonEvents(r) : notAllowed();
            case "/api/processFirstOpen": return get(r) ? new Resp(200, "text/plain", "") : notAllowed();
            // billing
            case "/billing/android/buy": return post(r) ? billingBuy(r) : notAllowed();
            // admediator
            case "/api/v1/sdk/rotation": return get(r) ? rotation(r) : notAllowed();
            // pages
            case "/":
            case "/app":
            case "/reg":
            case "/external":
            case "/error":
                return get(r) ? page(r, path) : notAllowed();
            default:
                return json(404, errors("404", "Not found", r.path));
        }
    }

    private interface Handler {
        Resp handle(Req r);
    }

    private Resp authorized(Req r, Handler h) {
        if (r.user == null) return json(401, errors("401", "Unauthorized", "missing or invalid access token"));
        return h.handle(r);
    }

    private void record(Req r, int status) {
        Map<String, String> m = new LinkedHashMap<>(r.params);
        m.put("_method", r.method);
        m.put("_path", r.path);
        m.put("_query", r.query == null ? "" : r.query);
        m.put("_body", r.body);
        m.put("_status", String.valueOf(status));
        if (r.user != null) m.put("_user_id", r.user.id);
        requests.add(m);
    }

    private static boolean get(Req r) {
        return r.method.equals("GET");
    }

    private static boolean post(Req r) {
        return r.method.equals("POST");
    }

    private static Resp notAllowed() {
        return json(405, errors("405", "Method not allowed", null));
    }

    private static Resp json(int status, Object o) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(o));
    }

    private static Resp html(int status, String title, String body) {
        return new Resp(status, "text/html; charset=utf-8",
                "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                        + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> errors(String code, String title, String detail) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("title", title);
        if (detail != null) e.put("detail", detail);
        return errorList(Collections.singletonList(e));
    }

    private static Map<String, Object> errorList(List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errors", list);
        return m;
    }

    private static Map<String, Object> fieldError(String field, String detail) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", "400");
        e.put("title", "Invalid " + field);
        e.put("detail", detail);
        e.put("source", Collections.singletonMap("parameter", field));
        return e;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String normalize(String path) {
        if (path == null || path.isEmpty()) return "/";
        if (!path.startsWith("/")) path = "/" + path;
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static Double number(String s, double min, double max) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isNaN(d) || d < min || d > max ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Data files: from the classpath, next to this class. */
    static String readResource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rotation.json is {placement: {name, units: [...]}}; keep placement -> units. */
    private static String rotationUnits(String json) {
        JsonObject in = parseJson(json).getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) out.add(e.getKey(), e.getValue().getAsJsonObject().get("units"));
        return out.toString();
    }

    // ---------------------------------------------------------------- prereg

    private Resp startupConfig(Req r) {
        InetAddress client = r.remote;
        // Notional IP geolocation: a loopback / private client sits at the first city of the file; others are unknown.
        Cities.City ipCity = client != null && (client.isLoopbackAddress() || client.isSiteLocalAddress()) ? cities.all.get(0) : null;
        String clientKey = firstNonEmpty(r.p("device_id"), r.p("adv_id"), client == null ? "" : client.getHostAddress());

        List<Map<String, Object>> ab = new ArrayList<>();
        for (String test : AB_TESTS) {
            int h = (test + ":" + clientKey).hashCode() & 0x7fffffff;
            ab.add(map("test_id", test, "group_id", h % 2 == 0 ? "a" : "b"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("admediator", url());
        m.put("cityByIp", Cities.flat(ipCity, url()));
        m.put("defaultCity", Cities.flat(cities.defaultCity(), url()));
        m.put("providerTimeout", 10);
        m.put("webviewConfig", map("ab", ab));
        m.put("stages", Collections.singletonList(map("title", "stub " + port(), "host", url())));
        return json(200, m);
    }

    /** Parses JSON; throws on empty or malformed text. */
    private static JsonElement parseJson(String s) {
        JsonElement e = GSON.fromJson(s, JsonElement.class);
        if (e == null || e.isJsonNull()) throw new IllegalArgumentException("empty JSON");
        return e;
    }

    /** A JSON object's primitive member as a string, "" when absent. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    private Resp geoByCoords(Req r) {
        Double lat = number(r.p("latitude"), -90, 90);
        Double lng = number(r.p("longitude"), -180, 180);
        List<Map<String, Object>> errs = new ArrayList<>();
        if (lat == null) errs.add(fieldError("latitude", "latitude must be a number in [-90, 90]"));
        if (lng == null) errs.add(fieldError("longitude", "longitude must be a number in [-180, 180]"));
        if (!errs.isEmpty()) return json(200, errorList(errs));
        return json(200, data(Cities.resource(cities.nearest(lat, lng), url())));
    }

    // ---------------------------------------------------------------- API: auth

    private Map<String, Object> register(Map<String, String> p) {
        String name = trimmed(p.get("name"));
        String sex = trimmed(p.get("sex"));
        String ageStr = trimmed(p.get("age"));
        String cityId = trimmed(p.get("city_id"));
        String latStr = trimmed(p.get("latitude"));
        String lngStr = trimmed(p.get("longitude"));

        List<Map<String, Object>> errs = new ArrayList<>();
        if (name.isEmpty()) errs.add(fieldError("name", "name must not be empty"));
        else if (name.length() > 50) errs.add(fieldError("name", "name must be at most 50 characters"));
        else if (LINK.matcher(name).find()) errs.add(fieldError("name", "name must not contain a link"));
        if (!sex.equals("m") && !sex.equals("w")) errs.add(fieldError("sex", "sex must be 'm' or 'w'"));
        int age = -1;
        try {
            age = Integer.parseInt(ageStr);
        } catch (NumberFormatException ignored) {
        }
        if (age < 18 || age > 99) errs.add(fieldError("age", "age must be a whole number from 18 to 99"));
        Cities.City city = cities.byId(cityId);
        if (city == null) errs.add(fieldError("city_id", "unknown city_id '" + cityId + "'"));
        Double lat = latStr.isEmpty() ? null : number(latStr, -90, 90);
        Double lng = lngStr.isEmpty() ? null : number(lngStr, -180, 180);
        if (!latStr.isEmpty() && lat == null) errs.add(fieldError("latitude", "latitude must be a number in [-90, 90]"));
        if (!lngStr.isEmpty() && lng == null) errs.add(fieldError("longitude", "longitude must be a number in [-180, 180]"));
        if (!errs.isEmpty()) return errorList(errs);

        String token;
        Accounts.User u;
        synchronized (accounts) {
            u = accounts.create();
            u.name = name;
            u.sex = sex;
            u.age = age;
            u.region = city.country_code;
            token = accounts.issueToken(u);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("regless_password", u.password);
        d.put("user_id", u.id);
        d.put("access_token", token);
        d.put("age", u.age);
        d.put("gender", u.sex);
        d.put("photo", false);
        d.put("region", u.region);
        return data(d);
    }

    private Resp restore(Req r) {
        String password = r.p("regless_password");
        if (password.isEmpty()) {
            return json(200, errorList(Collections.singletonList(
                    map("code", "400", "title", "regless_password is required", "meta", map("need_host", url())))));
        }
        synchronized (accounts) {
            Accounts.User u = accounts.byPassword(password);
            if (u != null) return json(200, data(map("user_id", u.id, "access_token", accounts.issueToken(u))));
        }
        return json(200, errorList(Collections.singletonList(
                map("code", "404", "title", "Unknown regless password", "meta", map("need_host", url())))));
    }

    private Resp hideUser(Req r) {
        accounts.delete(r.user);
        return json(200, data(map("user_id", r.user.id, "deleted", true, "source", r.p("source"))));
    }

    private Resp sessionStarted(Req r) {
        return json(200, data(map("user_id", r.user == null ? null : r.user.id,
                "sessionId", r.p("sessionId"), "sessionNumber", r.p("sessionNumber"))));
    }

    /** The settings screen's LDAP stage login: a staff account of staff.json gets a stage token. */
    private Resp ldapLogin(Req r) {
        for (Map<String, String> account : staff) {
            if (account.get("login").equals(r.p("login")) && account.get("password").equals(r.params.get("password"))) {
                return json(200, data(map("stage_token", Accounts.random(40))));
            }
        }
        return json(200, errors("403", "Wrong LDAP login or password", null));
    }

    // ---------------------------------------------------------------- API: user data, events

    private Resp updateCoords(Req r) {
        Double lat = number(r.p("latitude"), -90, 90);
        Double lng = number(r.p("longitude"), -180, 180);
        List<Map<String, Object>> errs = new ArrayList<>();
        if (lat == null) errs.add(fieldError("latitude", "latitude must be a number in [-90, 90]"));
        if (lng == null) errs.add(fieldError("longitude", "longitude must be a number in [-180, 180]"));
        if (!errs.isEmpty()) return json(200, errorList(errs));
        return json(200, data(map("latitude", lat, "longitude", lng)));
    }

    /** reportSDKEvents, postNativeEvents: a JSON body, recorded. */
    private Resp jsonEvents(Req r) {
        try {
            JsonElement e = parseJson(r.body);
            if (!e.isJsonObject() && !e.isJsonArray()) throw new IllegalArgumentException("not a JSON object");
            int size = e.isJsonArray() ? e.getAsJsonArray().size() : e.getAsJsonObject().size();
            return json(200, data(map("received", size)));
        } catch (RuntimeException ex) {
            return json(400, errors("400", "Body must be JSON", String.valueOf(ex.getMessage())));
        }
    }

    private Resp pushEvents(Req r) {
        try {
            JsonArray events = parseJson(r.p("events")).getAsJsonArray();
            return json(200, data(map("received", events.size())));
        } catch (RuntimeException ex) {
            return json(400, errors("400", "events must be a JSON array", null));
        }
    }

    private Resp pushSubscribe(Req r) {
        String token = r.p("token");
        if (token.isEmpty()) return json(200, errorList(Collections.singletonList(fieldError("token", "token is required"))));
        synchronized (accounts) {
            r.user.pushTokens.add(token);
            return json(200, data(map("token", token, "subscribed", true, "tokens", r.user.pushTokens.size())));
        }
    }

    private Resp pushUnsubscribe(Req r) {
        String token = r.p("token");
        if (token.isEmpty()) return json(200, errorList(Collections.singletonList(fieldError("token", "token is required"))));
        synchronized (accounts) {
            // the app unsubscribes after it has dropped its credentials (logout): the push token alone names the device
            boolean removed = false;
            for (Accounts.User u : r.user != null ? Collections.singletonList(r.user) : accounts.all()) removed |= u.pushTokens.remove(token);
            return json(200, data(map("token", token, "subscribed", false, "removed", removed)));
        }
    }

    private Resp registerDeepLink(Req r) {
        return json(200, data(map("deeplink", r.p("deeplink"), "user_id", r.user == null ? null : r.user.id)));
    }

    /** Conditions from conversion_events.json, kept when the country and install age fit. */
    private Resp conversionConfig(Req r) {
        String country = r.p("bi_country_code").toUpperCase(Locale.ROOT);
        long firstOpen = 0;
        try {
            firstOpen = Long.parseLong(r.p("first_open_time"));
        } catch (NumberFormatException ignored) {
        }
        if (firstOpen > 0 && firstOpen < 100_000_000_000L) firstOpen *= 1000; // seconds -> ms
        double ageDays = firstOpen > 0 ? (System.currentTimeMillis() - firstOpen) / 86_400_000.0 : 0;

        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : conversionConditions) {
            Object countries = c.get("countries");
            if (countries instanceof List && !((List<?>) countries).contains(country)) continue;
            Object maxAge = c.get("max_age_days");
            if (maxAge instanceof Number && ageDays > ((Number) maxAge).doubleValue()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trigger", c.get("trigger"));
            m.put("count", ((Number) c.get("count")).intValue());
            m.put("eventName", c.get("event_name"));
            m.put("partner", c.get("partner"));
            out.add(m);
        }
        return json(200, data(out));
    }

    // ---------------------------------------------------------------- billing

    private Resp billingBuy(Req r) {
        JsonObject meta = null;
        try {
            meta = parseJson(r.p("meta")).getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        Accounts.User user = r.user;
        if (user == null && meta != null) {
            // The app's billing client sends no token: the purchase names its user in meta.userId.
            user = accounts.byId(firstNonEmpty(str(meta, "userId"), str(meta, "user_id")));
        }
        if (user == null) return json(401, errors("401", "Unauthorized", "no valid access token or meta.userId"));

        JsonObject purchase;
        try {
            purchase = parseJson(r.p("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(200, errorList(Collections.singletonList(fieldError("data", "data must be the purchase JSON"))));
        }
        String productId = str(purchase, "productId");
        String purchaseToken = str(purchase, "purchaseToken");
        List<Map<String, Object>> errs = new ArrayList<>();
        if (productId.isEmpty()) errs.add(fieldError("data", "purchase has no productId"));
        if (purchaseToken.isEmpty()) errs.add(fieldError("data", "purchase has no purchaseToken"));
        if (r.p("signature").isEmpty()) errs.add(fieldError("signature", "signature is required"));
        if (!errs.isEmpty()) return json(200, errorList(errs));

        boolean iap = meta != null && str(meta, "isIAP").equals("true");
        String type = iap || !purchase.has("autoRenewing") ? "inapp" : "subscription";
        synchronized (accounts) {
            for (Map<String, String> p : user.purchases) {
                if (p.get("purchase_token").equals(purchaseToken)) return json(200, data(map("type", p.get("type"), "id", p.get("id"))));
            }
            String id = str(purchase, "orderId").isEmpty() ? "P" + (nextPurchaseId++) : str(purchase, "orderId");
            Map<String, String> rec = new LinkedHashMap<>();
            rec.put("id", id);
            rec.put("type", type);
            rec.put("product_id", productId);
            rec.put("purchase_token", purchaseToken);
            rec.put("source", meta == null ? "" : str(meta, "source"));
            rec.put("sku", r.p("sku"));
            user.purchases.add(rec);
            return json(200, data(map("type", type, "id", id)));
        }
    }

    // ---------------------------------------------------------------- admediator

    private Resp rotation(Req r) {
        String placement = r.p("placement_id");
        if (!placement.matches("\\d+")) {
            return json(400, map("data", Collections.emptyList(), "ret", 1, "error", "placement_id must be an integer", "meta", null));
        }
        String key = firstNonEmpty(r.p("user_id"), r.p("app_id"), "anonymous");
        String group = ((key.hashCode() & 0x7fffffff) % 2 == 0) ? "a" : "b";
        List<Map<String, Object>> units = new ArrayList<>();
        for (Map<String, Object> u : rotation.getOrDefault(placement, Collections.emptyList())) {
            Map<String, Object> attrs = new LinkedHashMap<>();
            attrs.put("type", u.get("type"));
            attrs.put("block_id", u.get("block_id"));
            attrs.put("native_template_id", u.get("native_template_id"));
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("id", ((Number) u.get("id")).intValue());
            unit.put("attributes", attrs);
            unit.put("predicted_revenue", u.get("predicted_revenue"));
            unit.put("predicted_precision", u.get("predicted_precision"));
            unit.put("provider_id", u.get("provider_id"));
            unit.put("provider_title", u.get("provider_title"));
            units.add(unit);
        }
        // Best predicted revenue first, as the mediator ranks them.
        units.sort((a, b) -> Double.compare(Double.parseDouble((String) b.get("predicted_revenue")),
                Double.parseDouble((String) a.get("predicted_revenue"))));
        return json(200, map("data", units, "ret", 0, "error", null, "meta", map("group", group)));
    }

    // ---------------------------------------------------------------- pages

    private Resp page(Req r, String path) {
        Accounts.User viewer = r.user != null ? r.user : accounts.byToken(r.cookieToken);
        String who = viewer == null ? "<p>Not signed in.</p>" : "<p>Signed in as " + esc(viewer.name) + " (" + viewer.id + ").</p>";
        switch (path) {
            case "/app":
                return html(200, "App", who + "<div id=\"app\"></div>");
            case "/reg":
                return html(200, "Registration", who + "<form id=\"reg\" method=\"post\" action=\"/api/auth/register\"></form>");
            case "/external": {
                Accounts.User u = accounts.byId(r.p("session[rl_user_id]"));
                boolean ok = u != null && u.password.equals(r.p("session[rl_password]"));
                return html(200, "External sign-in",
                        "<p>client_id " + esc(r.p("client_id")) + "</p>"
                                + (ok ? "<p id=\"restored\">Session restored for user " + u.id + ".</p>"
                                : "<p id=\"not-restored\">No session to restore.</p>"));
            }
            case "/error": {
                String code = r.p("code").isEmpty() ? "404" : r.p("code");
                return html(200, "Error " + code, "<p id=\"code\">" + esc(code) + "</p>");
            }
            default:
                return html(200, "Stub server", "<p>Stand-in for the service's servers: " + esc(url()) + "</p>" + who);
        }
    }
}
