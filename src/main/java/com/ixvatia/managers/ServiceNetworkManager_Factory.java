/*
 * Dagger factory that builds a ServiceNetworkManager from an FsRoutingManager and a PNDSign. Each
 * get() call resolves both providers and hands the results to newInstance, which calls the
 * constructor directly, so whether instances are shared depends on the provider bindings. The
 * javax overload of create wraps its providers with Providers.asDaggerProvider before building the
 * factory.
 */
package com.ixvatia.managers;

import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceNetworkManager_Factory implements Factory<ServiceNetworkManager> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public ServiceNetworkManager_Factory(Provider<FsRoutingManager> routingManagerProvider,
      Provider<PNDSign> pndSignProvider) {
    this.routingManagerProvider = routingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public ServiceNetworkManager get() {
    // A new manager is constructed on every call; this factory caches nothing.
    return newInstance(routingManagerProvider.get(), pndSignProvider.get());
  }

  public static ServiceNetworkManager_Factory create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    return new ServiceNetworkManager_Factory(Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static ServiceNetworkManager_Factory create(
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new ServiceNetworkManager_Factory(routingManagerProvider, pndSignProvider);
  }

  public static ServiceNetworkManager newInstance(FsRoutingManager routingManager,
      PNDSign pndSign) {
    // Lets callers build the manager with dependencies they already hold, bypassing the providers.
    return new ServiceNetworkManager(routingManager, pndSign);
  }
}
