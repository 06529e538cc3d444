/*
 * Sets PresentAd's single injected field, mAdManager, from a Dagger provider. The javax.inject
 * create overload adapts its provider with Providers.asDaggerProvider. injectMembers fetches one
 * value per call and assigns it through the static injectMAdManager.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PresentAd_MembersInjector implements MembersInjector<PresentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PresentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PresentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new PresentAd_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<PresentAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new PresentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(PresentAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(PresentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
