/*
 * Writes Logout's three injected fields from Dagger providers. The two create factories differ
 * only in provider type: the javax.inject form is adapted with Providers.asDaggerProvider, and
 * both build the same injector. injectMembers pulls one value from each provider and passes it to
 * a static inject method that assigns the package-private field directly. Each static method can
 * also be called on its own with a ready value.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Logout_MembersInjector implements MembersInjector<Logout> {
  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<AppApi> mAppApiProvider;

  /**
   * The constructor takes providers in the order auth, routing, then API, which differs from the
   * field order in Logout, so callers must pass them in this order.
   */
  public Logout_MembersInjector(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<AppApi> mAppApiProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mAppApiProvider = mAppApiProvider;
  }

  public static MembersInjector<Logout> create(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<AppApi> mAppApiProvider) {
    return new Logout_MembersInjector(mAuthManagerProvider, mRoutingManagerProvider, mAppApiProvider);
  }

  public static MembersInjector<Logout> create(
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<AppApi> mAppApiProvider) {
    return new Logout_MembersInjector(Providers.asDaggerProvider(mAuthManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mAppApiProvider));
  }

  @Override
  public void injectMembers(Logout instance) {
    // Fields are set in the order auth, routing, API. No setter reads another field, so this order
    // creates no dependency between them.
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMAppApi(instance, mAppApiProvider.get());
  }

  public static void injectMAuthManager(Logout instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMRoutingManager(Logout instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMAppApi(Logout instance, AppApi mAppApi) {
    instance.mAppApi = mAppApi;
  }
}
