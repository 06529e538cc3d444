/*
 * Dagger members injector that fills the injected fields of a FsMaxRewardProvider from three
 * providers. injectMembers sets the inherited FsAdProvider fields first, through
 * FsAdProvider_MembersInjector, and then the provider's own analyticsManager field, so the
 * subclass value is written last. The two create overloads build the same injector from Dagger's
 * internal Provider or from javax.inject.Provider.
 */
package com.ixvatia.fsAd.providers;

import com.ixvatia.fsAd.FsAdProvider_MembersInjector;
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
public final class FsMaxRewardProvider_MembersInjector implements MembersInjector<FsMaxRewardProvider> {
  // Two separate AnalyticsManager providers feed the inherited field and the subclass field; each
  // supplies the value for one field only.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> fsAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider2;

  public FsMaxRewardProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> fsAdManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider2) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fsAdManagerProvider = fsAdManagerProvider;
    this.analyticsManagerProvider2 = analyticsManagerProvider2;
  }

  public static MembersInjector<FsMaxRewardProvider> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> fsAdManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider2) {
    return new FsMaxRewardProvider_MembersInjector(analyticsManagerProvider, fsAdManagerProvider, analyticsManagerProvider2);
  }

  public static MembersInjector<FsMaxRewardProvider> create(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<FsAdManager> fsAdManagerProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider2) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so both overloads store
    // the same provider type.
    return new FsMaxRewardProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(fsAdManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider2));
  }

  @Override
  public void injectMembers(FsMaxRewardProvider instance) {
    // Each get() runs on every injection; whether it returns a shared object depends on the
    // binding's scope.
    FsAdProvider_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    FsAdProvider_MembersInjector.injectFsAdManager(instance, fsAdManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider2.get());
  }

  @InjectedFieldSignature("com.ixvatia.fsAd.providers.FsMaxRewardProvider.analyticsManager")
  public static void injectAnalyticsManager(FsMaxRewardProvider instance, AnalyticsManager analyticsManager) {
    // Writes the field directly, so it has to be visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
