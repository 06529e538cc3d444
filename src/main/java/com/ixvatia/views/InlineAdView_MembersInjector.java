/*
 * Dagger members injector that fills InlineAdView's fsAdManager field from a provider.
 * injectMembers resolves the provider on each call and hands the result to the static
 * injectFsAdManager. That method writes the field directly, so the field must not be private.
 */
package com.ixvatia.views;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InlineAdView_MembersInjector implements MembersInjector<InlineAdView> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public InlineAdView_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<InlineAdView> create(
      Provider<FsAdManager> fsAdManagerProvider) {
    return new InlineAdView_MembersInjector(fsAdManagerProvider);
  }

  /**
   * Wraps a standard javax.inject provider so that either provider kind can be used.
   */
  public static MembersInjector<InlineAdView> create(
      javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new InlineAdView_MembersInjector(Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(InlineAdView instance) {
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(InlineAdView instance, FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
