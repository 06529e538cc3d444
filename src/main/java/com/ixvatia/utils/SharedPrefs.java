/*
 * Wraps one named private SharedPreferences file, forwarding every read and listener call to it
 * and adding put, remove and clear methods that each open an editor and apply it. The static
 * getters choose among four files by name.
 */
package com.ixvatia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvatia.App;

import java.util.Map;
import java.util.Set;

// SharedPreferences with one-call writes
public class SharedPrefs implements SharedPreferences {

    public static final boolean DEF_STATISTICS_STATUS = true;

    /**
     * Each call builds a new wrapper; Android returns the same SharedPreferences object for one
     * name within a process, so wrappers of one file share their data.
     */
    public static SharedPrefs getAuthorizedPrefs() {
        return get("authorized_prefs");
    }

    public static SharedPrefs getPersistPrefs() {
        return get("persist_prefs");
    }

    public static SharedPrefs getAdminPrefs() {
        return get("admin_prefs");
    }

    public static SharedPrefs getNotificationsPrefs() {
        return get("notifications_prefs");
    }

    private static SharedPrefs get(String name) {
        // Depends on App.getContext() returning a usable context at the time of the call.
        return new SharedPrefs(App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private final SharedPreferences prefs;

    private SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background; each put is its own
        // edit, so values written one by one are not stored together atomically, while edit()
        // allows a batch.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    /**
     * Returns a plain editor on the same file; its changes take effect only after commit or apply.
     */
    @Override public Editor edit() { return prefs.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
}
