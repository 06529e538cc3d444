/*
 * Fills every injectable field of a MainActivity from thirteen Dagger providers. The first seven,
 * in the same order as in BaseWebViewActivity_MembersInjector, go to its static setters and to
 * BaseActivity_MembersInjector.injectMAdManager; the last six go to MainActivity's own setters.
 * Some types appear more than once because each feeds a different field: three FsAdManager
 * providers and two each of FsRoutingManager, AnalyticsManager and FsAuthManager, each fetched
 * with its own get() call. The create overloads mirror those of the base injector and accept
 * either Dagger or javax.inject providers.
 */
package com.ixvatia.activity;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers up to mAdManagerProvider2 serve inherited fields; routingManagerProvider onwards
  // serve fields declared on MainActivity.
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider3;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<GeoManager> geoManagerProvider;

  // All thirteen parameters are positional; same-typed providers, such as the three FsAdManager
  // ones, can be swapped without a compile error while landing in the wrong field.
  public MainActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAdManager> mAdManagerProvider3,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider, Provider<AppApi> mAppApiProvider,
      Provider<GeoManager> geoManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.routingManagerProvider = routingManagerProvider;
    this.mAdManagerProvider3 = mAdManagerProvider3;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mAppApiProvider = mAppApiProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAdManager> mAdManagerProvider3,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider, Provider<AppApi> mAppApiProvider,
      Provider<GeoManager> geoManagerProvider) {
    return new MainActivity_MembersInjector(mAdManagerProvider, analyticsManagerProvider, authManagerProvider, mBillingManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, routingManagerProvider, mAdManagerProvider3, mAnalyticsManagerProvider, mAuthManagerProvider, mAppApiProvider, geoManagerProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and passes them to the
  // constructor in the same order.
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider3,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
      javax.inject.Provider<AppApi> mAppApiProvider,
      javax.inject.Provider<GeoManager> geoManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(mAdManagerProvider3), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mAuthManagerProvider), Providers.asDaggerProvider(mAppApiProvider), Providers.asDaggerProvider(geoManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set before MainActivity's own, the same order the base injector uses;
    // if a get() throws, fields already set keep their values.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    // Passes the instance as a BaseWebViewActivity, so this writes the inherited mAdManager, not
    // the one MainActivity declares.
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    // routingManager here and mRoutingManager above are separate fields, each filled from its own
    // provider.
    injectRoutingManager(instance, routingManagerProvider.get());
    // Writes MainActivity's own mAdManager; this is the third FsAdManager value fetched in this
    // method.
    injectMAdManager(instance, mAdManagerProvider3.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMAppApi(instance, mAppApiProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
  }

  // Assigns the field directly, so it must be visible in this package; a null value is stored
  // without a check.
  public static void injectRoutingManager(MainActivity instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  // Takes a MainActivity rather than a BaseWebViewActivity, so the assignment resolves to the
  // field declared on MainActivity, which hides the inherited one.
  public static void injectMAdManager(MainActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAuthManager(MainActivity instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  // Sets the AppApi that sendPushToken uses during MainActivity.onCreate.
  public static void injectMAppApi(MainActivity instance, AppApi mAppApi) {
    instance.mAppApi = mAppApi;
  }

  // Sets the GeoManager whose trackLocation is called at the end of onCreate.
  public static void injectGeoManager(MainActivity instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }
}
