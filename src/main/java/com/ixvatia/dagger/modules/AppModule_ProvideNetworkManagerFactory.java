/*
 * Supplies a NetworkManager on request by asking the module's provideNetworkManager method for
 * one. Each get call pulls a fresh routing manager and signer from their providers. The two create
 * overloads differ only in provider type: the javax.inject form is wrapped into Dagger's own
 * Provider before construction.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.NetworkManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final AppModule module;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public AppModule_ProvideNetworkManagerFactory(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.routingManagerProvider = routingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public NetworkManager get() {
    // Both dependencies are fetched on every call, so whether callers share one NetworkManager
    // depends on the module method and the providers.
    return provideNetworkManager(module, routingManagerProvider.get(), pndSignProvider.get());
  }

  public static AppModule_ProvideNetworkManagerFactory create(AppModule module,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProvideNetworkManagerFactory(module, Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static AppModule_ProvideNetworkManagerFactory create(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProvideNetworkManagerFactory(module, routingManagerProvider, pndSignProvider);
  }

  public static NetworkManager provideNetworkManager(AppModule instance,
      FsRoutingManager routingManager, PNDSign pndSign) {
    // A null return from the module method raises an exception here instead of being passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(routingManager, pndSign));
  }
}
