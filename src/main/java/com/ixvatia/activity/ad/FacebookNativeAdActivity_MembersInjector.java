/*
 * Dagger members injector that sets FacebookNativeAdActivity's mAdManager field. The two create
 * overloads build the same injector, and the javax.inject form wraps its provider first. Every
 * injectMembers call takes an instance from the provider, so the activity gets a shared manager
 * only if the provider is scoped that way.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FacebookNativeAdActivity_MembersInjector implements MembersInjector<FacebookNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public FacebookNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<FacebookNativeAdActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new FacebookNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<FacebookNativeAdActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new FacebookNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(FacebookNativeAdActivity instance) {
    // Fetches from the provider at injection time, which is during the activity's onCreate.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(FacebookNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
