/*
 * Sets two fields on a PatpPumpUnlockedFragment: its ViewModel factory and its
 * AppResourcesProvider. Both come from Providers stored when the injector is built through the
 * constructor or create. Each injectMembers call fetches one value per Provider and assigns it
 * through the matching static setter. The setters can also be called directly when the values are
 * already at hand.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpPumpUnlockedFragment_MembersInjector implements MembersInjector<PatpPumpUnlockedFragment> {
    private final Provider<PatpPumpUnlockedViewModel.Factory> factoryProvider;
    private final Provider<AppResourcesProvider> resourcesProvider;

    public PatpPumpUnlockedFragment_MembersInjector(Provider<PatpPumpUnlockedViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        this.factoryProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static MembersInjector<PatpPumpUnlockedFragment> create(Provider<PatpPumpUnlockedViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        return new PatpPumpUnlockedFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(PatpPumpUnlockedFragment patpPumpUnlockedFragment) {
        // Order is factory first, then resources provider; a Provider that throws leaves the
        // fields after it unset.
        injectFactory(patpPumpUnlockedFragment, this.factoryProvider.get());
        injectResourcesProvider(patpPumpUnlockedFragment, this.resourcesProvider.get());
    }

    public static void injectFactory(PatpPumpUnlockedFragment patpPumpUnlockedFragment, PatpPumpUnlockedViewModel.Factory factory) {
        // No null check is made, so a null argument is stored as is.
        patpPumpUnlockedFragment.factory = factory;
    }

    public static void injectResourcesProvider(PatpPumpUnlockedFragment patpPumpUnlockedFragment, AppResourcesProvider appResourcesProvider) {
        patpPumpUnlockedFragment.resourcesProvider = appResourcesProvider;
    }
}
