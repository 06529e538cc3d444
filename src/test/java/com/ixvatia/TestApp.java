package com.ixvatia;

import android.content.SharedPreferences;

import com.ixvatia.stubserver.StubServer;

import java.util.Map;

/** The app as the host starts it here: every host of the admin prefs points at the server stand-in. */
public class TestApp extends App {

    static StubServer server;

    @Override
    public void onCreate() {
        // The static field outlives each app instance, so the whole JVM shares one server.
        if (server == null) {
            server = StubServer.start(0);
        }
        SharedPreferences.Editor adminPrefs = getSharedPreferences("admin_prefs", MODE_PRIVATE).edit();
        for (Map.Entry<String, String> pref : server.adminPrefs().entrySet()) {
            adminPrefs.putString(pref.getKey(), pref.getValue());
        }
        // commit rather than apply, so the hosts are stored before App.onCreate runs.
        adminPrefs.commit();
        super.onCreate();
    }
}
