/*
 * Registers the app's shared services with Dagger, each marked @Singleton so that one instance
 * serves the whole component. Several providers feed each other. FsRoutingManager and PNDSign go
 * into both network managers, and the routing manager also goes into the cookie wrapper. Api goes
 * into ForwardStatManager, which goes into AnalyticsManager, which GeoManager then takes together
 * with Api. The Room database goes into NotificationsDbUtils. FsRoutingManager, Api and
 * ClickHouseApi are not built here, so another module in the same component must bind them.
 */
package com.ixvatia.dagger.modules;

import android.content.Context;

import androidx.room.Room;

import com.ixvatia.db.AppDatabase;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.managers.NetworkManager;
import com.ixvatia.managers.RegistrationManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.ixvatia.network.Api;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.utils.ForwardStatManager;
import com.ixvatia.utils.NotificationsDbUtils;
import com.panda.signapp.PNDSign;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    /**
     * The module keeps this object for its whole life and provideContext returns it unchanged, so
     * every Context injected through this graph is this same object, including the one Room uses.
     */
    private Context mAppContext;


    public AppModule(Context mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Provides
    @Singleton
    ServiceNetworkManager provideServiceNetworkManager(FsRoutingManager routingManager, PNDSign pndSign) {
        return new ServiceNetworkManager(routingManager, pndSign);
    }


    @Provides
    @Singleton
    NetworkManager provideNetworkManager(FsRoutingManager routingManager, PNDSign pndSign) {
        return new NetworkManager(routingManager, pndSign);
    }


    @Provides
    @Singleton
    Context provideContext() {
        return mAppContext;
    }


    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager(Context mContext, ClickHouseApi clickHouseApi, ForwardStatManager mForwardStatManager) {
        return new AnalyticsManager(mContext, clickHouseApi, mForwardStatManager);
    }


    @Provides
    @Singleton
    CookieManagerWrapper provideCookieManager(FsRoutingManager mRoutingManager) {
        return new CookieManagerWrapper(mRoutingManager);
    }


    @Provides
    @Singleton
    RegistrationManager provideRegistrationManager() {
        return new RegistrationManager();
    }


    @Provides
    @Singleton
    PNDSign providePNDSign() {
        // Every consumer of PNDSign shares this one instance, including both network managers. It
        // is built from a fixed key string and the number 0.
        return new PNDSign("YOUR_PND_SIGN_KEY", 0);
    }

    @Provides
    @Singleton
    ForwardStatManager provideForwardStatManager(Api api) {
        return new ForwardStatManager(api);
    }

    @Provides
    @Singleton
    AppDatabase provideDB(Context context) {
        // Main-thread queries are not enabled on this builder, so Room's default check rejects any
        // database access made on the main thread.
        return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
    }

    @Provides
    @Singleton
    NotificationsDbUtils provideDBUtils(AppDatabase db) {
        return new NotificationsDbUtils(db);
    }

    @Provides
    @Singleton
    GeoManager provideGeoManager(AnalyticsManager analyticsManager, Api api){
        return new GeoManager(analyticsManager, api);
    }
}
