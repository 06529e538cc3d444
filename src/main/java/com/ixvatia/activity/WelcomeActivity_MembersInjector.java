/*
 * Fills WelcomeActivity's injected fields from providers held since construction. injectMembers
 * takes one instance from each provider at call time and writes it straight into the field. It
 * starts with mAdManager, which is declared in BaseActivity and set through
 * BaseActivity_MembersInjector, and then sets the six WelcomeActivity fields. The two create
 * overloads build the same injector; one first wraps javax.inject providers into the
 * dagger.internal Provider type. Because the static inject methods assign fields directly, those
 * fields cannot be private.
 */
package com.ixvatia.activity;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.PreregApi;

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
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  // This provider feeds the field inherited from BaseActivity; the other six feed
  // WelcomeActivity's own fields.
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<ServiceNetworkManager> serviceNetworkManagerProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<PreregApi> preregApiProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Only stores the providers; nothing is requested from them until injectMembers runs.
  public WelcomeActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider, Provider<ServiceNetworkManager> serviceNetworkManagerProvider, Provider<AppApi> appApiProvider, Provider<PreregApi> preregApiProvider, Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.serviceNetworkManagerProvider = serviceNetworkManagerProvider;
    this.appApiProvider = appApiProvider;
    this.preregApiProvider = preregApiProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<FsAdManager> mAdManagerProvider, Provider<ServiceNetworkManager> serviceNetworkManagerProvider, Provider<AppApi> appApiProvider, Provider<PreregApi> preregApiProvider, Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WelcomeActivity_MembersInjector(mAdManagerProvider, serviceNetworkManagerProvider, appApiProvider, preregApiProvider, routingManagerProvider, authManagerProvider, analyticsManagerProvider);
  }

  // Each javax.inject.Provider is adapted with Providers.asDaggerProvider and then handed to the
  // same constructor that the other overload uses.
  public static MembersInjector<WelcomeActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider, javax.inject.Provider<ServiceNetworkManager> serviceNetworkManagerProvider, javax.inject.Provider<AppApi> appApiProvider, javax.inject.Provider<PreregApi> preregApiProvider, javax.inject.Provider<FsRoutingManager> routingManagerProvider, javax.inject.Provider<FsAuthManager> authManagerProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WelcomeActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(serviceNetworkManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(preregApiProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectServiceNetworkManager(instance, serviceNetworkManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectPreregApi(instance, preregApiProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The annotation records the fully qualified field this method writes. Being public and static,
  // the method lets a caller set just this field on an instance without running injectMembers.
  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.serviceNetworkManager")
  public static void injectServiceNetworkManager(WelcomeActivity instance, ServiceNetworkManager serviceNetworkManager) {
    instance.serviceNetworkManager = serviceNetworkManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.appApi")
  public static void injectAppApi(WelcomeActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.preregApi")
  public static void injectPreregApi(WelcomeActivity instance, PreregApi preregApi) {
    instance.preregApi = preregApi;
  }

  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.routingManager")
  public static void injectRoutingManager(WelcomeActivity instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.authManager")
  public static void injectAuthManager(WelcomeActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.ixvatia.activity.WelcomeActivity.analyticsManager")
  public static void injectAnalyticsManager(WelcomeActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
