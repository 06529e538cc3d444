/*
 * Sets the five injected fields of an UpdateAccessToken from Dagger providers: the API client, the
 * cookie wrapper, the routing manager, the auth manager and the analytics manager. A caller builds
 * the injector with either create overload and then calls injectMembers. That method asks each
 * provider for a value in a fixed order and passes it to the matching static setter, which writes
 * the field directly. The static setters can also be called alone when only one field needs to be
 * set.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UpdateAccessToken_MembersInjector implements MembersInjector<UpdateAccessToken> {
  // One provider is held per injected field. Each is asked only inside injectMembers, never when
  // the injector is built.
  private final Provider<AppApi> mAppApiProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // The constructor arguments must come in the same order as the fields, because the five
  // parameter types differ but all are providers.
  public UpdateAccessToken_MembersInjector(Provider<AppApi> mAppApiProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAppApiProvider = mAppApiProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Wraps Dagger's own providers without conversion.
  public static MembersInjector<UpdateAccessToken> create(Provider<AppApi> mAppApiProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateAccessToken_MembersInjector(mAppApiProvider, cookieManagerWrapperProvider, routingManagerProvider, fsAuthManagerProvider, analyticsManagerProvider);
  }

  // Converts each of the five javax.inject providers with Providers.asDaggerProvider and then
  // builds the same injector as the other overload.
  public static MembersInjector<UpdateAccessToken> create(
      javax.inject.Provider<AppApi> mAppApiProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateAccessToken_MembersInjector(Providers.asDaggerProvider(mAppApiProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(UpdateAccessToken instance) {
    // The providers are asked in field order: API client, cookie wrapper, routing manager, auth
    // manager, analytics manager. If one provider throws, the fields after it stay unset.
    injectMAppApi(instance, mAppApiProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Each static setter assigns one field on the instance with no null check, so a null value
  // overwrites the current field.
  public static void injectMAppApi(UpdateAccessToken instance, AppApi mAppApi) {
    instance.mAppApi = mAppApi;
  }

  public static void injectCookieManagerWrapper(UpdateAccessToken instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectRoutingManager(UpdateAccessToken instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectFsAuthManager(UpdateAccessToken instance,
      FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectAnalyticsManager(UpdateAccessToken instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
