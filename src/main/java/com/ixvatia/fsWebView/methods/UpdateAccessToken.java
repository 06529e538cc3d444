/*
 * Asks the server to restore the session, sending the value stored under rl_user_password. When
 * data comes back, it saves the new access token and user id, writes an access_token cookie for
 * both the web and API domains, and reloads the web view. The request runs asynchronously through
 * Retrofit's enqueue, so execute returns at once, and the web page learns the outcome only through
 * the callback. The activity is cast to MainActivity, which throws ClassCastException for any
 * other FsWebActivity.
 */
package com.ixvatia.fsWebView.methods;

import com.google.gson.Gson;
import com.ixvatia.App;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.pojo.response.RestoreResponse;
import com.ixvatia.utils.SharedPrefs;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAccessToken extends FsWebViewMethod {

    @Inject
    AppApi mAppApi;
    @Inject
    CookieManagerWrapper cookieManagerWrapper;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager fsAuthManager;
    @Inject
    AnalyticsManager analyticsManager;

    public UpdateAccessToken() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(final FsWebActivity activity, JSONObject params, Callback callback) {

        // If nothing is stored under rl_user_password, an empty string is sent.
        mAppApi.restoreAuth(SharedPrefs.getAuthorizedPrefs().getString("rl_user_password", ""))
            .enqueue(new retrofit2.Callback<RestoreResponse>() {
                @Override
                public void onResponse(Call<RestoreResponse> call, Response<RestoreResponse> response) {

                    // Retrofit leaves the body null for a non-2xx status, so those responses go to
                    // the else branch below and are reported.
                    if(response != null && response.body() != null) {
                        // The result counts as success when data is present. A 302 error further
                        // down can also set it to true.
                        boolean updated = response.body().getData() != null;
                        if (response.body().getData() != null) {
                            // The token and user id are saved before the cookies are built. The
                            // cookie strings read the token through fsAuthManager.getAccessToken,
                            // not from the response object.
                            SharedPrefs.getAuthorizedPrefs().put("access_token", response.body().getData().getAccess_token());
                            SharedPrefs.getAuthorizedPrefs().put("rl_user_id", response.body().getData().getUser_id());
                            // Each cookie is HttpOnly, covers every path on its domain, and has a
                            // fixed far-future expiry, so it does not end with the browser
                            // session.
                            String user_cookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
                                    fsAuthManager.getAccessToken(),
                                    routingManager.getCookieWebDomain()
                            );
                            String api_cookie = String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
                                    fsAuthManager.getAccessToken(),
                                    routingManager.getCookieApiDomain()
                            );

                            // Both cookies are set before the reload is requested, so the page
                            // load that follows can send the new token.
                            cookieManagerWrapper.setCookie(routingManager.getCookieWebDomain(), user_cookie);
                            cookieManagerWrapper.setCookie(routingManager.getCookieApiDomain(), api_cookie);

                            ((MainActivity) activity).reloadWebView(null);

                        } else if (response.body().getErrors() != null && response.body().getErrors().size() > 0) {
                            // Only the first error is checked. Code "302" counts as success and
                            // reloads the web view at the host named in the error's meta. Code
                            // "409" and every other code leave the result false.
                            if (response.body().getErrors().get(0).getCode().equals("302")) {
                                updated = true;
                                ((MainActivity) activity).reloadWebView(response.body().getErrors().get(0).getMeta().getNeed_host());

                            } else if (response.body().getErrors().get(0).getCode().equals("409")) {
                            }
                        }

                        if(callback != null) {
                            // The callback may be null. The reply is a JavaScript-style object
                            // literal with an unquoted key, not strict JSON.
                            callback.call(updated ? "{ success: true }" : "{ success: false }");
                        }
                    } else {
                        try {
                            // The whole response object, which may be null, is serialised with
                            // Gson and reported as RestoreTokenError. A failure while reporting is
                            // swallowed, so the callback below still runs.
                            analyticsManager.reportError("RestoreTokenError", new Throwable(new Gson().toJson(response)));
                        } catch (Throwable ignored) { }
                        if (callback != null) {
                            callback.call("{ success: false }");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RestoreResponse> call, Throwable t) {
                    // Network and conversion failures end here. The throwable is not reported, and
                    // the web page only receives success false.
                    if(callback != null) {
                        callback.call("{ success: false }");
                    }
                }
            });
    }

    /**
     * The array form of the call is accepted but does nothing.
     */
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {}
}
