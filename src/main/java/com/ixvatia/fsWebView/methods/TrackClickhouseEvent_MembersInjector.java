/*
 * Assigns the mAnalyticsManager field of TrackClickhouseEvent from a stored provider.
 * injectMembers calls get() once per call and hands the value to the static
 * injectMAnalyticsManager, which writes the package-private field directly. Both create overloads
 * produce the same injector; the javax.inject overload wraps its provider with
 * Providers.asDaggerProvider before storing it.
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
public final class TrackClickhouseEvent_MembersInjector implements MembersInjector<TrackClickhouseEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackClickhouseEvent_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackClickhouseEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackClickhouseEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<TrackClickhouseEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackClickhouseEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  // Each call takes a new value from the provider. Injecting the same instance twice can therefore
  // swap the manager if the provider is unscoped.
  @Override
  public void injectMembers(TrackClickhouseEvent instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.TrackClickhouseEvent.mAnalyticsManager")
  public static void injectMAnalyticsManager(TrackClickhouseEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
