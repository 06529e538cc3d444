/*
 * Covers what WelcomeActivity does on launch. It loads the startup config from the server, stores
 * the hosts, the city by IP and the default city in persist prefs, and fills the stage titles and
 * fs_ab user properties. It reports the first open once, then routes to registration, or to the
 * main screen when an access token is stored. A config server that cannot be reached still leads
 * to registration, with no city stored and no first-open report.
 */
package com.ixvatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.RegistrationActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.managers.StageManager;
import com.ixvatia.network.pojo.response.City;
import com.ixvatia.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import cloud.itpub.api.PNDTracker;

/** The launcher loads the startup config, reports the first open and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStoresStartupConfigReportsFirstOpenAndOpensRegistration() throws Exception {
        // The stage list and tracker user properties are cleared first, so the titles and fs_ab
        // checked below can only come from this launch.
        StageManager.Companion.getInstance().initConfigStages(new ArrayList<>());
        PNDTracker.getInstance().clearUserProperties();
        String firstOpen = String.valueOf(System.nanoTime()); // marks this install's reports
        SharedPrefs persist = SharedPrefs.getPersistPrefs();
        // The nanoTime value is saved as the first-open time, and the report carries it back as a
        // string. That lets firstOpenReports pick out this run's requests among everything the
        // server has logged.
        persist.put("session_first_open_time", Long.parseLong(firstOpen));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertTrue(AppHost.next(welcome) instanceof RegistrationActivity);
        String url = AppHost.server().url();
        assertEquals(url, persist.getString("key_admediator_host", null));
        assertEquals(url, City.Companion.fromJson(persist.getString("key_city_by_ip", null)).getHost());
        assertTrue(City.Companion.fromJson(persist.getString("key_default_city", null)).getId().length() > 0);
        // The stage list holds exactly one title: "stub" followed by the server port.
        assertEquals(Arrays.asList("stub " + AppHost.server().port()), Arrays.asList(StageManager.Companion.getInstance().getTitles()));
        assertTrue(PNDTracker.getInstance().getUserProperties().getJSONObject("fs_ab").has("reg_geo_first"));
        // The first-open report completes in the background, so the test waits for the processed
        // flag before counting.
        AppHost.waitUntil(() -> persist.getBoolean("key_first_open_processed", false));
        assertEquals(1, firstOpenReports(firstOpen));

        // a later start does not report the first open again
        AppHost.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        // The count is still one after the second launch.
        assertEquals(1, firstOpenReports(firstOpen));
    }

    @Test
    public void authorizedUserGoesToMainScreen() {
        Map<String, Object> user = AppHost.server().createUser("Ann", 25, "w", "524901");
        SharedPrefs.getAuthorizedPrefs().put("access_token", (String) user.get("access_token"));

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertTrue(AppHost.next(welcome) instanceof MainActivity);
    }

    @Test
    public void unreachableConfigServerStillOpensRegistration() {
        SharedPrefs.getAdminPrefs().put("router_environment", "local"); // prereg is then the API host
        // With the local environment pointing at port 1 on the loopback address, the startup
        // config request cannot connect.
        SharedPrefs.getAdminPrefs().put("api_domain", "http://127.0.0.1:1");

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertTrue(AppHost.next(welcome) instanceof RegistrationActivity);
        // Neither the city by IP nor the first-open flag is set when the config request fails.
        assertNull(SharedPrefs.getPersistPrefs().getString("key_city_by_ip", null));
        assertFalse(SharedPrefs.getPersistPrefs().getBoolean("key_first_open_processed", false));
    }

    private static long firstOpenReports(String firstOpen) {
        // A request counts only if both its first_open_time and the tracker's device id match, so
        // reports from other runs on the same server are ignored.
        return AppHost.server().requests("/api/processFirstOpen").stream()
                .filter(r -> firstOpen.equals(r.get("first_open_time"))
                        && PNDTracker.getInstance().getDeviceId().equals(r.get("device_id")))
                .count();
    }
}
