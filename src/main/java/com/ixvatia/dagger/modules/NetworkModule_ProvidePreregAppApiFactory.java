/*
 * Supplies PreregApi by giving NetworkModule.providePreregAppApi a Retrofit from the injected
 * provider. Which Retrofit that is depends on the provider passed to create, not on this class.
 * The javax.inject overload of create only adapts its provider before building the factory.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.network.PreregApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePreregAppApiFactory implements Factory<PreregApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePreregAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreregApi get() {
    // The Retrofit is requested on each call, so no PreregApi is held between calls here.
    return providePreregAppApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePreregAppApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreregAppApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvidePreregAppApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreregAppApiFactory(module, retrofitProvider);
  }

  public static PreregApi providePreregAppApi(NetworkModule instance, Retrofit retrofit) {
    // Usable without a factory instance; a null from the module method raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreregAppApi(retrofit));
  }
}
