/*
 * Sets the mAnalyticsManager field of a ReportMetricaUserProperty from a provider, which is asked
 * again on each injectMembers call. The javax.inject create overload wraps its provider into
 * Dagger's Provider first. The static inject method lets callers set the field directly with a
 * given instance.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportMetricaUserProperty_MembersInjector implements MembersInjector<ReportMetricaUserProperty> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ReportMetricaUserProperty_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ReportMetricaUserProperty> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportMetricaUserProperty_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<ReportMetricaUserProperty> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportMetricaUserProperty_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(ReportMetricaUserProperty instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(ReportMetricaUserProperty instance,
      AnalyticsManager mAnalyticsManager) {
    // Assigns the field directly, which requires it to be non-private and this class to stay in
    // the same package.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
