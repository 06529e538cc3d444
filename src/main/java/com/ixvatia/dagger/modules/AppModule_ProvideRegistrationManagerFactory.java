/*
 * Supplies RegistrationManager by calling AppModule.provideRegistrationManager, which uses the
 * no-argument constructor. Since there are no dependencies, this factory holds only the module and
 * needs a single create method, unlike the factories that take providers.
 */
package com.ixvatia.dagger.modules;

import com.ixvatia.managers.RegistrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final AppModule module;

  public AppModule_ProvideRegistrationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegistrationManager get() {
    return provideRegistrationManager(module);
  }

  public static AppModule_ProvideRegistrationManagerFactory create(AppModule module) {
    return new AppModule_ProvideRegistrationManagerFactory(module);
  }

  public static RegistrationManager provideRegistrationManager(AppModule instance) {
    // A null from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationManager());
  }
}
