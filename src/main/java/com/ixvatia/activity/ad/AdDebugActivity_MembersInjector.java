/*
 * Dagger members injector that sets AdDebugActivity's mAdManager field. Both create overloads
 * build the same injector, and the javax.inject one first adapts its provider. Each injectMembers
 * call asks the provider for an instance, so whether screens share one manager depends on how the
 * provider is scoped.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdDebugActivity_MembersInjector implements MembersInjector<AdDebugActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdDebugActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdDebugActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new AdDebugActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<AdDebugActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    // Wraps the javax.inject provider so the constructor receives a Dagger provider.
    return new AdDebugActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(AdDebugActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdDebugActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
