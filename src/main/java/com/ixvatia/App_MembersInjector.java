/*
 * Sets App's four @Inject fields from providers, as Dagger's MembersInjector for App. The
 * component calls injectMembers with the App, which asks each provider for its value and assigns
 * it through one static setter per field. The setters write the fields directly, so those fields
 * cannot be private and this class has to stay in App's package.
 */
package com.ixvatia;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.network.Api;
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
public final class App_MembersInjector implements MembersInjector<App> {
  // One provider per injected field; whether get returns a shared or a new object is up to the
  // provider.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Api> apiProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  public App_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> appApiProvider, Provider<Api> apiProvider, Provider<FsAuthManager> authManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appApiProvider = appApiProvider;
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
  }

  // Takes Dagger's own Provider type; the overload below takes javax.inject providers and wraps
  // each with Providers.asDaggerProvider.
  public static MembersInjector<App> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> appApiProvider, Provider<Api> apiProvider, Provider<FsAuthManager> authManagerProvider) {
    return new App_MembersInjector(analyticsManagerProvider, appApiProvider, apiProvider, authManagerProvider);
  }

  public static MembersInjector<App> create(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<AppApi> appApiProvider, javax.inject.Provider<Api> apiProvider, javax.inject.Provider<FsAuthManager> authManagerProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(authManagerProvider));
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are filled in this order, one get call each; a provider that throws leaves the later
    // fields unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectApi(instance, apiProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  // The annotation names the field this setter writes, so renaming a field in App means changing
  // the matching string here too.
  @InjectedFieldSignature("com.ixvatia.App.analyticsManager")
  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixvatia.App.appApi")
  public static void injectAppApi(App instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.ixvatia.App.api")
  public static void injectApi(App instance, Api api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.ixvatia.App.authManager")
  public static void injectAuthManager(App instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }
}
