/*
 * Dagger members injector that sets AdmobNativeAdActivity's mAdManager field. The two create
 * overloads differ only in the provider type they accept, and the javax.inject form is adapted
 * first. Every injectMembers call asks the provider for an instance, so whether the manager is
 * shared depends on the provider's scope.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdmobNativeAdActivity_MembersInjector implements MembersInjector<AdmobNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdmobNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdmobNativeAdActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new AdmobNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<AdmobNativeAdActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new AdmobNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(AdmobNativeAdActivity instance) {
    // The provider is asked on each call, not when the injector is created.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdmobNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
