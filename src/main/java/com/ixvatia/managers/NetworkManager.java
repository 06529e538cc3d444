/*
 * Builds one OkHttp client and one Retrofit instance at the configured API origin, and exposes the
 * AppApi and ClickHouseApi services along with the client they share. An interceptor adds headers,
 * the access token, a request signature and stage cookies to each request through that client. It
 * reads preferences and routing state at request time. createNew runs from the constructor and may
 * be called again to replace all three objects, so the getters return whatever the latest call
 * built.
 */
package com.ixvatia.managers;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ixvatia.fsWebView.FsWebViewUtils;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.utils.LocaleUtilsKt;
import com.ixvatia.utils.PndSignature;
import com.ixvatia.utils.SharedPrefs;
import com.panda.signapp.PNDSign;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager implements BaseManager {

    private AppApi         mAppApi;
    private ClickHouseApi  mClickHouseApi;
    private OkHttpClient   mOkHttpClient;
    FsRoutingManager       routingManager;
    PNDSign                pndSign;

    @Inject
    public NetworkManager(FsRoutingManager _routingManager, PNDSign _pndSign) {

        super();

        routingManager       = _routingManager;
        pndSign              = _pndSign;

        createNew();

    }

    public void createNew() {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Connect, read and write each time out after 10 seconds.
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);

        okHttpClientBuilder.addInterceptor(chain -> {

            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            HttpUrl.Builder url = original.url().newBuilder();

            requestBuilder.addHeader("User-Agent", FsWebViewUtils.getUserAgent());
            requestBuilder.addHeader("Accept-Language", LocaleUtilsKt.getLanguage());

            // The token is read for each request, so a new login takes effect without rebuilding
            // the client. An empty token adds neither the header nor the query parameter.
            String access_token = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
            if (!TextUtils.isEmpty(access_token)) {
                requestBuilder.addHeader("X-Oapi-Access-Token", access_token);
                url.addQueryParameter("access_token", access_token);
            }

            // The signature covers the original path and query, taken before access_token and the
            // timestamp fields are appended, and the TreeMap sorts the parameters by name. If a
            // name repeats, only its first value is kept.
            HttpUrl originalUrl = original.url();
            TreeMap<String, String> params = new TreeMap<>();
            for (String paramKey: originalUrl.queryParameterNames()) {
                params.put(paramKey, originalUrl.queryParameter(paramKey));
            }
            PndSignature pndSignature = new PndSignature(pndSign, originalUrl.encodedPath(), access_token, params, original.body(), true);
            long timestamp = pndSignature.getReqTimestamp();
            String userId = pndSignature.getUserIdStr();

            url.addQueryParameter("__request_timestamp", String.valueOf(timestamp));
            url.addQueryParameter("__request_userid", userId);
            // A null token means no X-token-v2 header is added, but the timestamp and user id are
            // still appended.
            String requestToken = pndSignature.calculateRequestToken();
            if (requestToken != null) {
                requestBuilder.addHeader("X-token-v2", requestToken);
            }

            List<String> cookieList = new ArrayList<>();
            String stage_token = SharedPrefs.getAdminPrefs().getString("stage_token", "");
            String oapi_stage = routingManager.getServer();
            if (!TextUtils.isEmpty(stage_token)) {
                cookieList.add("stage_token=" + stage_token);
            }
            String environment = routingManager.getEnvironment();
            // oapi_stage is sent only when the environment is exactly "stage". For example,
            // stage_token "abc" and server "s1" give Cookie "stage_token=abc; oapi_stage=s1".
            if (environment.equals("stage") && !TextUtils.isEmpty(oapi_stage)) {
                cookieList.add("oapi_stage=" + oapi_stage);
            }

            if (cookieList.size() > 0) {
                requestBuilder.addHeader("Cookie", TextUtils.join("; ", cookieList));
            }

            requestBuilder.url(url.build());

            return chain.proceed(requestBuilder.build());

        });

        Retrofit.Builder builder = new Retrofit.Builder()
            .client(mOkHttpClient = okHttpClientBuilder.build())
            .baseUrl(routingManager.getApiOrigin())
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()));
        Retrofit retrofit = builder.build();
        mAppApi = retrofit.create(AppApi.class);
        mClickHouseApi = retrofit.create(ClickHouseApi.class);

    }

    public AppApi getAppApi() {
        return mAppApi;
    }

    public ClickHouseApi getClickHouseApi() {
        return mClickHouseApi;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

}
