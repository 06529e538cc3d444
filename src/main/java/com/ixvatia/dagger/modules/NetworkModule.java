/*
 * Supplies two OkHttpClient and Retrofit pairs and the API interfaces built on them. The unnamed
 * pair targets the routing manager's API origin, and the "prereg" pair targets its prereg URL.
 * Scoping differs per method: the clients, the prereg Retrofit, ClickHouseApi and PreregApi are
 * built once, while Api and AppApi get a new Retrofit on each injection.
 */
package com.ixvatia.dagger.modules;

import com.google.gson.GsonBuilder;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.NetworkManager;
import com.ixvatia.network.Api;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.network.PreregApi;
import com.panda.signapp.PNDSign;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    // the API's client: NetworkManager's headers, access token, signature and stage cookies
    @Provides
    @Singleton
    OkHttpClient provideOkHttp(FsRoutingManager mRoutingManager, PNDSign pndSign) {
        return new NetworkManager(mRoutingManager, pndSign).getOkHttpClient();
    }

    @Provides
    @Singleton
    @Named("prereg")
    OkHttpClient providePreregOkHttp(FsRoutingManager mRoutingManager, PNDSign pndSign) {
        // Built the same way as the unnamed client but as a separate instance, kept apart by the
        // "prereg" name.
        return new NetworkManager(mRoutingManager, pndSign).getOkHttpClient();
    }

    // not scoped: each injection takes the API host as it is then
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, FsRoutingManager mRoutingManager) {
        return build(okHttpClient, mRoutingManager.getApiOrigin());
    }

    @Provides
    @Singleton
    @Named("prereg")
    Retrofit providePreregRetrofit(@Named("prereg") OkHttpClient okHttpClient, FsRoutingManager mRoutingManager) {
        return build(okHttpClient, mRoutingManager.getPreregUrl());
    }

    @Provides
    Api provideApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }

    @Provides
    AppApi provideAppApi(Retrofit retrofit) {
        return retrofit.create(AppApi.class);
    }

    @Provides
    @Singleton
    ClickHouseApi provideClickhouseApi(Retrofit retrofit) {
        return retrofit.create(ClickHouseApi.class);
    }

    @Provides
    @Singleton
    PreregApi providePreregAppApi(@Named("prereg") Retrofit retrofit) {
        return retrofit.create(PreregApi.class);
    }

    private static Retrofit build(OkHttpClient okHttpClient, String baseUrl) {
        // Retrofit requires the base URL to end with "/", otherwise build throws. serializeNulls
        // makes Gson write null fields as JSON null instead of dropping them.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }
}
