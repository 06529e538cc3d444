/*
 * Sets the analytics manager field of a TrackPndEvent from a Dagger provider. Either create
 * overload builds the injector. injectMembers then takes one value from the provider and passes it
 * to the static setter, which assigns the field on the instance directly.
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
public final class TrackPndEvent_MembersInjector implements MembersInjector<TrackPndEvent> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackPndEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TrackPndEvent> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackPndEvent_MembersInjector(analyticsManagerProvider);
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so both overloads produce the
  // same injector.
  public static MembersInjector<TrackPndEvent> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackPndEvent_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackPndEvent instance) {
    // The provider is asked once on each call, so a second injection can replace the field with
    // whatever the provider returns then.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(TrackPndEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
