/*
 * Gives a GetLocation instance its geoManager. injectMembers calls get() on the stored GeoManager
 * provider and passes the result to the static injectGeoManager.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.GeoManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLocation_MembersInjector implements MembersInjector<GetLocation> {
  private final Provider<GeoManager> geoManagerProvider;

  public GetLocation_MembersInjector(Provider<GeoManager> geoManagerProvider) {
    this.geoManagerProvider = geoManagerProvider;
  }

  public static MembersInjector<GetLocation> create(Provider<GeoManager> geoManagerProvider) {
    return new GetLocation_MembersInjector(geoManagerProvider);
  }

  public static MembersInjector<GetLocation> create(
      javax.inject.Provider<GeoManager> geoManagerProvider) {
    // Wraps a javax.inject.Provider via Providers.asDaggerProvider, so both factories share one
    // constructor.
    return new GetLocation_MembersInjector(Providers.asDaggerProvider(geoManagerProvider));
  }

  @Override
  public void injectMembers(GetLocation instance) {
    injectGeoManager(instance, geoManagerProvider.get());
  }

  public static void injectGeoManager(GetLocation instance, GeoManager geoManager) {
    // This is a direct field write, so the field can't be private.
    instance.geoManager = geoManager;
  }
}
