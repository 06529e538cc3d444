/*
 * Sets ReportStatisticsUserProperty's mAnalyticsManager field from a Dagger provider. Both create
 * factories build the same injector; the javax.inject overload first adapts its provider with
 * Providers.asDaggerProvider. injectMembers calls get() on each call and assigns the result
 * through the static injectMAnalyticsManager, which can also be called directly with a ready
 * instance.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportStatisticsUserProperty_MembersInjector implements MembersInjector<ReportStatisticsUserProperty> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ReportStatisticsUserProperty_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ReportStatisticsUserProperty> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportStatisticsUserProperty_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<ReportStatisticsUserProperty> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportStatisticsUserProperty_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(ReportStatisticsUserProperty instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(ReportStatisticsUserProperty instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
