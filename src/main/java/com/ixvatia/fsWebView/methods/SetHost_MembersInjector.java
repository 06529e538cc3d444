/*
 * Sets the single routingManager field of SetHost from a stored provider. injectMembers calls
 * get() on that provider and hands the result to the static injectRoutingManager, which assigns
 * the package-private field directly. Both create overloads build the same injector; the
 * javax.inject overload first adapts its provider with Providers.asDaggerProvider.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.managers.FsRoutingManager;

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
public final class SetHost_MembersInjector implements MembersInjector<SetHost> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public SetHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<SetHost> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new SetHost_MembersInjector(routingManagerProvider);
  }

  public static MembersInjector<SetHost> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new SetHost_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  // Each call does a fresh get(), so injecting the same SetHost twice may assign a different
  // instance if the provider is unscoped.
  @Override
  public void injectMembers(SetHost instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvatia.fsWebView.methods.SetHost.routingManager")
  public static void injectRoutingManager(SetHost instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
