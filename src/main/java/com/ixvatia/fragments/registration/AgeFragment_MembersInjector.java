/*
 * Gives an AgeFragment its ViewModelFactory and AnalyticsManager by writing them straight into the
 * fragment's fields. The providers are stored when the injector is built and are asked for values
 * only when injectMembers runs, which passes each value to a static setter. The two create
 * overloads accept either Dagger or javax.inject providers. The static setters can also be called
 * on their own to set one field without the injector.
 */
package com.ixvatia.fragments.registration;

import com.ixvatia.dagger.mvvm.ViewModelFactory;
import com.ixvatia.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AgeFragment_MembersInjector implements MembersInjector<AgeFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    // Keeps both providers without calling them, so nothing is resolved and no provider failure
    // can surface until injectMembers runs.
    public AgeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<AgeFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new AgeFragment_MembersInjector(viewModelFactoryProvider, analyticsManagerProvider);
    }

    public static MembersInjector<AgeFragment> create(
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        return new AgeFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(analyticsManagerProvider));
    }

    @Override
    public void injectMembers(AgeFragment instance) {
        // Each call asks both providers again, so injecting twice assigns whatever they return at
        // that moment; the factory is always set before the analytics manager.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectViewModelFactory(AgeFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsManager(AgeFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
