/*
 * Sets the analytics manager field of a TrackStatisticsEvent from a Dagger provider. A caller
 * builds the injector with either create overload and then calls injectMembers. That call takes
 * one value from the provider and writes it into the instance's field through the static setter.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackStatisticsEvent_MembersInjector implements MembersInjector<TrackStatisticsEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackStatisticsEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackStatisticsEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackStatisticsEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it, so both
  // overloads share the one constructor.
  public static MembersInjector<TrackStatisticsEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackStatisticsEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackStatisticsEvent instance) {
    // The provider's get is called once per injection. The result is assigned to the instance's
    // field with no check.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(TrackStatisticsEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
