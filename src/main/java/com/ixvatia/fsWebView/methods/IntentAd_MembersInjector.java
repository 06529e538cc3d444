/*
 * Sets the mAdManager field of an IntentAd from the stored FsAdManager provider. injectMembers
 * fetches the value and the static injectMAdManager assigns it.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IntentAd_MembersInjector implements MembersInjector<IntentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public IntentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<IntentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new IntentAd_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<IntentAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    // Converts a javax.inject.Provider through Providers.asDaggerProvider first.
    return new IntentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(IntentAd instance) {
    // get() is called once for each instance injected.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(IntentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
