/*
 * Supplies a CookieManagerWrapper on demand. The FsRoutingManager is read from its provider only
 * inside get() and then passed to AppModule.provideCookieManager. The two create overloads differ
 * only in whether the routing-manager provider must first be wrapped from javax.inject into
 * Dagger's provider type.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideCookieManagerFactory implements Factory<CookieManagerWrapper> {
  private final AppModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public AppModule_ProvideCookieManagerFactory(AppModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    // A new wrapper is built on every call, and the factory stores nothing between calls.
    return provideCookieManager(module, mRoutingManagerProvider.get());
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, mRoutingManagerProvider);
  }

  public static CookieManagerWrapper provideCookieManager(AppModule instance,
      FsRoutingManager mRoutingManager) {
    // A null returned by the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(mRoutingManager));
  }
}
