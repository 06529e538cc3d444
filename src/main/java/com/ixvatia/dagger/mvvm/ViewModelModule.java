/*
 * Adds each registration view model to the class-keyed map that ViewModelFactory reads. A view
 * model without a @ClassKey entry here makes the factory throw "Unknown view model".
 */
package com.ixvatia.dagger.mvvm;

import androidx.lifecycle.ViewModel;

import com.ixvatia.viewmodel.registration.RegistrationGeoViewModule;
import com.ixvatia.viewmodel.registration.RegistrationViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ClassKey(RegistrationViewModule.class)
    abstract ViewModel bindRegistrationViewModule(RegistrationViewModule viewModel);

    @Binds
    @IntoMap
    @ClassKey(RegistrationGeoViewModule.class)
    abstract ViewModel bindRegistrationGeoViewModule(RegistrationGeoViewModule viewModel);
}
