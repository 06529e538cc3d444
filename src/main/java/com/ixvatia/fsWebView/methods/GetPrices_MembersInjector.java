/*
 * Injects the mBillingManager field of GetPrices from a GalbeLioManagerExtended provider.
 * injectMembers calls get() and the static injectMBillingManager writes the field; callers can
 * also invoke that setter with a value of their own.
 */
package com.ixvatia.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPrices_MembersInjector implements MembersInjector<GetPrices> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public GetPrices_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<GetPrices> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new GetPrices_MembersInjector(mBillingManagerProvider);
  }

  public static MembersInjector<GetPrices> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    // The javax.inject form is wrapped by Providers.asDaggerProvider before construction.
    return new GetPrices_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(GetPrices instance) {
    // There is one get() per injected instance, and nothing is cached here.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(
      GetPrices instance, GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
