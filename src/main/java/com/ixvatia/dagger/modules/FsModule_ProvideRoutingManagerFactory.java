/*
 * Supplies FsRoutingManager by calling FsModule.provideRoutingManager with no inputs. In
 * AppModule, both network managers and the cookie wrapper take an FsRoutingManager. This factory
 * adds only a null check to the module call.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideRoutingManagerFactory implements Factory<FsRoutingManager> {
  private final FsModule module;

  public FsModule_ProvideRoutingManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsRoutingManager get() {
    return provideRoutingManager(module);
  }

  public static FsModule_ProvideRoutingManagerFactory create(FsModule module) {
    return new FsModule_ProvideRoutingManagerFactory(module);
  }

  public static FsRoutingManager provideRoutingManager(FsModule instance) {
    // A null routing manager from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingManager());
  }
}
