/*
 * Fills the injectable fields of a BaseWebViewActivity from seven Dagger providers. A create
 * overload builds the injector from either Dagger's own Provider type or javax.inject.Provider,
 * which is wrapped with Providers.asDaggerProvider first. injectMembers then pulls one value from
 * each provider and stores it through a static setter. The setters are public and static so that
 * injectors for subtypes can apply them to the same instance; MainActivity_MembersInjector calls
 * each of them, in the same order, before filling its own fields.
 */
package com.ixvatia.activity;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseWebViewActivity_MembersInjector implements MembersInjector<BaseWebViewActivity> {
  // Feeds the FsAdManager handed to BaseActivity_MembersInjector.injectMAdManager, not the one set
  // by this class's injectMAdManager; mAdManagerProvider2 feeds that one.
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  // Parameters are positional and must match the order used by create; the two FsAdManager
  // providers share a type, so swapping them still compiles but fills the wrong field.
  public BaseWebViewActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
  }

  public static MembersInjector<BaseWebViewActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2) {
    return new BaseWebViewActivity_MembersInjector(mAdManagerProvider, analyticsManagerProvider, authManagerProvider, mBillingManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and builds the same injector
  // as the overload above.
  public static MembersInjector<BaseWebViewActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2) {
    return new BaseWebViewActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2));
  }

  @Override
  public void injectMembers(BaseWebViewActivity instance) {
    // Each get() runs once per injection, so whether the value is shared or new depends on the
    // binding's scope; if a get() throws, fields already set keep their values and the rest stay
    // unset.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectMBillingManager(instance, mBillingManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMCookieManager(instance, mCookieManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider2.get());
  }

  // Assigns the field directly, so it must be non-private and visible in this package; no null
  // check is made, so a null value is stored as is.
  public static void injectAnalyticsManager(BaseWebViewActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAuthManager(BaseWebViewActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMBillingManager(BaseWebViewActivity instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }

  public static void injectMRoutingManager(BaseWebViewActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMCookieManager(BaseWebViewActivity instance,
      CookieManagerWrapper mCookieManager) {
    instance.mCookieManager = mCookieManager;
  }

  // The parameter is typed BaseWebViewActivity, so the assignment resolves to the field declared
  // there; a same-named field in a subtype is not touched, which is why
  // MainActivity_MembersInjector has its own injectMAdManager.
  public static void injectMAdManager(BaseWebViewActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
