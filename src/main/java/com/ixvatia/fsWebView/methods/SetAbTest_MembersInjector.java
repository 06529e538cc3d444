/*
 * Sets SetAbTest's routingManager field from a Dagger provider. The javax.inject create overload
 * adapts its argument with Providers.asDaggerProvider, so both factories build the same injector.
 * injectMembers calls get() once per injection and hands the value to the static
 * injectRoutingManager, which writes the package-private field directly.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetAbTest_MembersInjector implements MembersInjector<SetAbTest> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public SetAbTest_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<SetAbTest> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new SetAbTest_MembersInjector(routingManagerProvider);
  }

  public static MembersInjector<SetAbTest> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new SetAbTest_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(SetAbTest instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectRoutingManager(SetAbTest instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
