package com.ixvatia.web;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixvatia.AppHost;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.fsWebView.FsWebViewBridge;
import com.ixvatia.managers.FsAuthManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The web screens as the page sees them: their WebView, the bridge it calls, the answers it gets. */
public final class WebHost {

    /**
     * Ids start at 100, away from 0, which asks for no callback, and from ids the tests pass by
     * hand, such as 7.
     */
    private static int nextCallbackId = 100;

    private WebHost() {
    }

    /** A user registered on the server stand-in: user_id, access_token, regless_password, ... */
    public static Map<String, Object> newUser() {
        return AppHost.server().createUser("Anna", 25, "w", "524901");
    }

    /** Logs the user in (as set_credentials does) and starts the app from its launcher: the main screen. */
    public static MainActivity mainScreen(Map<String, Object> user) {
        return mainScreenController(user).get();
    }

    /** The same, with the controller that moves the screen through its lifecycle. */
    public static ActivityController<MainActivity> mainScreenController(Map<String, Object> user) {
        // Logged in before the launcher starts, so that the launcher goes to the main screen.
        new FsAuthManager().login((String) user.get("access_token"), (String) user.get("user_id"),
                (String) user.get("regless_password"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The launcher may start the next screen later. The one-element array lets the lambda hand
        // the intent out.
        AppHost.waitUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from the launcher's own intent, so the main screen gets its extras.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    public static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webView);
    }

    public static FsWebViewBridge bridge(Activity screen) {
        return (FsWebViewBridge) shadowOf(webView(screen)).getJavascriptInterface("webviewBridge");
    }

    /** The last script the app evaluated in the page. */
    public static String lastJs(Activity screen) {
        return shadowOf(webView(screen)).getLastEvaluatedJavascript();
    }

    public static String lastUrl(Activity screen) {
        return shadowOf(webView(screen)).getLastLoadedUrl();
    }

    /** Calls a bridge method as the page does, without a callback. */
    public static void invoke(Activity screen, String method, String json) {
        bridge(screen).invokeMethod(method, json, 0);
        AppHost.waitUntil(() -> true);
    }

    /** Calls a bridge method as the page does and returns the value it answers through webviewBridgeJs.callback. */
    public static String call(Activity screen, String method, String json) {
        // Each call gets its own id, so an earlier answer cannot be taken for this one.
        int id = nextCallbackId++;
        String prefix = "window.webviewBridgeJs.callback(" + id + ", ";
        bridge(screen).invokeMethod(method, json, id);
        AppHost.waitUntil(() -> lastJs(screen) != null && lastJs(screen).startsWith(prefix));
        String js = lastJs(screen);
        // Strips the prefix and the closing parenthesis: "…callback(101, { success: true })" gives
        // "{ success: true }".
        return js.substring(prefix.length(), js.length() - 1);
    }

    /** The server stand-in's record of the requests to the path that the user made. */
    public static List<Map<String, String>> requestsOf(String path, Object userId) {
        // The id is compared as text, so a numeric id and a string id both match.
        return AppHost.server().requests(path).stream()
                .filter(r -> String.valueOf(userId).equals(r.get("_user_id")))
                .collect(Collectors.toList());
    }
}
