/*
 * Sets the two injected fields of a TrackFacebookEvent from a pair of Dagger providers. A caller
 * builds the injector with either create overload and then calls injectMembers. That method asks
 * each provider for a value and passes it to a static setter, which writes the matching field on
 * the instance directly. The static setters can also be called alone to set one field without
 * going through the providers.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackFacebookEvent_MembersInjector implements MembersInjector<TrackFacebookEvent> {
  // Supplies the value for the registrationManager field each time injectMembers runs.
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackFacebookEvent_MembersInjector(Provider<RegistrationManager> registrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Wraps Dagger's own providers as they are, with no conversion.
  public static MembersInjector<TrackFacebookEvent> create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackFacebookEvent_MembersInjector(registrationManagerProvider, analyticsManagerProvider);
  }

  // Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so both
  // overloads end up with the same kind of injector.
  public static MembersInjector<TrackFacebookEvent> create(
      javax.inject.Provider<RegistrationManager> registrationManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackFacebookEvent_MembersInjector(Providers.asDaggerProvider(registrationManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackFacebookEvent instance) {
    // Each provider's get is called once per injection, the registration manager first and then
    // the analytics manager. Whether a new or shared object comes back depends on how each is
    // bound, not on this class.
    injectRegistrationManager(instance, registrationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectRegistrationManager(TrackFacebookEvent instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }

  public static void injectAnalyticsManager(TrackFacebookEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
