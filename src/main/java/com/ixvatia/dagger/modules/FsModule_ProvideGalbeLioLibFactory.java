/*
 * Supplies GalbeLioManagerExtended from a Context and an FsRoutingManager. Both providers are
 * resolved when get() is called and passed to FsModule.provideGalbeLioLib. One create overload
 * wraps javax.inject providers into Dagger's Provider type and the other takes Dagger providers as
 * they are, and both end in the same constructor. The static provideGalbeLioLib runs the module
 * method and adds a null check.
 */
package com.ixvatia.dagger.modules;

import android.content.Context;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsModule_ProvideGalbeLioLibFactory implements Factory<GalbeLioManagerExtended> {
  private final FsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public FsModule_ProvideGalbeLioLibFactory(FsModule module, Provider<Context> contextProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public GalbeLioManagerExtended get() {
    // The Context is resolved before the routing manager, in the module method's parameter order,
    // and nothing is cached, so each call builds a new manager.
    return provideGalbeLioLib(module, contextProvider.get(), mRoutingManagerProvider.get());
  }

  public static FsModule_ProvideGalbeLioLibFactory create(FsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    // Both providers are wrapped so that the fields always hold Dagger's provider type, whichever
    // overload was called.
    return new FsModule_ProvideGalbeLioLibFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static FsModule_ProvideGalbeLioLibFactory create(FsModule module,
      Provider<Context> contextProvider, Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new FsModule_ProvideGalbeLioLibFactory(module, contextProvider, mRoutingManagerProvider);
  }

  public static GalbeLioManagerExtended provideGalbeLioLib(FsModule instance, Context context,
      FsRoutingManager mRoutingManager) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGalbeLioLib(context, mRoutingManager));
  }
}
