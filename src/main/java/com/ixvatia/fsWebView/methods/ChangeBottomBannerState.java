/*
 * Reads banner settings from a web request and asks MainActivity to refresh its bottom banner on
 * the main thread. Any other activity, and the array form, leave the call with no effect.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Метод, позволяющий менять состояние нижнего баннера для MainActivity
 */

public class ChangeBottomBannerState extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // The later cast to MainActivity relies on this check.
        if (!(context instanceof MainActivity)) {
            return;
        }
        boolean isShow = data.optBoolean("isShow");
        int placeId = data.optInt("placeId");
        // A missing params object becomes an empty one, so the reads below fall back to 0 or an
        // empty string instead of throwing.
        JSONObject params = data.optJSONObject("params") != null ? data.optJSONObject("params") : new JSONObject();
        int timeout = params.optInt("timeout");
        String placementName = params.optString("placement_name");
        int statPlacementId = 0;
        boolean eventAds = false;
        try {
            statPlacementId = params.optInt("stat_placement_id");
            if(params.has("event_ads")) {
                eventAds = params.optBoolean("event_ads");
            }
        } catch (Throwable e) {

        }
        final int finalStatPlacementId = statPlacementId;
        final boolean finalEventAds = eventAds;
        // The refresh is posted to the main looper, so it runs on the UI thread after execute
        // returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            ((MainActivity) context).refreshBottomBanner(isShow, placeId, placementName, finalStatPlacementId, timeout, finalEventAds);
        });
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
