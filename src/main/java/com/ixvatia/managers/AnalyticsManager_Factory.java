/*
 * Dagger factory that builds AnalyticsManager from three providers: a Context, a ClickHouseApi and
 * a ForwardStatManager. get() asks each provider for its value on every call and passes the values
 * to newInstance, so each call constructs a new manager. The two create overloads differ only in
 * whether javax.inject providers are first adapted with Providers.asDaggerProvider.
 */
package com.ixvatia.managers;

import android.content.Context;

import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.utils.ForwardStatManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> _mContextProvider;

  private final Provider<ClickHouseApi> _mApiProvider;

  private final Provider<ForwardStatManager> _mForwardStatManagerProvider;

  public AnalyticsManager_Factory(Provider<Context> _mContextProvider,
      Provider<ClickHouseApi> _mApiProvider,
      Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    this._mContextProvider = _mContextProvider;
    this._mApiProvider = _mApiProvider;
    this._mForwardStatManagerProvider = _mForwardStatManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(_mContextProvider.get(), _mApiProvider.get(), _mForwardStatManagerProvider.get());
  }

  public static AnalyticsManager_Factory create(javax.inject.Provider<Context> _mContextProvider,
      javax.inject.Provider<ClickHouseApi> _mApiProvider,
      javax.inject.Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    return new AnalyticsManager_Factory(Providers.asDaggerProvider(_mContextProvider), Providers.asDaggerProvider(_mApiProvider), Providers.asDaggerProvider(_mForwardStatManagerProvider));
  }

  public static AnalyticsManager_Factory create(Provider<Context> _mContextProvider,
      Provider<ClickHouseApi> _mApiProvider,
      Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    return new AnalyticsManager_Factory(_mContextProvider, _mApiProvider, _mForwardStatManagerProvider);
  }

  /**
   * Builds the manager straight from ready values, without going through any provider.
   */
  public static AnalyticsManager newInstance(Context _mContext, ClickHouseApi _mApi,
      ForwardStatManager _mForwardStatManager) {
    return new AnalyticsManager(_mContext, _mApi, _mForwardStatManager);
  }
}
