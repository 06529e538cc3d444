/*
 * Builds an OkHttpClient for the dependency graph by passing an FsRoutingManager and a PNDSign to
 * NetworkModule.provideOkHttp. Each argument comes from its own provider. The factory keeps only
 * the module and the two providers and caches no client, so each get returns whatever the module
 * method returns for that call. create takes either javax.inject or Dagger providers and converts
 * the former.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are resolved on every call, routing manager first, so an exception from
    // that provider stops the PNDSign provider from being asked.
    return provideOkHttp(module, mRoutingManagerProvider.get(), pndSignProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, mRoutingManagerProvider, pndSignProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance, FsRoutingManager mRoutingManager,
      PNDSign pndSign) {
    // Static so the module call can be made without a factory instance; a null result throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(mRoutingManager, pndSign));
  }
}
