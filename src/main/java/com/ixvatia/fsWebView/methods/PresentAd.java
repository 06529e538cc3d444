/*
 * Bridge method that reads an ad placement and display options from JSON and asks the ad manager's
 * current ad to present it in the calling activity. Most options come from an optional nested
 * "params" object, and missing keys fall back to defaults. Any error, including a failed cast, is
 * swallowed, and then nothing is presented.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.activity.FeedAdActivity;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsAdManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class PresentAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;

    public PresentAd() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // "place_id" is the only required key; without it getInt throws and the call does
            // nothing.
            int placeId = params.getInt("place_id");
            boolean eventAds = false;
            // Suspended ads default to enabled: the value is true when "params" is missing or
            // lacks "suspended_ad_enabled".
            boolean suspendedAdEnabled = params.optJSONObject("params") == null || params.optJSONObject("params").optBoolean("suspended_ad_enabled", true);
            // An empty object stands in for a missing "params", so the opt calls below return
            // their defaults: false, 0 and an empty string.
            JSONObject extra = params.optJSONObject("params") != null ? params.optJSONObject("params") : new JSONObject();
            boolean preloaderDisabled = extra.optBoolean("fb_preloader_disabled");
            mAdManager.getAd().setPreloaderDisabled(preloaderDisabled);
            int statPlacementId = extra.optInt("stat_placement_id", 0);
            String placementName = extra.optString("placement_name");
            ArrayList<String> event10Ads = new ArrayList<>();
            JSONArray eventAdsJsonArray = extra.optJSONArray("event_10_ads");
            if(eventAdsJsonArray != null) {
               // Copies the JSON array into event10Ads in its original order.
               for(int i = 0; i < eventAdsJsonArray.length(); i++ ) {
                   event10Ads.add(eventAdsJsonArray.getString(i));
               }
            }

            // Only the exact value "open" turns on the like or dislike click, and a missing key
            // gives false. The activity must be a FeedAdActivity for the casts that follow.
            String onDislike = extra.optString("on_dislike");
            String onLike = extra.optString("on_like");
            ((FeedAdActivity)activity).setClickOnLike(onLike.equals("open"));
            ((FeedAdActivity)activity).setClickOnDislike(onDislike.equals("open"));
            // eventAds stays false unless the "event_ads" key exists.
            if (extra.has("event_ads")) {
                eventAds = extra.optBoolean("event_ads");
            }

            // This cast means the activity must also be an FsAdActivity, in addition to a
            // FeedAdActivity.
            mAdManager.getAd().present(placeId, statPlacementId, placementName, event10Ads, ((FsAdActivity)activity), eventAds, suspendedAdEnabled);
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
