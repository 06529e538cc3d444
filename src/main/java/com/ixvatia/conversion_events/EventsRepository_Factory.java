/*
 * Builds EventsRepository instances for Dagger from an Api provider. get() asks the provider for
 * an Api on each call and returns a new repository, so repeated calls give distinct repositories.
 */
package com.ixvatia.conversion_events;

import com.ixvatia.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<Api> appApiProvider;

  public EventsRepository_Factory(Provider<Api> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public EventsRepository get() {
    return newInstance(appApiProvider.get());
  }

  /**
   * Overload for javax.inject providers, adapted with Providers.asDaggerProvider.
   */
  public static EventsRepository_Factory create(
      javax.inject.Provider<Api> appApiProvider) {
    return new EventsRepository_Factory(Providers.asDaggerProvider(appApiProvider));
  }

  public static EventsRepository_Factory create(Provider<Api> appApiProvider) {
    return new EventsRepository_Factory(appApiProvider);
  }

  /**
   * Static path that skips the provider and takes the Api directly.
   */
  public static EventsRepository newInstance(Api appApi) {
    return new EventsRepository(appApi);
  }
}
