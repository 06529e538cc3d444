/*
 * Sets ReportPndProperties's analyticsManager field from a Dagger provider. Of the two create
 * factories, the javax.inject one wraps its argument with Providers.asDaggerProvider and the other
 * uses it as is; both yield the same injector. injectMembers fetches a value from the provider on
 * each call and assigns it via injectAnalyticsManager.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportPndProperties_MembersInjector implements MembersInjector<ReportPndProperties> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReportPndProperties_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReportPndProperties> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportPndProperties_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<ReportPndProperties> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportPndProperties_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(ReportPndProperties instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ReportPndProperties instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
