/*
 * Dagger members injector that sets the activity's mAdManager field from a provider it holds.
 * injectMembers calls get() once per injection and hands the value to the static injectMAdManager.
 * The two create overloads differ only in the provider type they accept: a javax.inject provider
 * is first wrapped into a Dagger provider.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PangleNativeAdActivity_MembersInjector implements MembersInjector<PangleNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PangleNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PangleNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new PangleNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<PangleNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new PangleNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(PangleNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(PangleNativeAdActivity instance, FsAdManager mAdManager) {
    // Writes straight into the package-visible field, which is why mAdManager is not private.
    instance.mAdManager = mAdManager;
  }
}
