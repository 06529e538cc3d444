/*
 * Builds the Api service from a Retrofit instance: get() fetches Retrofit from its provider and
 * passes it to NetworkModule.provideApi. In AppModule, Api is an input of the ForwardStatManager
 * and GeoManager bindings. The two create overloads differ only in the provider type they accept.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Retrofit is fetched on every call and the module method runs again, so this class holds no
    // Api of its own.
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
    // A null Api from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
