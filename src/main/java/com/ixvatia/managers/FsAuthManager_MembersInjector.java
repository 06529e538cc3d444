/*
 * Dagger members injector that fills FsAuthManager's four @Inject fields. injectMembers takes one
 * instance from each provider and writes it through a static helper, in the order api, analytics,
 * routing, cookies. The two create overloads accept either Dagger or javax providers; the javax
 * ones are wrapped with Providers.asDaggerProvider, so both paths reach the same constructor.
 */
package com.ixvatia.managers;

import com.ixvatia.network.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsAuthManager_MembersInjector implements MembersInjector<FsAuthManager> {
  private final Provider<AppApi> mAppApiProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  /**
   * Keeps the providers and does not resolve them, so no dependency is created until injectMembers
   * runs.
   */
  public FsAuthManager_MembersInjector(Provider<AppApi> mAppApiProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider) {
    this.mAppApiProvider = mAppApiProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
  }

  public static MembersInjector<FsAuthManager> create(Provider<AppApi> mAppApiProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider) {
    return new FsAuthManager_MembersInjector(mAppApiProvider, mAnalyticsManagerProvider, mRoutingManagerProvider, mCookieManagerProvider);
  }

  /**
   * Adapts standard javax providers so callers outside Dagger's internal types can build this
   * injector.
   */
  public static MembersInjector<FsAuthManager> create(
      javax.inject.Provider<AppApi> mAppApiProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider) {
    return new FsAuthManager_MembersInjector(Providers.asDaggerProvider(mAppApiProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider));
  }

  @Override
  public void injectMembers(FsAuthManager instance) {
    // Calls get() on each injection, so whether instances are shared depends on how each provider
    // is bound.
    injectMAppApi(instance, mAppApiProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMCookieManager(instance, mCookieManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to stay non-private and this class to stay in
   * FsAuthManager's package.
   */
  public static void injectMAppApi(FsAuthManager instance, AppApi mAppApi) {
    instance.mAppApi = mAppApi;
  }

  public static void injectMAnalyticsManager(FsAuthManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(FsAuthManager instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMCookieManager(FsAuthManager instance,
      CookieManagerWrapper mCookieManager) {
    instance.mCookieManager = mCookieManager;
  }
}
