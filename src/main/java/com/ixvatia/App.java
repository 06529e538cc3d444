/*
 * Starts the app's SDKs and dependency graph when the process starts and keeps process-wide values
 * in static fields. onCreate stores the context, starts the Facebook, AppLovin and PNDTracker
 * SDKs, saves the first-open time once and creates the Snowplow tracker. Only then does it build
 * the component and inject this object, before ConversionEventsManager uses the injected api and
 * analyticsManager. The advertising id is fetched last on its own thread, and other code reads the
 * component, context and id through the static getters.
 */
package com.ixvatia;

import android.app.Application;
import android.content.Context;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ixvatia.conversion_events.ConversionEventsManager;
import com.ixvatia.dagger.components.AppComponent;
import com.ixvatia.dagger.components.DaggerAppComponent;
import com.ixvatia.dagger.modules.AppModule;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.Api;
import com.ixvatia.network.AppApi;
import com.ixvatia.utils.SharedPrefs;
import com.snowplowanalytics.snowplow.Snowplow;

import javax.inject.Inject;

import cloud.itpub.api.PNDTracker;

public class App extends Application {

    private static AppComponent appComponent;
    private static Context context;

    public static String advId;
    public static String pndTrackerCountry;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AppApi appApi;
    @Inject
    Api api;
    @Inject
    FsAuthManager authManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext returns this object for everything onCreate calls after it.
        context = this;

        FacebookSdk.sdkInitialize(this);
        // MAX: the SDK key is the manifest's applovin.sdk.key
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this);
        PNDTracker.getInstance().init(this);
        pndTrackerCountry = PNDTracker.getInstance().getDeviceInfo().getCountry();
        // -1 marks a missing value, so the tracker's first-open time is written only on the first
        // launch that finds none, and kept from then on.
        if (SharedPrefs.getPersistPrefs().getLong("session_first_open_time", -1) == -1) {
            SharedPrefs.getPersistPrefs().put("session_first_open_time", PNDTracker.getInstance().getFirstOpenTime());
        }

        // the statistics tracker (SnowPlowProvider, AnalyticsManager), before AnalyticsManager is made
        Snowplow.createTracker(this, "ixvatia", new FsRoutingManager().getApiOrigin());

        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Fills the @Inject fields; above this line api and analyticsManager are null, so
        // ConversionEventsManager.init has to stay after it.
        appComponent.inject(this);

        ConversionEventsManager.INSTANCE.init(this, api, analyticsManager);
        loadAdvId();
    }

    private void loadAdvId() {
        // The id lookup blocks and may not run on the main thread, so it runs here; advId stays
        // null until it returns, and stays null if it throws.
        new Thread(() -> {
            try {
                advId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Throwable e) {
                // no Google Play services: no advertising id
            }
        }).start();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAdvId() {
        return advId;
    }

    /**
     * Reads the admin pref switch for statistics, falling back to
     * SharedPrefs.DEF_STATISTICS_STATUS when it was never set.
     */
    public static boolean needSendStatistics() {
        return SharedPrefs.getAdminPrefs().getBoolean("key_appmetrica_status", SharedPrefs.DEF_STATISTICS_STATUS);
    }
}
