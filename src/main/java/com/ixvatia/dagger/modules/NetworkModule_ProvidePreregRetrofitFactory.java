/*
 * Builds a Retrofit by calling NetworkModule.providePreregRetrofit with an OkHttpClient and an
 * FsRoutingManager. The client provider is typed only as Provider<OkHttpClient>, so which client
 * ends up here is fixed by whoever calls create, not by this class. Both values are pulled from
 * their providers on each get. The resulting Retrofit is what the PreregApi factory consumes.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePreregRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Holds whatever OkHttpClient source was passed in; the type alone does not tell the two client
  // bindings apart.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public NetworkModule_ProvidePreregRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before the routing manager, so if building the client throws, the
    // routing manager provider is never consulted for that call.
    return providePreregRetrofit(module, okHttpClientProvider.get(), mRoutingManagerProvider.get());
  }

  public static NetworkModule_ProvidePreregRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvidePreregRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static NetworkModule_ProvidePreregRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvidePreregRetrofitFactory(module, okHttpClientProvider, mRoutingManagerProvider);
  }

  public static Retrofit providePreregRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      FsRoutingManager mRoutingManager) {
    // Rejects a null Retrofit from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreregRetrofit(okHttpClient, mRoutingManager));
  }
}
