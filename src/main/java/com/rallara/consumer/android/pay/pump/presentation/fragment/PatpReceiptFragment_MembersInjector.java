/*
 * Fills the factory field of a PatpReceiptFragment. injectMembers asks the stored Provider for a
 * value on each call and passes it to the static injectFactory, which can also set the field
 * directly from a factory already in hand.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatpReceiptFragment_MembersInjector implements MembersInjector<PatpReceiptFragment> {
    private final Provider<PatpReceiptViewModel.Factory> factoryProvider;

    public PatpReceiptFragment_MembersInjector(Provider<PatpReceiptViewModel.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<PatpReceiptFragment> create(Provider<PatpReceiptViewModel.Factory> provider) {
        return new PatpReceiptFragment_MembersInjector(provider);
    }

    public void injectMembers(PatpReceiptFragment patpReceiptFragment) {
        injectFactory(patpReceiptFragment, this.factoryProvider.get());
    }

    public static void injectFactory(PatpReceiptFragment patpReceiptFragment, PatpReceiptViewModel.Factory factory) {
        // A direct field write with no null check; the field must be accessible from this package.
        patpReceiptFragment.factory = factory;
    }
}
