/*
 * Dagger factory that builds a GeoManager from an AnalyticsManager and an Api. get() resolves both
 * providers on each call and passes the results to newInstance, which calls the constructor
 * directly. The javax overload of create wraps its providers so it matches the Dagger-provider
 * overload.
 */
package com.ixvatia.managers;

import com.ixvatia.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GeoManager_Factory implements Factory<GeoManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Api> apiProvider;

  public GeoManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Api> apiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GeoManager get() {
    return newInstance(analyticsManagerProvider.get(), apiProvider.get());
  }

  /**
   * Adapts javax providers into Dagger's own Provider type before building the factory.
   */
  public static GeoManager_Factory create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<Api> apiProvider) {
    return new GeoManager_Factory(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(apiProvider));
  }

  public static GeoManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Api> apiProvider) {
    return new GeoManager_Factory(analyticsManagerProvider, apiProvider);
  }

  /**
   * Builds the object directly without any provider, so callers can supply dependencies by hand.
   */
  public static GeoManager newInstance(AnalyticsManager analyticsManager, Api api) {
    return new GeoManager(analyticsManager, api);
  }
}
