/*
 * Dagger members injector that fills FsAdPlace's analyticsManager and facebookManager fields.
 * injectMembers takes one instance from each provider, analyticsManager first, and assigns it
 * through the matching static inject method. Those methods write the field directly and can also
 * be called on their own. The two create overloads build the same injector, and the javax.inject
 * one first wraps its providers with Providers.asDaggerProvider. Each injectMembers call asks the
 * providers again, so whether instances are shared depends on how those providers are scoped.
 */
package com.ixvatia.fsAd;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.utils.FacebookManager;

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
public final class FsAdPlace_MembersInjector implements MembersInjector<FsAdPlace> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  public FsAdPlace_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FacebookManager> facebookManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.facebookManagerProvider = facebookManagerProvider;
  }

  public static MembersInjector<FsAdPlace> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<FacebookManager> facebookManagerProvider) {
    return new FsAdPlace_MembersInjector(analyticsManagerProvider, facebookManagerProvider);
  }

  public static MembersInjector<FsAdPlace> create(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<FacebookManager> facebookManagerProvider) {
    return new FsAdPlace_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(facebookManagerProvider));
  }

  @Override
  public void injectMembers(FsAdPlace instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
  }

  // The annotation names the field this method writes. The field must be visible to this package
  // for the direct assignment to compile.
  @InjectedFieldSignature("com.ixvatia.fsAd.FsAdPlace.analyticsManager")
  public static void injectAnalyticsManager(FsAdPlace instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixvatia.fsAd.FsAdPlace.facebookManager")
  public static void injectFacebookManager(FsAdPlace instance, FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }
}
