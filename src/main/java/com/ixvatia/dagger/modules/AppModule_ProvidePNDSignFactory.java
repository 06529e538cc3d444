/*
 * Supplies the PNDSign signer, which has no dependencies: get() just calls
 * AppModule.providePNDSign. The arguments to that constructor are fixed inside the module, so
 * every call builds a signer with the same configuration.
 */
package com.ixvatia.dagger.modules;

import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePNDSignFactory implements Factory<PNDSign> {
  private final AppModule module;

  public AppModule_ProvidePNDSignFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PNDSign get() {
    return providePNDSign(module);
  }

  public static AppModule_ProvidePNDSignFactory create(AppModule module) {
    return new AppModule_ProvidePNDSignFactory(module);
  }

  public static PNDSign providePNDSign(AppModule instance) {
    // A null from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePNDSign());
  }
}
