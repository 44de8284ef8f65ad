/*
 * Fills the factory field of a PatpCanceledFragment. injectMembers asks the stored Provider for a
 * value on each call and passes it to the static injectFactory, which can also be called directly
 * with a factory already in hand.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpCanceledFragment_MembersInjector implements MembersInjector<PatpCanceledFragment> {
    private final Provider<PatpCanceledViewModel.Factory> factoryProvider;

    public PatpCanceledFragment_MembersInjector(Provider<PatpCanceledViewModel.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<PatpCanceledFragment> create(Provider<PatpCanceledViewModel.Factory> provider) {
        return new PatpCanceledFragment_MembersInjector(provider);
    }

    public void injectMembers(PatpCanceledFragment patpCanceledFragment) {
        injectFactory(patpCanceledFragment, this.factoryProvider.get());
    }

    public static void injectFactory(PatpCanceledFragment patpCanceledFragment, PatpCanceledViewModel.Factory factory) {
        // Writes the field directly, so factory must be visible within this package; no null check
        // is made on either argument.
        patpCanceledFragment.factory = factory;
    }
}
