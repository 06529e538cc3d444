/*
 * Sets the routingManager field of a GetApiHost from the stored FsRoutingManager provider.
 * injectMembers fetches the value and the static injectRoutingManager assigns it. Either create
 * overload returns the injector.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetApiHost_MembersInjector implements MembersInjector<GetApiHost> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public GetApiHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<GetApiHost> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new GetApiHost_MembersInjector(routingManagerProvider);
  }

  public static MembersInjector<GetApiHost> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    // The javax.inject.Provider is converted with Providers.asDaggerProvider to match the
    // constructor.
    return new GetApiHost_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(GetApiHost instance) {
    // A new get() call is made for every instance injected.
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectRoutingManager(GetApiHost instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
