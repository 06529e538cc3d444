/*
 * Gives a NicknameFragment its ViewModelFactory and AnalyticsManager. The injector keeps one
 * provider for each and, in injectMembers, resolves both and assigns them through static setters
 * that write the fragment's fields directly. The create overloads accept Dagger or javax.inject
 * providers, converting the latter so that only Dagger providers are stored. The setters are
 * public and static, so code that already holds the values can fill the fields without building an
 * injector.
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
public final class NicknameFragment_MembersInjector implements MembersInjector<NicknameFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    // Only stores the providers; resolving them is left to injectMembers, so building this object
    // is cheap and side-effect free.
    public NicknameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<NicknameFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new NicknameFragment_MembersInjector(viewModelFactoryProvider, analyticsManagerProvider);
    }

    public static MembersInjector<NicknameFragment> create(
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        return new NicknameFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(analyticsManagerProvider));
    }

    @Override
    public void injectMembers(NicknameFragment instance) {
        // The view model factory is assigned first and the analytics manager second; a fresh get
        // on each provider happens every time this method runs.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectViewModelFactory(NicknameFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsManager(NicknameFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
