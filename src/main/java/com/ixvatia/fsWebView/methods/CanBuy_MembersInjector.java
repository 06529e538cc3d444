/*
 * Injects two fields of a CanBuy instance, billingClient and routingManager, each from its own
 * provider. injectMembers calls get() once on each provider and hands the results to the two
 * static setters. Either setter can also be called alone to set just one field.
 */
package com.ixvatia.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CanBuy_MembersInjector implements MembersInjector<CanBuy> {
  private final Provider<GalbeLioManagerExtended> billingClientProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  public CanBuy_MembersInjector(Provider<GalbeLioManagerExtended> billingClientProvider,
      Provider<FsRoutingManager> routingManagerProvider) {
    this.billingClientProvider = billingClientProvider;
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<CanBuy> create(
      Provider<GalbeLioManagerExtended> billingClientProvider,
      Provider<FsRoutingManager> routingManagerProvider) {
    return new CanBuy_MembersInjector(billingClientProvider, routingManagerProvider);
  }

  public static MembersInjector<CanBuy> create(
      javax.inject.Provider<GalbeLioManagerExtended> billingClientProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    // Each javax.inject.Provider is wrapped separately with Providers.asDaggerProvider before the
    // shared constructor is used.
    return new CanBuy_MembersInjector(Providers.asDaggerProvider(billingClientProvider), Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(CanBuy instance) {
    // The billing client is set before the routing manager, so if the first get() throws,
    // routingManager is left untouched.
    injectBillingClient(instance, billingClientProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectBillingClient(CanBuy instance,
      GalbeLioManagerExtended billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectRoutingManager(CanBuy instance, FsRoutingManager routingManager) {
    // This is a plain field assignment, so the field must not be private.
    instance.routingManager = routingManager;
  }
}
