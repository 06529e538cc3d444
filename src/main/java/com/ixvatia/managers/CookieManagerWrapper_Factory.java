/*
 * Dagger factory that builds a CookieManagerWrapper from a FsRoutingManager provider. get()
 * resolves the provider and constructs a new wrapper on each call. The javax.inject create
 * overload first adapts its provider with Providers.asDaggerProvider.
 */
package com.ixvatia.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CookieManagerWrapper_Factory implements Factory<CookieManagerWrapper> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public CookieManagerWrapper_Factory(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    return newInstance(routingManagerProvider.get());
  }

  public static CookieManagerWrapper_Factory create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new CookieManagerWrapper_Factory(Providers.asDaggerProvider(routingManagerProvider));
  }

  public static CookieManagerWrapper_Factory create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new CookieManagerWrapper_Factory(routingManagerProvider);
  }

  /**
   * Builds the wrapper straight from a ready FsRoutingManager, without going through the provider.
   */
  public static CookieManagerWrapper newInstance(FsRoutingManager routingManager) {
    return new CookieManagerWrapper(routingManager);
  }
}
