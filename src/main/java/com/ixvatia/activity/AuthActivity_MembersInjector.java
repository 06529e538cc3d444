/*
 * Fills the @Inject fields of an AuthActivity, including inherited ones, from eleven providers
 * given at construction. injectMembers takes one value from each provider and passes it to a field
 * setter. It sets the BaseActivity field first, then the BaseWebViewActivity fields, then
 * AuthActivity's own four. The static inject methods write single fields directly and can be used
 * on their own. The create factories only forward to the constructor, and one of them first adapts
 * javax.inject providers.
 */
package com.ixvatia.activity;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Feeds the ad manager field set through BaseActivity's injector. mAdManagerProvider2 feeds the
   * one set through BaseWebViewActivity's injector, so each field of the same type has its own
   * source.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  /**
   * Providers for AuthActivity's own fields. The same manager types appear above for the inherited
   * fields, and each is kept separate.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider2;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  /**
   * Arguments are stored in the order given. Callers must keep exactly this order, because several
   * share a type and a swap would still compile.
   */
  public AuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider2 = mRoutingManagerProvider2;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  /**
   * Factory for providers that are already of this library's Provider type.
   */
  public static MembersInjector<AuthActivity> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider) {
    return new AuthActivity_MembersInjector(mAdManagerProvider, analyticsManagerProvider, authManagerProvider, mBillingManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider, mAuthManagerProvider);
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider wraps each one, keeping the
   * same order, before it reaches the constructor.
   */
  public static MembersInjector<AuthActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider2,
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider,
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider) {
    return new AuthActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider2), Providers.asDaggerProvider(mRegistrationManagerProvider), Providers.asDaggerProvider(mAuthManagerProvider));
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // get() is called once per field on each injection; whether it gives a shared or a new
    // instance depends on how the provider was built.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    // AuthActivity's own fields come last, after every inherited one.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider2.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * is in the same package.
   */
  public static void injectMAnalyticsManager(AuthActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(AuthActivity instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(AuthActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  public static void injectMAuthManager(AuthActivity instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }
}
