/*
 * Supplies a GenderFragment with a ViewModelFactory and an AnalyticsManager. injectMembers
 * resolves the two stored providers and hands each value to a static setter, which assigns the
 * fragment's field directly. That direct write only works while those fields stay visible to this
 * package. The create overloads let the same injector be built from Dagger providers or from
 * javax.inject providers.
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
public final class GenderFragment_MembersInjector implements MembersInjector<GenderFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public GenderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<GenderFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new GenderFragment_MembersInjector(viewModelFactoryProvider, analyticsManagerProvider);
    }

    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the fields always hold
    // Dagger's own Provider type whichever overload is used.
    public static MembersInjector<GenderFragment> create(
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        return new GenderFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(analyticsManagerProvider));
    }

    @Override
    public void injectMembers(GenderFragment instance) {
        // Arguments are evaluated before the field write, so with a null fragment the provider's
        // get has already run before the NullPointerException is thrown.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectViewModelFactory(GenderFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsManager(GenderFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
