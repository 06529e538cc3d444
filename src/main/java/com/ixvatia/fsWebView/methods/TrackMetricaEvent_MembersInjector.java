/*
 * Fills the mAnalyticsManager field of a TrackMetricaEvent from a provider, calling the provider
 * once per injectMembers call. The create overload taking a javax.inject provider wraps it first,
 * and both overloads then build the same injector.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackMetricaEvent_MembersInjector implements MembersInjector<TrackMetricaEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackMetricaEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackMetricaEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackMetricaEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<TrackMetricaEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackMetricaEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackMetricaEvent instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(TrackMetricaEvent instance,
      AnalyticsManager mAnalyticsManager) {
    // Assigns straight to the package-private field, so this class must stay in the same package
    // as TrackMetricaEvent.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
