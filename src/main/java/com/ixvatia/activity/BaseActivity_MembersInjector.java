/*
 * Fills BaseActivity's ad manager field from a provider when the component injects a BaseActivity.
 */
package com.ixvatia.activity;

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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public BaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new BaseActivity_MembersInjector(mAdManagerProvider);
  }

  // Adapts a javax.inject provider to Dagger's Provider type.
  public static MembersInjector<BaseActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Asks the provider once per injection and writes the result into the package-private field.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  // Public and static so that injectors of subclasses, such as SettingsActivity_MembersInjector,
  // call it to fill the inherited field before their own.
  @InjectedFieldSignature("com.ixvatia.activity.BaseActivity.mAdManager")
  public static void injectMAdManager(BaseActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
