/*
 * Connects the Api binding to ForwardStatManager: get() reads the Api from its provider and passes
 * it to AppModule.provideForwardStatManager. One create overload wraps a javax.inject provider so
 * that the stored field always has Dagger's provider type; the other takes that type as it is.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.network.Api;
import com.ixvatia.utils.ForwardStatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideForwardStatManagerFactory implements Factory<ForwardStatManager> {
  private final AppModule module;

  private final Provider<Api> apiProvider;

  public AppModule_ProvideForwardStatManagerFactory(AppModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForwardStatManager get() {
    // The Api is resolved here rather than in the constructor, so the Api provider does no work
    // until a ForwardStatManager is actually requested.
    return provideForwardStatManager(module, apiProvider.get());
  }

  public static AppModule_ProvideForwardStatManagerFactory create(AppModule module,
      javax.inject.Provider<Api> apiProvider) {
    return new AppModule_ProvideForwardStatManagerFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static AppModule_ProvideForwardStatManagerFactory create(AppModule module,
      Provider<Api> apiProvider) {
    return new AppModule_ProvideForwardStatManagerFactory(module, apiProvider);
  }

  public static ForwardStatManager provideForwardStatManager(AppModule instance, Api api) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideForwardStatManager(api));
  }
}
