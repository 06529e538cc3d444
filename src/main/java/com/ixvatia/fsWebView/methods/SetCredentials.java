/*
 * Finishes sign-in for the web view. It reports registration analytics, then logs in through
 * FsAuthManager with the token, user id and regless password. It then writes an access_token
 * cookie for both the web and the API cookie domain, drops the stored deeplink key, and replaces
 * the current screen with MainActivity. The four managers are filled by the app component in the
 * constructor. trackRegistration reads only the raw params, so running it before login means
 * nothing it sends depends on what the auth manager stores.
 */
package com.ixvatia.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;

import cloud.itpub.api.PNDTracker;

import com.ixvatia.App;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AbTestManager;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetCredentials extends FsWebViewMethod {

    @Inject
    FsAuthManager fsAuthManager;

    @Inject
    CookieManagerWrapper cookieManagerWrapper;

    @Inject
    FsRoutingManager routingManager;

    @Inject
    AnalyticsManager analyticsManager;

    public SetCredentials() {
        // The fields are filled here, and execute dereferences all four managers, so this
        // injection must have happened before execute is called.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {

        // optString gives an empty string rather than null when user_id is absent, so the id
        // passed on is never null.
        String userId = params.optString("user_id");

        trackRegistration(params);
        fsAuthManager.login(params.optString("access_token"),
                            userId,
                            params.optString("regless_password"));
        // The cookie carries the token read back from fsAuthManager after login, not the raw
        // params value, so it matches whatever login stored. The API cookie below repeats the same
        // format with the API domain.
        String webCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieWebDomain());
        String apiCookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT", fsAuthManager.getAccessToken(), routingManager.getCookieApiDomain());
        // Each cookie is set under the same domain it names, so the web host and the API host both
        // receive the token.
        cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(), webCookie);
        cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(), apiCookie);

        // After this, a later read of key_deeplink in the persisted prefs finds nothing.
        SharedPrefs.getPersistPrefs().remove("key_deeplink");

        // The cast assumes the FsWebActivity is an Activity at runtime. If it were not, a
        // ClassCastException would come after login and both cookies had already been written.
        Activity a = (Activity) activity;
        Intent intent = new Intent(App.getContext(), MainActivity.class);
        if (intent != null) {
            a.startActivity(intent);
        }
        a.finish();
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
    }

    /**
     * Builds user properties for the AbTestManager log and sends registration_finish to each
     * analytics channel before tagging the user id. Gender collapses to two values: "m" stays "m"
     * and anything else, a missing key included, becomes "f". Photo is 0 only for the exact string
     * "false", so a missing photo counts as 1. Age defaults to 0 when absent.
     */
    private void trackRegistration(JSONObject params){
        String userId = params.optString("user_id");
        JSONObject userParams = new JSONObject();
        // Any exception from the puts is discarded, and logging continues with whatever entries
        // were already added.
        try {
            userParams.put("fs_age", params.optInt("age"));
            userParams.put(
                    "fs_gender",
                    params.optString("gender").equals("m")
                            ? "m"
                            : "f");
            userParams.put(
                    "fs_photo",
                    params.optString("photo").equals("false")
                            ? 0
                            : 1);
            userParams.put(
                    "fs_region",
                    params.optString("region"));
        } catch (Throwable t) {
        }

        analyticsManager.firebaseEvent("registration_finish", null);
        analyticsManager.statisticsEvent("registration_finish", null);
        HashMap<String, Object> pndParams = new HashMap<>();
        pndParams.put("fs_luid", userId);
        analyticsManager.pndEvent("ap_registration_finish", pndParams);
        analyticsManager.setUserId(userId);
        analyticsManager.firebaseReportUserProperty("user_id", userId);
        analyticsManager.statisticsReportUserProperty("user_id", userId);

        AbTestManager
                .Companion.getInstance()
                .logPndSignUpSavingTests(userId, userParams);

        // The device id comes from the PNDTracker singleton and is reported next to the user_id
        // property.
        analyticsManager.statisticsReportUserProperty(
                "pnd_device_id",
                PNDTracker.getInstance().getDeviceId()
        );
    }
}
