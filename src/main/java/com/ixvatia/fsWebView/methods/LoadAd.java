/*
 * Starts loading a native ad for a web request. execute reads place_id and the params object, and
 * builds optional welcome-screen URLs from the routing manager's API domain. It then passes the
 * close-button padding flag to AdmobClosePaddingTest, sets the country on FsAdManager, and calls
 * load on its ad with the activity. Any exception ends the call silently, and the callback is
 * never used.
 */
package com.ixvatia.fsWebView.methods;

import android.app.Activity;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.tests.AdmobClosePaddingTest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Загружает нативную рекламу
 */

public class LoadAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;

    @Inject
    FsRoutingManager mRoutingManager;

    public LoadAd() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        try {
            int placeId;
            int timeout;
            String country;
            List<String> welcomeScreens = new ArrayList<>();
            boolean needRetry;

            // getInt throws on a missing or non-numeric place_id, and a missing params makes the
            // next line throw; in both cases the outer catch skips the load.
            placeId = data.getInt("place_id");
            timeout = data.optJSONObject("params").optInt("timeout");
            country = data.optJSONObject("params").optString("country");
            try {
                // Either both URLs are added or neither, with before first. A missing key gives an
                // empty UUID. For example, domain d and before "a" give d/content/a.
                if (data.optJSONObject("params").optJSONObject("content_uuids") != null) {
                    String beforeUUID = data.optJSONObject("params").optJSONObject("content_uuids").optString("before", "");
                    String afterUUID = data.optJSONObject("params").optJSONObject("content_uuids").optString("after", "");
                    String beforeUrl = mRoutingManager.getApiDomain() + "/content/" + beforeUUID;
                    String afterUrl = mRoutingManager.getApiDomain() + "/content/" + afterUUID;
                    welcomeScreens.add(beforeUrl);
                    welcomeScreens.add(afterUrl);
                }
            } catch (Throwable e) {

            }

            boolean admobClosePadding = false;
            try {
                if(data.optJSONObject("params").has("admob_fullscreen_close_btn_padding")) {
                    admobClosePadding = data.optJSONObject("params").optBoolean("admob_fullscreen_close_btn_padding");
                }
            } catch (Throwable e) { }

            // This runs on every request, passing false when the flag is absent.
            new AdmobClosePaddingTest().setValue(admobClosePadding);

            try {
                needRetry = data.optJSONObject("params").optBoolean("need_retry");
            } catch (Exception e) {
                needRetry = false;
            }
            // An absent country is the empty string.
            mAdManager.setCountry(country);

            mAdManager.getAd().load((Activity) context, placeId, timeout, needRetry, welcomeScreens);
        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
