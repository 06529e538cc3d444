/*
 * Builds a new NetworkManager through its constructor on every get call, taking the routing
 * manager and signer from providers each time. The javax.inject create overload wraps its
 * providers into Dagger's Provider type. newInstance lets callers construct one directly from
 * given instances.
 */
package com.ixvatia.managers;

import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<FsRoutingManager> _routingManagerProvider;

  private final Provider<PNDSign> _pndSignProvider;

  public NetworkManager_Factory(Provider<FsRoutingManager> _routingManagerProvider,
      Provider<PNDSign> _pndSignProvider) {
    this._routingManagerProvider = _routingManagerProvider;
    this._pndSignProvider = _pndSignProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(_routingManagerProvider.get(), _pndSignProvider.get());
  }

  public static NetworkManager_Factory create(
      javax.inject.Provider<FsRoutingManager> _routingManagerProvider,
      javax.inject.Provider<PNDSign> _pndSignProvider) {
    return new NetworkManager_Factory(Providers.asDaggerProvider(_routingManagerProvider), Providers.asDaggerProvider(_pndSignProvider));
  }

  public static NetworkManager_Factory create(Provider<FsRoutingManager> _routingManagerProvider,
      Provider<PNDSign> _pndSignProvider) {
    return new NetworkManager_Factory(_routingManagerProvider, _pndSignProvider);
  }

  public static NetworkManager newInstance(FsRoutingManager _routingManager, PNDSign _pndSign) {
    // Each call runs the constructor and therefore createNew, which builds a fresh HTTP client and
    // fresh API services.
    return new NetworkManager(_routingManager, _pndSign);
  }
}
