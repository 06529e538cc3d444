/*
 * Gives a RegistrationActivity its ViewModelFactory and AppApi. injectMembers asks each provider
 * for one instance per call and stores it through the static inject methods, which other code can
 * also call directly. The two create overloads take either Dagger providers or javax.inject
 * providers; the latter are wrapped into Dagger providers first.
 */
package com.ixvatia.activity;

import com.ixvatia.dagger.mvvm.ViewModelFactory;
import com.ixvatia.network.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity>{

    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppApi> appApiProvider;

    public RegistrationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                                Provider<AppApi> appApiProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appApiProvider = appApiProvider;
    }

    public static MembersInjector<RegistrationActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppApi> appApiProvider) {
        return new RegistrationActivity_MembersInjector(viewModelFactoryProvider, appApiProvider);
    }

    /**
     * Adapts javax.inject providers with Providers.asDaggerProvider so both create paths build the
     * same injector.
     */
    public static MembersInjector<RegistrationActivity> create(
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<AppApi> appApiProvider) {
        return new RegistrationActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers
                .asDaggerProvider(appApiProvider));
    }

    @Override
    public void injectMembers(RegistrationActivity instance) {
        // Each call invokes get() afresh, so whether activities share one instance depends on the
        // provider's scope. The factory is set before the API.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppApi(instance, appApiProvider.get());
    }

    public static void injectViewModelFactory(
            RegistrationActivity instance, ViewModelFactory viewModelFactory) {
        // Plain field assignment with no check: a null argument is stored as null.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppApi(RegistrationActivity instance, AppApi appApi) {
        instance.appApi = appApi;
    }
}
