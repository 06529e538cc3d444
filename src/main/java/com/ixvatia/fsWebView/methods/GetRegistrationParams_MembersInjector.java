/*
 * Sets mRegistrationManager on a GetRegistrationParams instance. injectMembers takes one
 * RegistrationManager from the stored provider and passes it to the static
 * injectMRegistrationManager, which writes the field.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRegistrationParams_MembersInjector implements MembersInjector<GetRegistrationParams> {
  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  public GetRegistrationParams_MembersInjector(
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
  }

  public static MembersInjector<GetRegistrationParams> create(
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    return new GetRegistrationParams_MembersInjector(mRegistrationManagerProvider);
  }

  public static MembersInjector<GetRegistrationParams> create(
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider) {
    // Both create overloads end in the same constructor; this one first adapts a
    // javax.inject.Provider with Providers.asDaggerProvider.
    return new GetRegistrationParams_MembersInjector(Providers.asDaggerProvider(mRegistrationManagerProvider));
  }

  @Override
  public void injectMembers(GetRegistrationParams instance) {
    // The provider is asked again for each instance, so whether one manager is reused is up to the
    // provider.
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
  }

  public static void injectMRegistrationManager(GetRegistrationParams instance,
      RegistrationManager mRegistrationManager) {
    // Any existing field value is overwritten without checks.
    instance.mRegistrationManager = mRegistrationManager;
  }
}
