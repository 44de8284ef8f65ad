/*
 * Fills two fields of a PatpConfirmFragment: the ViewModel factory and the AppResourcesProvider.
 * Each field has its own Provider, held for the life of this injector. injectMembers asks each
 * Provider once per call and hands the results to the matching static setters. Those setters can
 * also be used on their own to set a single field.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpConfirmFragment_MembersInjector implements MembersInjector<PatpConfirmFragment> {
    private final Provider<PatpConfirmViewModel.Factory> factoryProvider;
    private final Provider<AppResourcesProvider> resourcesProvider;

    public PatpConfirmFragment_MembersInjector(Provider<PatpConfirmViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        this.factoryProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static MembersInjector<PatpConfirmFragment> create(Provider<PatpConfirmViewModel.Factory> provider, Provider<AppResourcesProvider> provider2) {
        return new PatpConfirmFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(PatpConfirmFragment patpConfirmFragment) {
        // The factory is requested and set before the resources provider; each get() runs once per
        // injectMembers call.
        injectFactory(patpConfirmFragment, this.factoryProvider.get());
        injectResourcesProvider(patpConfirmFragment, this.resourcesProvider.get());
    }

    public static void injectFactory(PatpConfirmFragment patpConfirmFragment, PatpConfirmViewModel.Factory factory) {
        // Plain field writes with no null check, so the fields must be accessible within this
        // package.
        patpConfirmFragment.factory = factory;
    }

    public static void injectResourcesProvider(PatpConfirmFragment patpConfirmFragment, AppResourcesProvider appResourcesProvider) {
        patpConfirmFragment.resourcesProvider = appResourcesProvider;
    }
}
