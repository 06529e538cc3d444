/*
 * Robolectric tests of how the main screen's WebView client handles links the page tries to
 * follow. follow asks the client directly through shouldOverrideUrlLoading, then waits, and
 * returns whether the client took the link over. get fetches a URL over HTTP so the server's
 * answer can be read. The tests cover logout on an error code, session restore on 401 and 403
 * error pages, links on the app's own origin, a token redirect, and links elsewhere that go to a
 * browser.
 */
package com.ixvatia.web;

import static com.ixvatia.web.WebHost.lastUrl;
import static com.ixvatia.web.WebHost.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** FsWebViewClient: the links the page follows. */
@RunWith(RobolectricTestRunner.class)
public class WebViewClientTest {

    @Test
    public void errorCodeLogsOutToTheWelcomeScreen() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        // An own page carrying errorCode is taken over by the client and ends the session: the
        // token is emptied and the welcome screen starts.
        assertTrue(follow(main, AppHost.server().url() + "/app/?errorCode=12"));
        assertTrue(main.isFinishing());
        assertEquals("", SharedPrefs.getAuthorizedPrefs().getString("access_token", ""));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unauthorizedAndForbiddenErrorPagesRestoreTheSession() throws Exception {
        Map<String, Object> user = WebHost.newUser();
        MainActivity main = WebHost.mainScreen(user);
        String origin = AppHost.server().url();

        // A 401 error page is swapped for an /external/ URL with a client_id, and the WebView
        // history is cleared.
        follow(main, origin + "/error/?code=401");
        assertTrue(lastUrl(main).startsWith(origin + "/external/?client_id="));
        assertTrue(shadowOf(webView(main)).wasClearHistoryCalled());
        // Fetching that URL confirms the server restored the session for this very user.
        assertTrue(get(lastUrl(main)).contains("Session restored for user " + user.get("user_id")));

        // Loads /app/ again so the 403 check starts from a normal page rather than from the
        // restore URL, which would pass the prefix check anyway.
        webView(main).loadUrl(origin + "/app/");
        follow(main, origin + "/error/?code=403");
        assertTrue(lastUrl(main).startsWith(origin + "/external/?client_id="));

        follow(main, origin + "/error/?code=500"); // other errors are shown as they are
        assertEquals(origin + "/error/?code=500", lastUrl(main));

        // Logs in again with a password holding &, =, +, space and #, each of which would split or
        // end a query value if sent unencoded.
        new FsAuthManager().login((String) user.get("access_token"), (String) user.get("user_id"), "a&b=c+d #e");
        follow(main, origin + "/error/?code=401"); // the password reaches the page whole
        get(lastUrl(main));
        // The last /external request is the one just fetched; its decoded session[rl_password]
        // must equal the password exactly.
        List<Map<String, String>> restores = AppHost.server().requests("/external");
        assertEquals("a&b=c+d #e", restores.get(restores.size() - 1).get("session[rl_password]"));
    }

    @Test
    public void ownLinksStayInThePageOthersGoToTheBrowser() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        String origin = AppHost.server().url();

        // Own-origin app paths are loaded in the WebView itself.
        follow(main, origin + "/app/profile/5");
        assertEquals(origin + "/app/profile/5", lastUrl(main));

        follow(main, origin + "/oauth/?access_token=abc"); // a token redirect is not followed
        // The last URL is still the profile, so the redirect was not loaded.
        assertEquals(origin + "/app/profile/5", lastUrl(main));

        follow(main, "https://example.org/help"); // no browser installed
        assertEquals(main.getString(R.string.cant_start_browser), ShadowToast.getTextOfLatestToast());

        // Registers a browser for exactly this VIEW intent so the package manager can resolve it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/help"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(view, browser);
        follow(main, "https://example.org/help");
        // The link leaves as a VIEW intent with the same URL while the page stays on the profile.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/help", started.getDataString());
        assertEquals(origin + "/app/profile/5", lastUrl(main));

        String outside = "https://example.org/go?to=" + origin + "/oauth/"; // names the own origin only in its query
        // This URL needs its own resolve entry, since the earlier one was registered for the other
        // intent.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(outside)), browser);
        follow(main, outside);
        // Only the host decides: the own origin inside the query does not keep the link in the
        // page.
        assertEquals(outside, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(origin + "/app/profile/5", lastUrl(main));
    }

    /** The WebView asking its client whether to follow a link. */
    private static boolean follow(MainActivity main, String url) {
        WebView web = webView(main);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the client handled the link itself instead of letting the WebView load it.
        boolean handled = client.shouldOverrideUrlLoading(web, url);
        AppHost.waitUntil(() -> true);
        return handled;
    }

    /** What the WebView would show for the url. */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
