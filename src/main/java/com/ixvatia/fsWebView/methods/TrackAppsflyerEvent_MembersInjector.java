/*
 * Assigns the analyticsManager field of TrackAppsflyerEvent from a stored provider. injectMembers
 * calls get() once per call and passes the value to the static injectAnalyticsManager, which
 * writes the package-private field directly. The two create overloads build the same injector; the
 * javax.inject overload first converts its provider with Providers.asDaggerProvider.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TrackAppsflyerEvent_MembersInjector implements MembersInjector<TrackAppsflyerEvent> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackAppsflyerEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TrackAppsflyerEvent> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackAppsflyerEvent_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<TrackAppsflyerEvent> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackAppsflyerEvent_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  // A fresh get() runs on every call. Re-injecting an instance therefore replaces the field with
  // whatever the provider returns then, which may be a new object if the provider is unscoped.
  @Override
  public void injectMembers(TrackAppsflyerEvent instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.TrackAppsflyerEvent.analyticsManager")
  public static void injectAnalyticsManager(TrackAppsflyerEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
