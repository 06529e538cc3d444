/*
 * Assigns the mAdManager field of SuppressedIntentAd from a stored FsAdManager provider.
 * injectMembers calls get() once per call and passes the result to the static injectMAdManager,
 * which writes the field directly, so that field must be visible within this package. The two
 * create overloads differ only in the provider type they accept; javax.inject providers are
 * adapted through Providers.asDaggerProvider.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsAdManager;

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
public final class SuppressedIntentAd_MembersInjector implements MembersInjector<SuppressedIntentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public SuppressedIntentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<SuppressedIntentAd> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new SuppressedIntentAd_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<SuppressedIntentAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new SuppressedIntentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(SuppressedIntentAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  // Can be called directly to set mAdManager from an instance already in hand, bypassing the
  // stored provider.
  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SuppressedIntentAd.mAdManager")
  public static void injectMAdManager(SuppressedIntentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
