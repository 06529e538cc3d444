/*
 * Fills the mBillingManager field of a BuyIAP instance with a GalbeLioManagerExtended taken from
 * the stored provider. injectMembers fetches the value and the static injectMBillingManager writes
 * it.
 */
package com.ixvatia.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BuyIAP_MembersInjector implements MembersInjector<BuyIAP> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public BuyIAP_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<BuyIAP> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new BuyIAP_MembersInjector(mBillingManagerProvider);
  }

  public static MembersInjector<BuyIAP> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new BuyIAP_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(BuyIAP instance) {
    // get() runs on every injectMembers call, and this injector keeps no copy of the returned
    // manager.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(
      BuyIAP instance, GalbeLioManagerExtended mBillingManager) {
    // This direct write needs the field to be visible from this package, so the field can't be
    // made private.
    instance.mBillingManager = mBillingManager;
  }
}
