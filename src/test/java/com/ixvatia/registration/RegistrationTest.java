/*
 * Walks native registration on Robolectric from WelcomeActivity through RegistrationActivity: the
 * rules checkbox, gender, name, age, then the geo step. It checks which register request reaches
 * the server and which screen opens next. The helpers act synchronously: click and back idle the
 * main looper, type advances it 500 ms and returns the error shown, and toGeo fills the early
 * steps and asserts the geo prompt. The city at the geo step is traced through the request's
 * city_id: from a GPS fix, from the city by IP after 3 seconds without a fix, from the default
 * city when location is denied, or from a coordinate lookup when both stored cities are removed.
 */
package com.ixvatia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.RegistrationActivity;
import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Native registration, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * These are city ids as the server reports them. The tests only compare them with the city_id
     * of the newest register request.
     */
    private static final String MOSCOW = "524901";          // the stand-in's city by IP
    private static final String BERLIN = "2950159";         // its default city
    private static final String SAINT_PETERSBURG = "498817";

    @Test
    public void registersFromLauncherToMainScreen() {
        Activity reg = start();
        toGeo(reg, "Bob", "30");
        // The granted permission and enabled providers must be in place before Next is clicked.
        // The denied test, which skips this, ends in the default city.
        LocationManager locations = locations(true);
        click(reg, R.id.btnNext);
        // The simulated fix carries the current time. Its latitude shows up in the request as
        // 59.93, and the request's city is SAINT_PETERSBURG.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.93);
        here.setLongitude(30.31);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        assertTrue(AppHost.next(reg) instanceof MainActivity);
        Map<String, String> user = lastRegistration();
        assertEquals("Bob", user.get("name"));
        assertEquals("m", user.get("sex"));
        assertEquals("30", user.get("age"));
        assertEquals(SAINT_PETERSBURG, user.get("city_id"));
        assertEquals("59.93", user.get("latitude"));
        String token = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
        assertFalse(token.isEmpty());
        // The saved access token must also be set as a cookie for 127.0.0.1. String.valueOf turns
        // a missing cookie into "null", so the wait keeps polling instead of throwing.
        AppHost.waitUntil(() -> String.valueOf(CookieManager.getInstance().getCookie("127.0.0.1")).contains("access_token=" + token));
    }

    @Test
    public void rulesCheckboxGatesGenderButtons() {
        Activity reg = start();
        assertFalse(reg.findViewById(R.id.btnMen).isEnabled());
        assertFalse(reg.findViewById(R.id.btnWomen).isEnabled());

        ((CheckBox) reg.findViewById(R.id.chbRules)).setChecked(true);

        assertTrue(reg.findViewById(R.id.btnMen).isEnabled());
        assertTrue(reg.findViewById(R.id.btnWomen).isEnabled());
    }

    @Test
    public void nicknameMustBeShortAndHoldNoLink() {
        Activity reg = start();
        ((CheckBox) reg.findViewById(R.id.chbRules)).setChecked(true);
        click(reg, R.id.btnWomen);

        // One letter shows no error but still keeps Next disabled, while "Bo" passes, so a name
        // needs at least two characters.
        assertNull(type(reg, R.id.edit_text_name, "B"));
        assertFalse(reg.findViewById(R.id.btnNext).isEnabled());
        // A link-like name and a 51-character name each show their own error message.
        assertEquals(reg.getString(R.string.error_name_error_link), type(reg, R.id.edit_text_name, "www.bob.com"));
        assertFalse(reg.findViewById(R.id.btnNext).isEnabled());
        assertEquals(reg.getString(R.string.error_name_is_too_long), type(reg, R.id.edit_text_name, "B".repeat(51)));
        assertFalse(reg.findViewById(R.id.btnNext).isEnabled());
        assertNull(type(reg, R.id.edit_text_name, "Bo"));
        assertTrue(reg.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void ageMustBeFrom18To99() {
        Activity reg = start();
        ((CheckBox) reg.findViewById(R.id.chbRules)).setChecked(true);
        click(reg, R.id.btnWomen);
        type(reg, R.id.edit_text_name, "Ann");
        click(reg, R.id.btnNext);

        // Both bounds are inclusive: 17 and 100 fail with the same message, while 18 and 99 pass.
        String error = reg.getString(R.string.sign_up_error_empty_age_bad);
        assertEquals(error, type(reg, R.id.edit_text_age, "17"));
        assertFalse(reg.findViewById(R.id.btnNext).isEnabled());
        assertEquals(error, type(reg, R.id.edit_text_age, "100"));
        assertFalse(reg.findViewById(R.id.btnNext).isEnabled());
        assertNull(type(reg, R.id.edit_text_age, "18"));
        assertTrue(reg.findViewById(R.id.btnNext).isEnabled());
        assertNull(type(reg, R.id.edit_text_age, "99"));
        assertTrue(reg.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void noLocationWithin3SecondsRegistersInCityByIp() {
        Activity reg = start();
        toGeo(reg, "Bob", "30");
        locations(true);
        click(reg, R.id.btnNext);
        // Advancing 3 seconds with no fix ends the location wait. The request then has no
        // latitude, and city_id falls back to the city by IP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(AppHost.next(reg) instanceof MainActivity);
        assertEquals(MOSCOW, lastRegistration().get("city_id"));
        assertNull(lastRegistration().get("latitude"));
    }

    @Test
    public void deniedLocationWithoutCityByIpRegistersInDefaultCity() {
        Activity reg = start();
        // The city by IP that startup stored is removed, and no location permission is granted,
        // which leaves the default city as the only source.
        SharedPrefs.getPersistPrefs().remove("key_city_by_ip");
        toGeo(reg, "Bob", "30");
        click(reg, R.id.btnNext);

        assertTrue(AppHost.next(reg) instanceof MainActivity);
        assertEquals(BERLIN, lastRegistration().get("city_id"));
    }

    @Test
    public void skippedLocationWithoutCitiesRegistersNearMoscow() {
        Activity reg = start();
        SharedPrefs.getPersistPrefs().remove("key_city_by_ip");
        SharedPrefs.getPersistPrefs().remove("key_default_city");
        toGeo(reg, "Bob", "30");
        // With both stored cities gone and the step skipped, the app asks the server for the city
        // at coordinates with latitude 55.75. That lookup gives MOSCOW.
        click(reg, R.id.btnSkip);

        assertTrue(AppHost.next(reg) instanceof MainActivity);
        List<Map<String, String>> geo = AppHost.server().requests("/api/getGeoByCoords");
        assertEquals("55.75", geo.get(geo.size() - 1).get("latitude"));
        assertEquals(MOSCOW, lastRegistration().get("city_id"));
    }

    @Test
    public void serverErrorShowsAndStaysOnGeoStep() {
        Activity reg = start();
        // This name passes the name step, as toGeo's check of the geo prompt shows, yet the server
        // answers its register request with an error.
        toGeo(reg, "Bob t.me/bob", "30");
        // The count of earlier register requests lets the wait detect when this request arrives.
        int registrations = AppHost.server().requests("/api/auth/register").size();
        click(reg, R.id.btnSkip);

        AppHost.waitUntil(() -> AppHost.server().requests("/api/auth/register").size() > registrations);
        AppHost.waitUntil(() -> reg.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no activity is started, the geo prompt is still shown, and no access
        // token is saved.
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertTrue(AppHost.texts(reg).contains(reg.getString(R.string.reg_geo_allow)));
        assertFalse(SharedPrefs.getAuthorizedPrefs().contains("access_token"));
    }

    @Test
    public void backStepsBackAndExitsOnThirdPressAtGender() {
        Activity reg = start();
        toGeo(reg, "Bob", "30");
        locations(true);
        click(reg, R.id.btnNext);
        int registrations = AppHost.server().requests("/api/auth/register").size();

        // Each press steps one screen back: to "Step 3 of 3", to "Step 2 of 3", then to the gender
        // buttons. The 3 seconds that would end the location wait pass without a new register
        // request.
        back(reg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppHost.texts(reg).contains("Step 3 of 3"));
        assertEquals(registrations, AppHost.server().requests("/api/auth/register").size());
        back(reg);
        assertTrue(AppHost.texts(reg).contains("Step 2 of 3"));
        back(reg);
        assertTrue(AppHost.texts(reg).contains(reg.getString(R.string.auth_button_men)));

        // At the gender step, after two presses the exit toast has been shown and the activity is
        // still open. The third press finishes it.
        back(reg);
        back(reg);
        assertEquals(reg.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
        back(reg);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void fiveTapsOnGreetingOpenSettings() {
        Activity reg = start();
        // Four taps on the greeting open nothing. The fifth starts SettingsActivity.
        for (int i = 0; i < 4; i++) {
            click(reg, R.id.tvHello);
        }
        assertNull(shadowOf(reg).getNextStartedActivity());

        click(reg, R.id.tvHello);

        assertEquals(SettingsActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app from its launcher: the splash, then registration. */
    private static Activity start() {
        // AppHost.next turns the started splash into the activity it launched, which must be
        // RegistrationActivity here.
        Activity reg = AppHost.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertTrue(reg instanceof RegistrationActivity);
        return reg;
    }

    /**
     * The order matters: each step's controls become usable only after the previous step, starting
     * with the rules box that enables the gender buttons.
     */
    private static void toGeo(Activity reg, String name, String age) {
        ((CheckBox) reg.findViewById(R.id.chbRules)).setChecked(true);
        click(reg, R.id.btnMen);
        type(reg, R.id.edit_text_name, name);
        click(reg, R.id.btnNext);
        type(reg, R.id.edit_text_age, age);
        click(reg, R.id.btnNext);
        assertTrue(AppHost.texts(reg).contains(reg.getString(R.string.reg_geo_allow)));
    }

    /** Location permission granted and both providers on, or (granted false) the permission not granted. */
    private static LocationManager locations(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        }
        return locations;
    }

    private static Map<String, String> lastRegistration() {
        List<Map<String, String>> all = AppHost.server().requests("/api/auth/register");
        // This fails on an empty list, so it is called only after a register request was made. The
        // status check makes every caller also assert that the registration succeeded.
        Map<String, String> last = all.get(all.size() - 1);
        assertEquals("200", last.get("_status"));
        return last;
    }

    /** Types the text, lets the field's delayed check run, and returns the error the field shows (null: none). */
    private static String type(Activity reg, int field, String text) {
        ((EditText) reg.findViewById(field)).setText(text);
        // The error view is shared by all fields, so it shows whichever check ran last. A hidden
        // view yields null even if it still holds old text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView error = reg.findViewById(R.id.tvError);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    private static void click(Activity reg, int id) {
        reg.findViewById(id).performClick();
        // idle runs only tasks already due. Delayed work such as the field checks needs idleFor,
        // as in type.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(Activity reg) {
        ((RegistrationActivity) reg).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
