/*
 * Builds the AppApi service from a Retrofit instance in the same way the Api factory does: get()
 * fetches Retrofit from its provider and passes it to NetworkModule.provideAppApi. Both services
 * can therefore share one Retrofit setup if the component gives them the same provider. The two
 * create overloads accept either provider type.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.network.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Retrofit is resolved again on each call and nothing is stored, so each call returns whatever
    // the module method builds at that moment.
    return provideAppApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideAppApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  public static AppApi provideAppApi(NetworkModule instance, Retrofit retrofit) {
    // A null AppApi from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApi(retrofit));
  }
}
