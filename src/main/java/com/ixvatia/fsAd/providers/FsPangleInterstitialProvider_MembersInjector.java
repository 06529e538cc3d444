/*
 * Sets the injected fields of a FsPangleInterstitialProvider from three providers. Two of them
 * fill the analytics and ad-manager fields declared on FsAdProvider, through
 * FsAdProvider_MembersInjector. The third fills the subclass's own mAnalyticsManager.
 */
package com.ixvatia.fsAd.providers;

import com.ixvatia.fsAd.FsAdProvider_MembersInjector;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsPangleInterstitialProvider_MembersInjector implements MembersInjector<FsPangleInterstitialProvider> {
  /**
   * Feeds the analytics field declared on the base class, not the subclass's mAnalyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> fsAdManagerProvider;

  /**
   * Feeds the subclass field; it is read with its own get() call, apart from
   * analyticsManagerProvider.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FsPangleInterstitialProvider_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAdManager> fsAdManagerProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider
  ) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fsAdManagerProvider = fsAdManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<FsPangleInterstitialProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> fsAdManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FsPangleInterstitialProvider_MembersInjector(analyticsManagerProvider, fsAdManagerProvider, mAnalyticsManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, then
   * the same injector is built.
   */
  public static MembersInjector<FsPangleInterstitialProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsAdManager> fsAdManagerProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FsPangleInterstitialProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(fsAdManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsPangleInterstitialProvider instance) {
    // Base-class fields are set first, then the subclass field; each provider's get() runs once
    // per injectMembers call.
    FsAdProvider_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    FsAdProvider_MembersInjector.injectFsAdManager(instance, fsAdManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly; it is public and static, so it can be called
   * without an injector instance.
   */
  public static void injectMAnalyticsManager(FsPangleInterstitialProvider instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
