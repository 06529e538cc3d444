/*
 * Dagger members injector that sets FsAdProvider's analyticsManager and fsAdManager. injectMembers
 * fetches one instance from each provider, analyticsManager first, and assigns each through its
 * static inject method, which writes the lateinit field directly. The javax.inject create overload
 * wraps its providers with Providers.asDaggerProvider and otherwise builds the same injector.
 */
package com.ixvatia.fsAd;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FsAdProvider_MembersInjector implements MembersInjector<FsAdProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> fsAdManagerProvider;

  public FsAdProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> fsAdManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<FsAdProvider> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> fsAdManagerProvider) {
    return new FsAdProvider_MembersInjector(analyticsManagerProvider, fsAdManagerProvider);
  }

  public static MembersInjector<FsAdProvider> create(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new FsAdProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(FsAdProvider instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  // Assigning marks the lateinit field as set. Reading either field before injection throws
  // UninitializedPropertyAccessException.
  @InjectedFieldSignature("com.ixvatia.fsAd.FsAdProvider.analyticsManager")
  public static void injectAnalyticsManager(FsAdProvider instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixvatia.fsAd.FsAdProvider.fsAdManager")
  public static void injectFsAdManager(FsAdProvider instance, FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
