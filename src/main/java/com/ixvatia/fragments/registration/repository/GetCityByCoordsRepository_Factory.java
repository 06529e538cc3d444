/*
 * Builds GetCityByCoordsRepository instances from a PreregApi provider. get resolves the API and
 * passes it to newInstance, and the create overloads accept Dagger or javax.inject providers.
 */
package com.ixvatia.fragments.registration.repository;

import com.ixvatia.network.PreregApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GetCityByCoordsRepository_Factory implements Factory<GetCityByCoordsRepository> {
    private final Provider<PreregApi> apiProvider;

    public GetCityByCoordsRepository_Factory(Provider<PreregApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public GetCityByCoordsRepository get() {
        // Each call resolves the API again and constructs a new repository, so this factory keeps
        // no shared instance of its own.
        return newInstance(apiProvider.get());
    }

    public static GetCityByCoordsRepository_Factory create(
            javax.inject.Provider<PreregApi> apiProvider) {
        return new GetCityByCoordsRepository_Factory(Providers.asDaggerProvider(apiProvider));
    }

    public static GetCityByCoordsRepository_Factory create(Provider<PreregApi> apiProvider) {
        return new GetCityByCoordsRepository_Factory(apiProvider);
    }

    public static GetCityByCoordsRepository newInstance(PreregApi api) {
        return new GetCityByCoordsRepository(api);
    }
}
