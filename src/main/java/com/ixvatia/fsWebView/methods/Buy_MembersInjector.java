/*
 * Supplies a Buy instance with its mBillingManager, a GalbeLioManagerExtended that is pulled from
 * the stored provider each time injectMembers runs and written by the static
 * injectMBillingManager.
 */
package com.ixvatia.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Buy_MembersInjector implements MembersInjector<Buy> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public Buy_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<Buy> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new Buy_MembersInjector(mBillingManagerProvider);
  }

  public static MembersInjector<Buy> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider, so callers holding either
    // provider type get the same injector.
    return new Buy_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(Buy instance) {
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(
      Buy instance, GalbeLioManagerExtended mBillingManager) {
    // Overwrites any value already in the field, and makes no null check.
    instance.mBillingManager = mBillingManager;
  }
}
