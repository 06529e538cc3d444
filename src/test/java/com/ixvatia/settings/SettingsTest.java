/*
 * Checks the settings screen. The page opens it through the settings method of the webviewBridge
 * JavaScript interface, and saving writes environment, backend, stage number and hosts into admin
 * prefs, then restarts at WelcomeActivity. The second test logs in by LDAP from the same screen,
 * first with a wrong password and then with the right one. It checks the toast, the stored
 * stage_token, the token view and the cookie.
 */
package com.ixvatia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.webkit.CookieManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.fsWebView.FsWebViewBridge;
import com.ixvatia.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The settings screen, opened by the page through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void bridgeOpensSettingsWhichSavesEnvironmentStageAndHostsAndRestarts() {
        // A server-side user with its access token stored sends the splash to MainActivity instead
        // of registration.
        Map<String, Object> user = AppHost.server().createUser("Ann", 25, "w", "524901");
        SharedPrefs.getAuthorizedPrefs().put("access_token", (String) user.get("access_token"));
        Activity main = AppHost.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertTrue(main instanceof MainActivity);
        // The bridge is the object registered on the web view under webviewBridge, so the call
        // below takes the same path a page script would.
        FsWebViewBridge bridge = (FsWebViewBridge) shadowOf(((MainActivity) main).webView).getJavascriptInterface("webviewBridge");

        bridge.invokeMethod("settings", "{}", 0);
        Activity settings = AppHost.next(main);

        assertTrue(settings instanceof SettingsActivity);
        String url = AppHost.server().url();
        // Before any change, the screen shows the server url as the API host, with prod selected.
        assertEquals(url, ((EditText) settings.findViewById(R.id.etApiHost)).getText().toString());
        assertTrue(((RadioButton) settings.findViewById(R.id.rbProd)).isChecked());
        ((RadioButton) settings.findViewById(R.id.rbStage)).setChecked(true);
        ((Spinner) settings.findViewById(R.id.spinBackend)).setSelection(1);
        ((Spinner) settings.findViewById(R.id.spinStageNumber)).setSelection(0);
        // The new hosts use localhost with the server's port, which differs in text from the url
        // shown. That lets the asserts tell which saved value came from which field. Backend index
        // 1, set above, is saved as "RU".
        String host = "http://localhost:" + AppHost.server().port();
        ((EditText) settings.findViewById(R.id.etApiHost)).setText(host);
        ((EditText) settings.findViewById(R.id.etWebViewHost)).setText(host);
        settings.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPrefs admin = SharedPrefs.getAdminPrefs();
        assertEquals("stage", admin.getString("router_environment", null));
        assertEquals("RU", admin.getString("selected_backend", null));
        assertEquals(0, admin.getInt("stage_number", -1));
        // router_server keeps the url that was shown, while api_domain and webview_domain take the
        // edited host.
        assertEquals(url, admin.getString("router_server", null));
        assertEquals(host, admin.getString("api_domain", null));
        assertEquals(host, admin.getString("webview_domain", null));
        // Saving starts WelcomeActivity and finishes settings, and that intent does launch a fresh
        // splash.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(AppHost.start(restart) instanceof WelcomeActivity);
    }

    @Test
    public void ldapLoginStoresTheStageTokenAndSetsTheStageCookiesOrShowsWhyNot() {
        SharedPrefs.getAdminPrefs().put("router_environment", "stage");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView token = settings.findViewById(R.id.tvStageToken);

        ((EditText) settings.findViewById(R.id.etLdapLogin)).setText("qa.stage");
        ((EditText) settings.findViewById(R.id.etLdapPassword)).setText("wrong");
        settings.findViewById(R.id.btnLdapLogin).performClick();
        // Waiting for any toast is enough, because none is shown earlier in this test.
        AppHost.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong LDAP login or password", ShadowToast.getTextOfLatestToast());
        // No stage token is stored after the failed login.
        assertEquals("", SharedPrefs.getAdminPrefs().getString("stage_token", ""));

        ((EditText) settings.findViewById(R.id.etLdapPassword)).setText("stage-qa-pass");
        settings.findViewById(R.id.btnLdapLogin).performClick();
        AppHost.waitUntil(() -> token.getText().length() > 0);
        String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
        assertEquals(stageToken, token.getText().toString());
        AppHost.waitUntil(() -> String.valueOf(CookieManager.getInstance().getCookie("127.0.0.1")).contains("stage_token=" + stageToken));
    }
}
