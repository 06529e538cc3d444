/*
 * Dagger factory for RegistrationGeoViewModule, which needs no dependencies: create() returns one
 * shared factory, and each get() builds a new module through newInstance().
 */
package com.ixvatia.viewmodel.registration;

import dagger.internal.Factory;

public final class RegistrationGeoViewModule_Factory implements Factory<RegistrationGeoViewModule> {
  @Override
  public RegistrationGeoViewModule get() {
    return newInstance();
  }

  public static RegistrationGeoViewModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationGeoViewModule newInstance() {
    return new RegistrationGeoViewModule();
  }

  /**
   * The JVM initializes this holder lazily, so the shared factory is built on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final RegistrationGeoViewModule_Factory INSTANCE = new RegistrationGeoViewModule_Factory();
  }
}
