/*
 * Supplies a ClickHouseApi object to the dependency graph. It does this by handing a Retrofit to
 * NetworkModule.provideClickhouseApi. The Retrofit is pulled from the injected provider each time
 * an API object is requested. The two create overloads differ only in the provider type they
 * accept, and a javax.inject provider is first wrapped by Providers.asDaggerProvider.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.network.ClickHouseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideClickhouseApiFactory implements Factory<ClickHouseApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClickhouseApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClickHouseApi get() {
    // Retrofit is fetched here and not in the constructor, so every get call asks the provider
    // again and calls the module afresh; nothing is cached.
    return provideClickhouseApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideClickhouseApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClickhouseApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideClickhouseApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClickhouseApiFactory(module, retrofitProvider);
  }

  public static ClickHouseApi provideClickhouseApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideClickhouseApi(retrofit));
  }
}
