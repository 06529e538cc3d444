package com.ixvatia.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsWebView.FsWebViewBridge;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.utils.LogRecord;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The billing and ads area's part of the host: a signed-in web screen and the page's side of the bridge. */
public final class BillingAdsHost {

    private static int lastCallbackId = 100;

    private BillingAdsHost() {
    }

    /** A new user signed in, then the app started from its launcher: WelcomeActivity (startup config) opens MainActivity. */
    public static MainActivity signedInMain() {
        Map<String, Object> user = AppHost.server().createUser("Ann", 27, "w", "524901");
        new FsAuthManager().login((String) user.get("access_token"), String.valueOf(user.get("user_id")),
                (String) user.get("regless_password"));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return (MainActivity) AppHost.next(welcome);
    }

    /** The page calls a bridge method that answers nothing; what it started on the main looper is left to run. */
    public static void send(MainActivity main, String method, String json) {
        bridge(main).invokeMethod(method, json, 0);
    }

    /** The page calls a bridge method that answers nothing, then the main looper runs what is due. */
    public static void invoke(MainActivity main, String method, String json) {
        send(main, method, json);
        settle();
    }

    /** The page calls a bridge method and gets the value the app passes to window.webviewBridgeJs.callback. */
    public static String call(MainActivity main, String method, String json) {
        int id = ++lastCallbackId;
        String prefix = "window.webviewBridgeJs.callback(" + id + ", ";
        bridge(main).invokeMethod(method, json, id);
        AppHost.waitUntil(() -> String.valueOf(shadowOf(main.webView).getLastEvaluatedJavascript()).startsWith(prefix));
        String js = shadowOf(main.webView).getLastEvaluatedJavascript();
        return js.substring(prefix.length(), js.length() - 1);
    }

    public static FsAdManager ads() {
        return new SuppressedIntentAd().getMAdManager();
    }

    public static void awaitStatus(int placeId, FsAdPlace.PlaceStatus status) {
        AppHost.waitUntil(() -> ads().getAd().getPlaceStatus(placeId) == status);
    }

    /** The FsAd log as "label: description" lines. */
    public static List<String> log() {
        List<String> lines = new ArrayList<>();
        for (LogRecord record : ads().getAd().getLog()) {
            lines.add(record.getLabel() + ": " + record.getDescription());
        }
        return lines;
    }

    public static void awaitLog(String line) {
        AppHost.waitUntil(() -> log().contains(line));
    }

    /** Runs what is due on the main looper. */
    public static void settle() {
        AppHost.waitUntil(() -> true);
    }

    private static FsWebViewBridge bridge(MainActivity main) {
        return (FsWebViewBridge) shadowOf(main.webView).getJavascriptInterface("webviewBridge");
    }
}
