/*
 * Supplies ServiceNetworkManager from two inputs, FsRoutingManager and PNDSign, the same pair
 * AppModule passes to NetworkManager. get() resolves both providers only when asked and passes
 * them to AppModule.provideServiceNetworkManager. The static provideServiceNetworkManager runs
 * that call with a null check. The two create overloads accept either javax.inject or Dagger
 * providers.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideServiceNetworkManagerFactory implements Factory<ServiceNetworkManager> {
  private final AppModule module;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public AppModule_ProvideServiceNetworkManagerFactory(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.routingManagerProvider = routingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public ServiceNetworkManager get() {
    // The routing manager is resolved first and the signer second, matching the parameter order of
    // the module method, and a new manager is built on each call.
    return provideServiceNetworkManager(module, routingManagerProvider.get(), pndSignProvider.get());
  }

  public static AppModule_ProvideServiceNetworkManagerFactory create(AppModule module,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    // Each javax.inject provider is converted into Dagger's Provider type, so the constructor
    // needs only one signature.
    return new AppModule_ProvideServiceNetworkManagerFactory(module, Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static AppModule_ProvideServiceNetworkManagerFactory create(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProvideServiceNetworkManagerFactory(module, routingManagerProvider, pndSignProvider);
  }

  public static ServiceNetworkManager provideServiceNetworkManager(AppModule instance,
      FsRoutingManager routingManager, PNDSign pndSign) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceNetworkManager(routingManager, pndSign));
  }
}
