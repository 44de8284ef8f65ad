/*
 * Fills a PatpFuelingFragment's ViewModel factory and AppResourcesProvider fields. It uses two
 * Providers passed in at construction, either directly or through create. injectMembers takes one
 * value from each Provider per call and writes it through the static setters. Those setters also
 * let callers assign a single field without a Provider.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpFuelingFragment_MembersInjector implements MembersInjector<PatpFuelingFragment> {
    private final Provider<PatpFuelingViewModel.Factory> factoryProvider;
    private final Provider<AppResourcesProvider> resourcesProvider;

    public PatpFuelingFragment_MembersInjector(Provider<PatpFuelingViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        this.factoryProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static MembersInjector<PatpFuelingFragment> create(Provider<PatpFuelingViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        return new PatpFuelingFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(PatpFuelingFragment patpFuelingFragment) {
        // The factory is set first, then the resources provider; each Provider is asked once per
        // call.
        injectFactory(patpFuelingFragment, this.factoryProvider.get());
        injectResourcesProvider(patpFuelingFragment, this.resourcesProvider.get());
    }

    public static void injectFactory(PatpFuelingFragment patpFuelingFragment, PatpFuelingViewModel.Factory factory) {
        // Assigns the field directly, with no null check, so the field must be visible in this
        // package.
        patpFuelingFragment.factory = factory;
    }

    public static void injectResourcesProvider(PatpFuelingFragment patpFuelingFragment, AppResourcesProvider appResourcesProvider) {
        patpFuelingFragment.resourcesProvider = appResourcesProvider;
    }
}
