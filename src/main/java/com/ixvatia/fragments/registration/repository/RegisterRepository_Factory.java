/*
 * Builds RegisterRepository objects from an Api provider, resolving the Api only when get is
 * called and constructing the repository through newInstance.
 */
package com.ixvatia.fragments.registration.repository;

import com.ixvatia.network.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
    private final Provider<Api> apiProvider;

    public RegisterRepository_Factory(Provider<Api> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RegisterRepository get() {
        // A new RegisterRepository is made on every get; this factory does not cache the result.
        return newInstance(apiProvider.get());
    }

    public static RegisterRepository_Factory create(javax.inject.Provider<Api> apiProvider) {
        return new RegisterRepository_Factory(Providers.asDaggerProvider(apiProvider));
    }

    public static RegisterRepository_Factory create(Provider<Api> apiProvider) {
        return new RegisterRepository_Factory(apiProvider);
    }

    // Takes an already resolved Api, so code that holds one can build the repository without any
    // provider.
    public static RegisterRepository newInstance(Api api) {
        return new RegisterRepository(api);
    }
}
