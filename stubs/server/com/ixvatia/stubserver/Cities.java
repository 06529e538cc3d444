// Stand-in for the service's servers (API, prereg, admediator, ClickHouse, billing); not the real service.
// The cities the prereg server knows: loaded from cities.json, with the nearest city to a point.
package com.ixvatia.stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cities {

    static final class City {
        String id;
        String name;
        String country;
        String country_code;
        String subdivision;
        double latitude;
        double longitude;
        @com.google.gson.annotations.SerializedName("default")
        boolean isDefault;
    }

    final List<City> all;

    Cities(List<City> all) {
        if (all == null || all.isEmpty()) throw new IllegalStateException("cities.json has no cities");
        this.all = all;
    }

    static Cities load() {
        String json = StubServer.readResource("cities.json");
        List<City> list = new Gson().fromJson(json, new TypeToken<List<City>>() {}.getType());
        return new Cities(list);
    }

    City byId(String id) {
        if (id == null) return null;
        for (City c : all) if (c.id.equals(id.trim())) return c;
        return null;
    }

    City defaultCity() {
        for (City c : all) if (c.isDefault) return c;
        return all.get(0);
    }

    City nearest(double lat, double lng) {
        City best = null;
        double bestKm = Double.MAX_VALUE;
        for (City c : all) {
            double km = distanceKm(lat, lng, c.latitude, c.longitude);
            if (km < bestKm) {
                bestKm = km;
                best = c;
            }
        }
        return best;
    }

    /** Great-circle distance (haversine), km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The app's City shape (startup config: cityByIp, defaultCity). */
    static Map<String, Object> flat(City c, String host) {
        if (c == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.putAll(attributes(c, host));
        return m;
    }

    /** The app's CitiesResponse shape: {type, id, attributes}. */
    static Map<String, Object> resource(City c, String host) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "city");
        m.put("id", c.id);
        m.put("attributes", attributes(c, host));
        return m;
    }

    private static Map<String, Object> attributes(City c, String host) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("name", c.name);
        a.put("country", c.country);
        a.put("country_code", c.country_code);
        a.put("subdivision", c.subdivision);
        a.put("host", host);
        a.put("webview_host", host);
        return a;
    }
}
