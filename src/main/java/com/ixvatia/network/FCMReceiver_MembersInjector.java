/*
 * Dagger MembersInjector that fills FCMReceiver's two @Inject fields. It keeps one provider per
 * dependency. injectMembers asks each provider for an instance and writes it straight into the
 * field through the static inject methods, analytics manager first and then the database helper.
 * The static methods also let a component set a single field without an injector instance.
 */
package com.ixvatia.network;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.utils.NotificationsDbUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FCMReceiver_MembersInjector implements MembersInjector<FCMReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationsDbUtils> dbUtilsProvider;

  public FCMReceiver_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationsDbUtils> dbUtilsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dbUtilsProvider = dbUtilsProvider;
  }

  public static MembersInjector<FCMReceiver> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationsDbUtils> dbUtilsProvider) {
    return new FCMReceiver_MembersInjector(analyticsManagerProvider, dbUtilsProvider);
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so that
  // the same constructor can be reused.
  public static MembersInjector<FCMReceiver> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<NotificationsDbUtils> dbUtilsProvider) {
    return new FCMReceiver_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(dbUtilsProvider));
  }

  @Override
  public void injectMembers(FCMReceiver instance) {
    // Whether each get() returns a new instance or a shared one depends on how the component
    // scopes the binding.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDbUtils(instance, dbUtilsProvider.get());
  }

  public static void injectAnalyticsManager(FCMReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDbUtils(FCMReceiver instance, NotificationsDbUtils dbUtils) {
    instance.dbUtils = dbUtils;
  }
}
