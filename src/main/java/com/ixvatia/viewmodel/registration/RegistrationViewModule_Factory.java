/*
 * Dagger factory that builds a RegistrationViewModule from a register repository and a
 * city-by-coordinates repository. The constructor only stores the two providers. Each get()
 * resolves both providers, in that order, and passes the results to newInstance(), which calls the
 * module constructor directly.
 */
package com.ixvatia.viewmodel.registration;

import com.ixvatia.fragments.registration.repository.GetCityByCoordsRepository;
import com.ixvatia.fragments.registration.repository.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegistrationViewModule_Factory implements Factory<RegistrationViewModule> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<GetCityByCoordsRepository> getCityByCoordsRepositoryProvider;

  public RegistrationViewModule_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<GetCityByCoordsRepository> getCityByCoordsRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.getCityByCoordsRepositoryProvider = getCityByCoordsRepositoryProvider;
  }

  @Override
  public RegistrationViewModule get() {
    // Both providers are resolved on every call, so whether repositories are shared between
    // modules depends on how those providers are bound.
    return newInstance(registerRepositoryProvider.get(), getCityByCoordsRepositoryProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each one as a Dagger provider, so callers
   * can supply either provider kind.
   */
  public static RegistrationViewModule_Factory create(
      javax.inject.Provider<RegisterRepository> registerRepositoryProvider,
      javax.inject.Provider<GetCityByCoordsRepository> getCityByCoordsRepositoryProvider) {
    return new RegistrationViewModule_Factory(Providers.asDaggerProvider(registerRepositoryProvider), Providers.asDaggerProvider(getCityByCoordsRepositoryProvider));
  }

  public static RegistrationViewModule_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<GetCityByCoordsRepository> getCityByCoordsRepositoryProvider) {
    return new RegistrationViewModule_Factory(registerRepositoryProvider, getCityByCoordsRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold both
   * repositories.
   */
  public static RegistrationViewModule newInstance(RegisterRepository registerRepository,
      GetCityByCoordsRepository getCityByCoordsRepository) {
    return new RegistrationViewModule(registerRepository, getCityByCoordsRepository);
  }
}
