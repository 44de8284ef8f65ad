package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxGiftCardViewModel;

import wl0.b_2;

import zp0.a_2;

/**
 * Fills the fragment's factory field from a provider. The provider is asked on every injectMembers
 * call.
 */
public final class PayFtuxGiftCardFragment_MembersInjector implements b_2<PayFtuxGiftCardFragment> {
  private final a_2<PayFtuxGiftCardViewModel.Factory> factoryProvider;

  public PayFtuxGiftCardFragment_MembersInjector(
      a_2<PayFtuxGiftCardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static b_2<PayFtuxGiftCardFragment> create(
      a_2<PayFtuxGiftCardViewModel.Factory> factoryProvider) {
    return new PayFtuxGiftCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxGiftCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectFactory(PayFtuxGiftCardFragment instance,
      PayFtuxGiftCardViewModel.Factory factory) {
    instance.factory = factory;
  }
}
