/*
 * Sets the single analytics manager field of a TrackFirebaseEvent from a Dagger provider. Either
 * create overload builds the injector, and injectMembers then takes one value from the provider
 * and passes it to the static setter, which writes the field directly.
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
public final class TrackFirebaseEvent_MembersInjector implements MembersInjector<TrackFirebaseEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackFirebaseEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackFirebaseEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackFirebaseEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so it is stored the same way as
  // a Dagger provider.
  public static MembersInjector<TrackFirebaseEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackFirebaseEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackFirebaseEvent instance) {
    // The provider is asked once per injectMembers call. The value is written straight into the
    // instance's mAnalyticsManager field.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(TrackFirebaseEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
