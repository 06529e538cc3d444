/*
 * Sets the ad manager field of the native ad base activity from a provider when injectMembers is
 * called.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexNativeBaseActivity_MembersInjector implements MembersInjector<YandexNativeBaseActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public YandexNativeBaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<YandexNativeBaseActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeBaseActivity_MembersInjector(mAdManagerProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it into the provider type the constructor takes.
   */
  public static MembersInjector<YandexNativeBaseActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeBaseActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(YandexNativeBaseActivity instance) {
    // Asks the provider on every call, so each injection gets whatever instance the provider hands
    // out at that moment.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(YandexNativeBaseActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
