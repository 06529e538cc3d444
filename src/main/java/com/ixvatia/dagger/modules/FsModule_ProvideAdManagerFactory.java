/*
 * Supplies FsAdManager by calling FsModule.provideAdManager, which takes no arguments, so the
 * factory needs only the module instance. Each get() runs the module method again, and a null
 * result throws a NullPointerException in provideAdManager.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideAdManagerFactory implements Factory<FsAdManager> {
  private final FsModule module;

  public FsModule_ProvideAdManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsAdManager get() {
    return provideAdManager(module);
  }

  public static FsModule_ProvideAdManagerFactory create(FsModule module) {
    return new FsModule_ProvideAdManagerFactory(module);
  }

  public static FsAdManager provideAdManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager());
  }
}
