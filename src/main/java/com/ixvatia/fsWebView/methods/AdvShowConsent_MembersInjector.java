/*
 * Assigns an AnalyticsManager to the mAnalyticsManager field of an AdvShowConsent instance.
 * injectMembers pulls one value from the stored provider and passes it to the static
 * injectMAnalyticsManager, which writes the field. The two create factories differ only in the
 * provider type they accept.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdvShowConsent_MembersInjector implements MembersInjector<AdvShowConsent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public AdvShowConsent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<AdvShowConsent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new AdvShowConsent_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<AdvShowConsent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // A javax.inject.Provider is wrapped by Providers.asDaggerProvider, so both factories end in
    // the same constructor.
    return new AdvShowConsent_MembersInjector(
        Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(AdvShowConsent instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(
      AdvShowConsent instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
