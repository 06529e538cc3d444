/*
 * Supplies FsAuthManager by calling FsModule.provideAuthManager, which takes no arguments, so the
 * factory holds only the module instance. Every get() runs the module method again, and a null
 * result throws a NullPointerException in provideAuthManager.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.FsAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideAuthManagerFactory implements Factory<FsAuthManager> {
  private final FsModule module;

  public FsModule_ProvideAuthManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsAuthManager get() {
    return provideAuthManager(module);
  }

  public static FsModule_ProvideAuthManagerFactory create(FsModule module) {
    return new FsModule_ProvideAuthManagerFactory(module);
  }

  public static FsAuthManager provideAuthManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager());
  }
}
