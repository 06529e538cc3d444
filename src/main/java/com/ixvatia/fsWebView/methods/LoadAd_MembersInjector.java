/*
 * Fills the two injected fields of a LoadAd object from Dagger providers. One create factory takes
 * Dagger's own Provider type, and the other adapts javax.inject providers to it before building
 * the same injector. injectMembers then asks each provider for a value and writes it straight into
 * the target's package-private fields through the static inject methods.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoadAd_MembersInjector implements MembersInjector<LoadAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public LoadAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  public static MembersInjector<LoadAd> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new LoadAd_MembersInjector(mAdManagerProvider, mRoutingManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both factories end up
   * holding the same field types.
   */
  public static MembersInjector<LoadAd> create(javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new LoadAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  @Override
  public void injectMembers(LoadAd instance) {
    // Each injection calls get() on both providers, so whether repeated injections share one
    // manager depends on how the bindings are scoped, not on this class.
    injectMAdManager(instance, mAdManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
  }

  public static void injectMAdManager(LoadAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }

  public static void injectMRoutingManager(LoadAd instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }
}
