/*
 * Fills the four @Inject fields of SetCredentials from providers. The constructor, or either
 * create factory, stores one provider per field. injectMembers takes a value from each provider
 * and assigns it through the matching static helper. The two create overloads differ only in
 * taking dagger.internal or javax.inject providers; the javax.inject ones are adapted with
 * Providers.asDaggerProvider so one constructor serves both. The static helpers write the
 * package-private fields directly, which works because this class shares the package of
 * SetCredentials.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;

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
public final class SetCredentials_MembersInjector implements MembersInjector<SetCredentials> {
  // One provider per injected field. get() is called once per injectMembers call, so whether two
  // targets share an instance depends on how each provider is scoped.
  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SetCredentials_MembersInjector(
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SetCredentials> create(
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SetCredentials_MembersInjector(fsAuthManagerProvider, cookieManagerWrapperProvider, routingManagerProvider, analyticsManagerProvider);
  }

  // Takes javax.inject providers and wraps each one before delegating, so the stored fields stay
  // typed as dagger.internal.Provider.
  public static MembersInjector<SetCredentials> create(
      javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SetCredentials_MembersInjector(Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  // Assignment follows the field declaration order: auth manager, cookie wrapper, routing manager,
  // analytics manager. No helper reads another field, so the order does not change the result.
  @Override
  public void injectMembers(SetCredentials instance) {
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The annotation records the fully qualified field this helper writes. The helper can also be
  // called alone to set just that field without a provider.
  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SetCredentials.fsAuthManager")
  public static void injectFsAuthManager(SetCredentials instance, FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SetCredentials.cookieManagerWrapper")
  public static void injectCookieManagerWrapper(SetCredentials instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SetCredentials.routingManager")
  public static void injectRoutingManager(SetCredentials instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SetCredentials.analyticsManager")
  public static void injectAnalyticsManager(SetCredentials instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
