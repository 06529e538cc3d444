/*
 * Supplies GeoManager, the last link of a chain in which Api feeds ForwardStatManager and
 * ForwardStatManager feeds AnalyticsManager. AnalyticsManager and Api both end up as this
 * binding's inputs. get() resolves the two providers in the order of the module method's
 * parameters and passes them to AppModule.provideGeoManager. The static create overloads differ
 * only in whether the providers need wrapping into Dagger's provider type.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideGeoManagerFactory implements Factory<GeoManager> {
  private final AppModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Api> apiProvider;

  public AppModule_ProvideGeoManagerFactory(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Api> apiProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GeoManager get() {
    // The analytics provider is resolved before the Api provider, and nothing is cached, so each
    // call builds a new GeoManager.
    return provideGeoManager(module, analyticsManagerProvider.get(), apiProvider.get());
  }

  public static AppModule_ProvideGeoManagerFactory create(AppModule module,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<Api> apiProvider) {
    return new AppModule_ProvideGeoManagerFactory(module, Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(apiProvider));
  }

  public static AppModule_ProvideGeoManagerFactory create(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Api> apiProvider) {
    return new AppModule_ProvideGeoManagerFactory(module, analyticsManagerProvider, apiProvider);
  }

  public static GeoManager provideGeoManager(AppModule instance,
      AnalyticsManager analyticsManager, Api api) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoManager(analyticsManager, api));
  }
}
