/*
 * Connects AppModule.provideAnalyticsManager to Dagger's Factory interface. The class holds
 * providers for the Context, ClickHouseApi and ForwardStatManager and resolves all three only when
 * get() is called. The two create overloads accept either javax.inject providers or Dagger's own
 * Provider type, and both end in the same constructor. The static provideAnalyticsManager lets a
 * caller run the module method with its null check without creating a factory object.
 */
package com.ixvatia.dagger.modules;

import android.content.Context;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.utils.ForwardStatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<ClickHouseApi> clickHouseApiProvider;

  private final Provider<ForwardStatManager> mForwardStatManagerProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module,
      Provider<Context> mContextProvider, Provider<ClickHouseApi> clickHouseApiProvider,
      Provider<ForwardStatManager> mForwardStatManagerProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.clickHouseApiProvider = clickHouseApiProvider;
    this.mForwardStatManagerProvider = mForwardStatManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call pulls fresh values from the three providers and runs the module method again. This
    // class caches nothing, so sharing a single instance depends on the @Singleton scope of the
    // binding.
    return provideAnalyticsManager(module, mContextProvider.get(), clickHouseApiProvider.get(), mForwardStatManagerProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<ClickHouseApi> clickHouseApiProvider,
      javax.inject.Provider<ForwardStatManager> mForwardStatManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the fields hold
    // one provider type whichever overload was used.
    return new AppModule_ProvideAnalyticsManagerFactory(module, Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(clickHouseApiProvider), Providers.asDaggerProvider(mForwardStatManagerProvider));
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<Context> mContextProvider, Provider<ClickHouseApi> clickHouseApiProvider,
      Provider<ForwardStatManager> mForwardStatManagerProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, mContextProvider, clickHouseApiProvider, mForwardStatManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppModule instance, Context mContext,
      ClickHouseApi clickHouseApi, ForwardStatManager mForwardStatManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(mContext, clickHouseApi, mForwardStatManager));
  }
}
