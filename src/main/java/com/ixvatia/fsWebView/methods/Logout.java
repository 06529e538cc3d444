/*
 * Handles a web bridge call that signs the user out, optionally asking the server to delete the
 * profile first. Every path through execute (request answered, request failed, no request, or an
 * exception) ends in logout. logout clears the web view cache, history and cookies, resets auth
 * and tracker state, opens WelcomeActivity and finishes the current activity. The three injected
 * fields must be filled by the constructor before execute runs.
 */
package com.ixvatia.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cloud.itpub.api.PNDTracker;

import com.ixvatia.App;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.activity.WelcomeActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AppApi;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Logout extends FsWebViewMethod {

    @Inject
    AppApi mAppApi;
    @Inject
    FsAuthManager mAuthManager;
    @Inject
    FsRoutingManager mRoutingManager;

    public Logout() {
        // The app component fills mAppApi, mAuthManager and mRoutingManager here, and execute
        // relies on all three being set.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // The delete request is sent only when "delete" and "source" are both present and
            // "delete" is true, so {"delete": true} alone goes straight to logout. A non-boolean
            // "delete" throws JSONException, which the catch below turns into a plain logout.
            if (params.has("delete") && params.has("source") && params.getBoolean("delete")) {
                mAppApi.deleteProfile(params.getString("source")).enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Logout proceeds on any HTTP response, including error codes, so a failed
                        // deletion never blocks sign-out.
                        logout((Activity) activity);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        logout((Activity) activity);
                    }
                });
            } else {
                logout((Activity) activity);
            }
        } catch (Throwable ignore) {
            // Any failure while reading params or starting the request still signs the user out.
            logout((Activity) activity);
        }
    }

    @SuppressWarnings("NewApi")
    private void logout(Activity activity) {
        // Cookie clearing runs before mAuthManager.logout and before setStageCookies, so whatever
        // those calls set is not removed by clearCookies.
        clearCookies(activity);

        mAuthManager.logout();
        if (mRoutingManager.getEnvironment().equals("stage")) {
            mAuthManager.setStageCookies();
        }

        PNDTracker.getInstance().clearUserProperties();
        PNDTracker.getInstance().setUserId(null);

        startActivityWithSafeDkLog(activity,
                new Intent(App.getContext(), WelcomeActivity.class));
        // finish runs right after startActivity, so the welcome screen takes the place of the
        // current activity.
        activity.finish();
    }

    /**
     * Array params are ignored; this bridge method acts only on object params.
     */
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }

    @SuppressWarnings("deprecation")
    private void clearCookies(Activity activity) {
        // The activity handed to execute must be a MainActivity, or this cast throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity)activity;
        mainActivity.webView.clearCache(true);
        mainActivity.webView.clearHistory();

        // From API 22 (LOLLIPOP_MR1) up, removeAllCookies and flush are used. Older devices go
        // through CookieSyncManager, which is started before the removal and synced after it so
        // the change is written out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(activity);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Logs a fixed debug message and then starts the given activity; a null intent is logged but
     * nothing is started.
     */
    public static void startActivityWithSafeDkLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
