/*
 * Dagger members injector that sets FsAdManager's analytics and auth manager fields. injectMembers
 * takes one value from each stored provider and writes them, analytics first, through the static
 * inject methods, which assign the fields directly. Both create overloads build the same injector;
 * the javax.inject form wraps its providers with Providers.asDaggerProvider.
 */
package com.ixvatia.managers;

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
public final class FsAdManager_MembersInjector implements MembersInjector<FsAdManager> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  public FsAdManager_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<FsAuthManager> mAuthManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<FsAdManager> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<FsAuthManager> mAuthManagerProvider) {
    return new FsAdManager_MembersInjector(mAnalyticsManagerProvider, mAuthManagerProvider);
  }

  public static MembersInjector<FsAdManager> create(javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider, javax.inject.Provider<FsAuthManager> mAuthManagerProvider) {
    return new FsAdManager_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mAuthManagerProvider));
  }

  @Override
  public void injectMembers(FsAdManager instance) {
    // get() runs on each injection; whether it yields a shared instance depends on the binding's
    // scope.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvatia.managers.FsAdManager.mAnalyticsManager")
  public static void injectMAnalyticsManager(FsAdManager instance, AnalyticsManager mAnalyticsManager) {
    // Direct field writes mean these fields need at least package visibility in FsAdManager.
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  @InjectedFieldSignature("com.ixvatia.managers.FsAdManager.mAuthManager")
  public static void injectMAuthManager(FsAdManager instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }
}
