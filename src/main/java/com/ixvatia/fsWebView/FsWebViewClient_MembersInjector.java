/*
 * Dagger members injector for FsWebViewClient. It keeps one provider per injected field, and
 * injectMembers asks each for an instance and assigns it straight to the mAuthManager,
 * routingManager and analyticsManager fields, in that order. The two create overloads differ only
 * in taking Dagger's own Provider or javax.inject.Provider; the latter is adapted with
 * Providers.asDaggerProvider. The static inject helpers let other code set a single field. Because
 * the fields are assigned directly, they must stay non-private and FsWebViewClient must stay in
 * this package.
 */
package com.ixvatia.fsWebView;

import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsWebViewClient_MembersInjector implements MembersInjector<FsWebViewClient> {
    private final Provider<FsAuthManager> mAuthManagerProvider;
    private final Provider<FsRoutingManager> routingManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public FsWebViewClient_MembersInjector(Provider<FsAuthManager> mAuthManagerProvider,
                                           Provider<FsRoutingManager> routingManagerProvider,
                                           Provider<AnalyticsManager> analyticsManagerProvider) {
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.routingManagerProvider = routingManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }


    public static MembersInjector<FsWebViewClient> create(Provider<FsAuthManager> mAuthManagerProvider,
                                                          Provider<FsRoutingManager> routingManagerProvider,
                                                          Provider<AnalyticsManager> analyticsManagerProvider) {
        return new FsWebViewClient_MembersInjector(mAuthManagerProvider, routingManagerProvider, analyticsManagerProvider);
    }

    public static MembersInjector<FsWebViewClient> create(javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
                                                          javax.inject.Provider<FsRoutingManager> routingManagerProvider,
                                                          javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        return new FsWebViewClient_MembersInjector(
                Providers.asDaggerProvider(mAuthManagerProvider),
                Providers.asDaggerProvider(routingManagerProvider),
                Providers.asDaggerProvider(analyticsManagerProvider));
    }


    /**
     * Each call asks every provider again; whether the same manager comes back depends on how the
     * provider is scoped.
     */
    @Override
    public void injectMembers(FsWebViewClient instance) {
        injectMAuthManager(instance, mAuthManagerProvider.get());
        injectRoutingManager(instance, routingManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectMAuthManager(FsWebViewClient instance, FsAuthManager mAuthManager) {
        instance.mAuthManager = mAuthManager;
    }

    public static void injectRoutingManager(FsWebViewClient instance, FsRoutingManager routingManager) {
        instance.routingManager = routingManager;
    }

    public static void injectAnalyticsManager(FsWebViewClient instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

}
