/*
 * Declares one Retrofit GET request that fetches the ad rotation for a placement. Each argument is
 * sent as a query parameter, and the body is parsed into AdmediatorRotationResponse.
 */
package com.ixvatia.network;

import com.ixvatia.network.pojo.response.AdmediatorRotationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdmediatorApi {
    @GET("/api/v1/sdk/rotation/")
    Call<AdmediatorRotationResponse> getRotation(
            @Query("token") String token,
            @Query("app_id") String packageId,
            @Query("placement_id") int placementId,
            @Query("user_id") String userId,
            @Query("version_app") String version,
            @Query("country_code") String countryCode,
            @Query("no_cache") String noCache
    );
}
