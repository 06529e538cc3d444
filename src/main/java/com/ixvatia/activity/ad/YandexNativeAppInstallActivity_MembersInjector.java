/*
 * Dagger members injector for the Yandex app-install activity, holding two FsAdManager providers.
 * injectMembers first fills the base class's mAdManager through
 * YandexNativeBaseActivity_MembersInjector, then the subclass's own same-named field through
 * injectMAdManager here. Both fields must be set because the subclass field hides the base one.
 * The create overloads take Dagger or javax.inject providers, wrapping the latter.
 */
package com.ixvatia.activity.ad;

import com.ixvatia.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexNativeAppInstallActivity_MembersInjector implements MembersInjector<YandexNativeAppInstallActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  public YandexNativeAppInstallActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
  }

  public static MembersInjector<YandexNativeAppInstallActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAdManager> mAdManagerProvider2) {
    return new YandexNativeAppInstallActivity_MembersInjector(mAdManagerProvider, mAdManagerProvider2);
  }

  public static MembersInjector<YandexNativeAppInstallActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2) {
    return new YandexNativeAppInstallActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2));
  }

  @Override
  public void injectMembers(YandexNativeAppInstallActivity instance) {
    // The first provider's value goes to the base class field and the second to the subclass
    // field; each get() is a separate call.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider2.get());
  }

  public static void injectMAdManager(YandexNativeAppInstallActivity instance,
      FsAdManager mAdManager) {
    // The static type YandexNativeAppInstallActivity makes this assignment reach the subclass's
    // field, not the one hidden in the base class.
    instance.mAdManager = mAdManager;
  }
}
