/*
 * Fills both ad manager fields of the content activity, each from its own provider. One field is
 * declared in the base class; the other is the same-named field the subclass declares, which hides
 * it. Both must be set because base code reads the first and subclass code reads the second.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexNativeContentActivity_MembersInjector implements MembersInjector<YandexNativeContentActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  public YandexNativeContentActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
  }

  public static MembersInjector<YandexNativeContentActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAdManager> mAdManagerProvider2) {
    return new YandexNativeContentActivity_MembersInjector(mAdManagerProvider, mAdManagerProvider2);
  }

  public static MembersInjector<YandexNativeContentActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2) {
    // Wraps each javax.inject provider into the provider type the constructor takes.
    return new YandexNativeContentActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2));
  }

  @Override
  public void injectMembers(YandexNativeContentActivity instance) {
    // Goes through the base injector's helper, whose parameter type makes the assignment reach the
    // base field; a plain assignment on this type would set only the subclass field.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider2.get());
  }

  public static void injectMAdManager(YandexNativeContentActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
