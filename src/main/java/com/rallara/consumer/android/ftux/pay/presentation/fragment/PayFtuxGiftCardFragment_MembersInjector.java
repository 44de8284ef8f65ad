/*
 * Fills the factory field of a PayFtuxGiftCardFragment from a Provider of
 * PayFtuxGiftCardViewModel.Factory. injectMembers takes a value from the provider each time and
 * passes it to the static injectFactory, which can also be called directly with a ready factory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFtuxGiftCardFragment_MembersInjector implements MembersInjector<PayFtuxGiftCardFragment> {
  private final Provider<PayFtuxGiftCardViewModel.Factory> factoryProvider;

  public PayFtuxGiftCardFragment_MembersInjector(
      Provider<PayFtuxGiftCardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxGiftCardFragment> create(
      Provider<PayFtuxGiftCardViewModel.Factory> factoryProvider) {
    return new PayFtuxGiftCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxGiftCardFragment instance) {
    // A fresh get per call means sharing a factory across fragments depends on the provider's
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayFtuxGiftCardFragment instance,
      PayFtuxGiftCardViewModel.Factory factory) {
    instance.factory = factory;
  }
}
