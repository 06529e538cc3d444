/*
 * Supplies a GeoFragment with seven dependencies: a ViewModelFactory, a cookie manager wrapper, an
 * auth manager, a routing manager, an analytics manager, an AppApi and a GeoManager. The seven
 * providers are held as final fields and are resolved only inside injectMembers. injectMembers
 * passes each resolved value to a matching static setter, which writes the fragment's field
 * directly, so those fields must stay visible from this package. Two create overloads build the
 * injector from Dagger providers or from javax.inject providers.
 */
package com.ixvatia.fragments.registration;

import com.ixvatia.dagger.mvvm.ViewModelFactory;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.network.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GeoFragment_MembersInjector implements MembersInjector<GeoFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

    private final Provider<FsAuthManager> fsAuthManagerProvider;

    private final Provider<FsRoutingManager> routingManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<AppApi> mAppApiProvider;

    private final Provider<GeoManager> geoManagerProvider;

    // Stores all seven providers as given; a provider that would fail or return null is not
    // noticed until injectMembers calls it.
    public GeoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
            Provider<FsAuthManager> fsAuthManagerProvider,
            Provider<FsRoutingManager> routingManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> mAppApiProvider,
            Provider<GeoManager> geoManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
        this.fsAuthManagerProvider = fsAuthManagerProvider;
        this.routingManagerProvider = routingManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.mAppApiProvider = mAppApiProvider;
        this.geoManagerProvider = geoManagerProvider;
    }

    public static MembersInjector<GeoFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
            Provider<FsAuthManager> fsAuthManagerProvider,
            Provider<FsRoutingManager> routingManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> mAppApiProvider,
            Provider<GeoManager> geoManagerProvider) {
        return new GeoFragment_MembersInjector(viewModelFactoryProvider, cookieManagerWrapperProvider, fsAuthManagerProvider, routingManagerProvider, analyticsManagerProvider, mAppApiProvider, geoManagerProvider);
    }

    public static MembersInjector<GeoFragment> create(
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
            javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
            javax.inject.Provider<FsRoutingManager> routingManagerProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
            javax.inject.Provider<AppApi> mAppApiProvider,
            javax.inject.Provider<GeoManager> geoManagerProvider) {
        // Each argument is adapted with Providers.asDaggerProvider and passed in the same order
        // the constructor declares, matching the Dagger overload above.
        return new GeoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(mAppApiProvider), Providers.asDaggerProvider(geoManagerProvider));
    }

    @Override
    public void injectMembers(GeoFragment instance) {
        // Fields are filled in a fixed order, from the view model factory to the geo manager. If
        // one provider's get throws, the fields before it are already set and the later ones keep
        // their previous values.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
        injectFsAuthManager(instance, fsAuthManagerProvider.get());
        injectRoutingManager(instance, routingManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectMAppApi(instance, mAppApiProvider.get());
        injectGeoManager(instance, geoManagerProvider.get());
    }

    // Each static setter writes exactly one field and does nothing else, so a single dependency
    // can be set or replaced without resolving the other six.
    public static void injectViewModelFactory(GeoFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCookieManagerWrapper(GeoFragment instance,
            CookieManagerWrapper cookieManagerWrapper) {
        instance.cookieManagerWrapper = cookieManagerWrapper;
    }

    public static void injectFsAuthManager(GeoFragment instance, FsAuthManager fsAuthManager) {
        instance.fsAuthManager = fsAuthManager;
    }

    public static void injectRoutingManager(GeoFragment instance, FsRoutingManager routingManager) {
        instance.routingManager = routingManager;
    }

    public static void injectAnalyticsManager(GeoFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    // The setter's name follows the field name mAppApi as spelled, with its first letter
    // capitalised.
    public static void injectMAppApi(GeoFragment instance, AppApi mAppApi) {
        instance.mAppApi = mAppApi;
    }

    public static void injectGeoManager(GeoFragment instance, GeoManager geoManager) {
        instance.geoManager = geoManager;
    }
}
