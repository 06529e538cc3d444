package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProviderServiceNetworkManagerFactory implements Factory<ServiceNetworkManager> {
  private final AppModule module;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public AppModule_ProviderServiceNetworkManagerFactory(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.routingManagerProvider = routingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public ServiceNetworkManager get() {
    return providerServiceNetworkManager(module, routingManagerProvider.get(), pndSignProvider.get());
  }

  public static AppModule_ProviderServiceNetworkManagerFactory create(AppModule module,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProviderServiceNetworkManagerFactory(module, Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static AppModule_ProviderServiceNetworkManagerFactory create(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProviderServiceNetworkManagerFactory(module, routingManagerProvider, pndSignProvider);
  }

  public static ServiceNetworkManager providerServiceNetworkManager(AppModule instance,
      FsRoutingManager routingManager, PNDSign pndSign) {
    return Preconditions.checkNotNullFromProvides(instance.providerServiceNetworkManager(routingManager, pndSign));
  }
}
