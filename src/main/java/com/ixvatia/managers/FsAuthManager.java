/*
 * Keeps the login state: the access token and an optional pair of rl credentials live in the
 * authorized prefs, and this class reads them back for isAuthorized, hasRlData and the
 * restore-credentials URL. login and logout both clear "devide_id" from the persist prefs,
 * subscribe or unsubscribe a stored push token if one exists, and tell Android backup that data
 * changed. login also posts the session counters and asks ConversionEventsManager to fetch
 * conditions. The stage-cookie methods and the URL builder take their domains from
 * FsRoutingManager, so the routing prefs must be set before they are called.
 */
package com.ixvatia.managers;

import android.app.backup.BackupManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvatia.App;
import com.ixvatia.conversion_events.ConversionEventsManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.utils.SharedPrefs;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FsAuthManager implements BaseManager {
    @Inject
    AppApi mAppApi;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    CookieManagerWrapper mCookieManager;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber; no code here emits into
     * it.
     */
    public BehaviorSubject<String> userId = BehaviorSubject.create();

    /**
     * Cache only; the prefs are the source of truth, and each getAccessToken call overwrites this
     * field.
     */
    private String mAccessToken;

    public FsAuthManager() {
        // The four @Inject fields stay null until this call fills them, so App's component must
        // already exist when this manager is built.
        App.getAppComponent().inject(this);
    }

    public boolean isAuthorized() {
        // Works because getAccessToken falls back to "" when no token is saved, for example right
        // after logout clears the authorized prefs.
        return !getAccessToken().isEmpty();
    }

    public String getAccessToken() {
        // The assignment refreshes the cached field on every read, so it also picks up tokens
        // written by other code.
        return mAccessToken = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
    }

    public void login(String accessToken, String rlUserId, String rlUserPassword) {
        SharedPrefs.getAuthorizedPrefs().put("access_token", accessToken);
        // The rl credentials are written only when both are non-null; otherwise any earlier stored
        // pair is kept, because login never clears them.
        if (rlUserId != null && rlUserPassword != null) {
            SharedPrefs.getAuthorizedPrefs().put("rl_user_id", rlUserId);
            SharedPrefs.getAuthorizedPrefs().put("rl_user_password", rlUserPassword);
        }
        mAccessToken = accessToken;
        // These ids live in the persist prefs, which logout's clear of the authorized prefs does
        // not touch, so they are removed here by key.
        SharedPrefs.getPersistPrefs().remove("devide_id");
        SharedPrefs.getPersistPrefs().remove("track_id");
        String firebaseToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        // A push subscription is made only if a firebase token was stored earlier; the callbacks
        // ignore the outcome, so a failed call is not retried.
        if (!TextUtils.isEmpty(firebaseToken)) {
            mAppApi.pushSubscribe(firebaseToken).enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    }
            );
        }
        // Runs on every login, after the new token has been stored.
        sendSessionData();
        // Tells Android that backup data changed so a backup pass can be scheduled.
        new BackupManager(App.getContext()).dataChanged();

        ConversionEventsManager.INSTANCE.fetchConditions();
    }


    public void logout() {
        // Wipes the whole authorized store, including the token and the rl credentials, so
        // afterwards isAuthorized and hasRlData both return false.
        SharedPrefs.getAuthorizedPrefs().clear();
        SharedPrefs.getPersistPrefs().remove("devide_id");
        AnalyticsManager.unsentProperties.clear();
        // The null is temporary; the next getAccessToken call replaces it with "".
        mAccessToken = null;
        String firebaseToken = SharedPrefs.getPersistPrefs().getString("firebase_token", "");
        if (!TextUtils.isEmpty(firebaseToken)) {
            mAppApi.pushUnsubscribe(firebaseToken).enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    }
            );
        }
        new BackupManager(App.getContext()).dataChanged();
    }

    public void setStageCookies() {
        String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
        // Nothing is set without an admin stage token; for example, server "3" gives the cookie
        // qastage=real-stage3 on the cookie API domain, with a fixed far-future expiry.
        if (!TextUtils.isEmpty(stageToken)) {
            String stageCookie = String.format("stage_token=%s; path=/; domain=%s; expires=Sat, Jan 01 2124 00:00:00 GMT", stageToken, mRoutingManager.getCookieApiDomain());
            String qastageCookie = String.format("qastage=real-stage%s; path=/; domain=%s; expires=Sat, Jan 01 2124 00:00:00 GMT", mRoutingManager.getServer(), mRoutingManager.getCookieApiDomain());
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), stageCookie);
            mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), qastageCookie);
        }
    }

    public void clearStageCookies() {
        // Each cookie is overwritten with an empty value, keeping the same path and domain but no
        // expiry, whether or not a stage token exists.
        mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), "stage_token=; path=/; domain=" + mRoutingManager.getCookieApiDomain());
        mCookieManager.setCookie(mRoutingManager.getCookieApiDomain(), "qastage=; path=/; domain=" + mRoutingManager.getCookieApiDomain());
    }

    public void updateUserInfo() {
    }

    public String getUrlForRestoreCredentials() {
        String url = String.format("%s/external/?client_id=%s&response_type=token&v=2&type=9", mRoutingManager.getOrigin(), 1573673);
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        // The credentials are appended, URI-encoded, only when both are non-empty, which is the
        // same rule hasRlData checks.
        if (!TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword)) {
            url += String.format("&session[rl_user_id]=%s&session[rl_password]=%s", Uri.encode(rlUserId), Uri.encode(rlUserPassword));
        }
        return url;
    }

    public boolean hasRlData() {
        String rlUserId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
        String rlUserPassword = SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", "");
        return (!TextUtils.isEmpty(rlUserId) && !TextUtils.isEmpty(rlUserPassword));
    }


    public void sendSessionData() {
        // When a key is missing, the defaults are 0, 0, false, -1 and false, and they are sent as
        // they are.
        long sessionId = SharedPrefs.getPersistPrefs().getLong("session_id", 0);
        long sessionNumber = SharedPrefs.getPersistPrefs().getLong("session_number", 0);
        boolean sessionFirst = SharedPrefs.getPersistPrefs().getBoolean("session_first", false);
        long sessionFirstOpenTime = SharedPrefs.getPersistPrefs().getLong("session_first_open_time", -1);
        boolean isAllowPostAttribution = SharedPrefs.getPersistPrefs().getBoolean("session_is_allow_post_attribution", false);
        mAppApi.sendSessionData(sessionId, sessionNumber, sessionFirst, sessionFirstOpenTime, isAllowPostAttribution).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                }
        );
    }
}
