/*
 * Declares the Retrofit requests to the app backend: push event upload, push subscribe and
 * unsubscribe, session and deep link reports, auth restore, startup config, profile hiding,
 * country saving and a login form. Each method only describes a request, and the caller executes
 * or enqueues the returned Call. Most calls return a raw ResponseBody, which the caller reads
 * itself. Three calls return typed responses.
 */
package com.ixvatia.network;

import com.ixvatia.network.pojo.response.AdmediatorHostResponse;
import com.ixvatia.network.pojo.response.BaseResponse;
import com.ixvatia.network.pojo.response.RestoreResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppApi {

    /**
     * Sends one form field named events whose value is the caller's json string, unchanged.
     */
    @FormUrlEncoded
    @POST("/api/web/pushEvents")
    Call<ResponseBody> pushEvents(
                                   @Field("events") String json);

    @GET("/api/push/subscribe")
    Call<ResponseBody> pushSubscribe(@Query("token") String token);

    @GET("/api/push/unsubscribe")
    Call<ResponseBody> pushUnsubscribe(@Query("token") String token);

    @FormUrlEncoded
    @POST("/api/auth.sessionStarted")
    Call<ResponseBody> sendSessionData(
            @Field("sessionId") long sessionId,
            @Field("sessionNumber") long sessionNumber,
            @Field("isFirstStart") boolean isFirstStart,
            @Field("firstOpenTime") long firstOpenTime,
            @Field("isAllowPostAttribution") boolean isAllowPostAttribution
    );

    @FormUrlEncoded
    @POST("/api/registerDeepLink")
    Call<ResponseBody> sendDeeplinkData(
            @Field("adv_id") String advId,
            @Field("device_id") String deviceId,
            @Field("deeplink") String deeplinkUrl
    );

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it relative to the
     * base URL's path instead of the host root.
     */
    @GET("api/auth/restore")
    Call<RestoreResponse> restoreAuth(@Query("regless_password") String password);

    /**
     * Each map entry becomes a query parameter. Retrofit rejects the request if any key or value
     * in the map is null.
     */
    @GET("/api/getStartupConfig")
    Call<AdmediatorHostResponse> getStartupConfig(@QueryMap HashMap<String, String> params);

    /**
     * The path fixes v=2, and source is appended as a second query parameter. The POST carries no
     * body.
     */
    @POST("/api/user.hide?v=2")
    Call<ResponseBody> deleteProfile(@Query("source") String source);

    @FormUrlEncoded
    @POST("/api/saveBICountry")
    Call<ResponseBody> saveBICountry(@Field("country") String countryCode);

    @FormUrlEncoded
    @POST("/api/stage/ldapLogin")
    Call<BaseResponse<Map<String, String>>> ldapLogin(@Field("login") String login, @Field("password") String password);
}
