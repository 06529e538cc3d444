/*
 * Fills MyTargetNativeAdActivity's injected FsAdManager field. injectMembers asks the stored
 * provider for an instance on every call and assigns it through the static injectMAdManager. The
 * two create factories take either Dagger's internal Provider or a javax.inject.Provider, and the
 * latter is adapted with Providers.asDaggerProvider.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyTargetNativeAdActivity_MembersInjector implements MembersInjector<MyTargetNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MyTargetNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MyTargetNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MyTargetNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<MyTargetNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new MyTargetNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(MyTargetNativeAdActivity instance) {
    // The provider's binding scope decides whether repeated injections get the same manager
    // instance.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * Being static, this method can set the field directly with no injector instance, which is
   * possible because the field is package-visible.
   */
  public static void injectMAdManager(MyTargetNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
