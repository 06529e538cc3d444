/*
 * Fills MaxNativeAdActivity's injected FsAdManager field. injectMembers asks the stored provider
 * for an instance on every call and writes it through injectMAdManager. The two create factories
 * accept either Dagger's internal Provider or a javax.inject.Provider, and the latter is wrapped
 * with Providers.asDaggerProvider.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaxNativeAdActivity_MembersInjector implements MembersInjector<MaxNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MaxNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MaxNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MaxNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<MaxNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new MaxNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(MaxNativeAdActivity instance) {
    // Whether each call gets the same manager instance depends on the scope of the provider's
    // binding.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * This method is static, so it can assign the package-visible field without needing an injector
   * instance.
   */
  public static void injectMAdManager(MaxNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
