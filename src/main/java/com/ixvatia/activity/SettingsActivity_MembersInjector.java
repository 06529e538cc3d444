/*
 * Fills SettingsActivity's @Inject fields, including the ad manager field it inherits from
 * BaseActivity. injectMembers asks each of seven providers once and writes each value through a
 * static setter, doing the inherited field first through BaseActivity_MembersInjector's setter.
 * Two providers supply FsAdManager, one for BaseActivity's mAdManager and one for this activity's
 * adManager, so whether both fields hold the same object depends on those providers. The setters
 * assign package-private fields, so this class has to share SettingsActivity's package.
 */
package com.ixvatia.activity;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AppApi;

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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Supplies BaseActivity's mAdManager; adManagerProvider below supplies SettingsActivity's own
  // field.
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  // AppApi is what ldapLogin calls to get the stage token.
  private final Provider<AppApi> mAppApiProvider;

  private final Provider<CookieManagerWrapper> cookieManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> adManagerProvider;

  // Arguments follow the field order, inherited one first; create passes them through unchanged.
  public SettingsActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider, Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<AppApi> mAppApiProvider, Provider<CookieManagerWrapper> cookieManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> adManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mAppApiProvider = mAppApiProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<FsAdManager> mAdManagerProvider, Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<AppApi> mAppApiProvider, Provider<CookieManagerWrapper> cookieManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FsAdManager> adManagerProvider) {
    return new SettingsActivity_MembersInjector(mAdManagerProvider, routingManagerProvider, authManagerProvider, mAppApiProvider, cookieManagerProvider, analyticsManagerProvider, adManagerProvider);
  }

  // Same as above for javax.inject providers, each wrapped by Providers.asDaggerProvider.
  public static MembersInjector<SettingsActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider, javax.inject.Provider<FsRoutingManager> routingManagerProvider, javax.inject.Provider<FsAuthManager> authManagerProvider, javax.inject.Provider<AppApi> mAppApiProvider, javax.inject.Provider<CookieManagerWrapper> cookieManagerProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<FsAdManager> adManagerProvider) {
    return new SettingsActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mAppApiProvider), Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(adManagerProvider));
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited field is set before the subclass fields, through the base injector's static
    // setter.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    // Each get runs once per injection; if one throws, the fields after it stay null.
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectMAppApi(instance, mAppApiProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  // Each setter assigns the one field named in its annotation, so changing a field's name or type
  // in SettingsActivity means changing its setter here.
  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.routingManager")
  public static void injectRoutingManager(SettingsActivity instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.authManager")
  public static void injectAuthManager(SettingsActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.mAppApi")
  public static void injectMAppApi(SettingsActivity instance, AppApi mAppApi) {
    instance.mAppApi = mAppApi;
  }

  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.cookieManager")
  public static void injectCookieManager(SettingsActivity instance, CookieManagerWrapper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.analyticsManager")
  public static void injectAnalyticsManager(SettingsActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.SettingsActivity.adManager")
  public static void injectAdManager(SettingsActivity instance, FsAdManager adManager) {
    // adManager is a separate field from the inherited mAdManager, although both have type
    // FsAdManager.
    instance.adManager = adManager;
  }
}
