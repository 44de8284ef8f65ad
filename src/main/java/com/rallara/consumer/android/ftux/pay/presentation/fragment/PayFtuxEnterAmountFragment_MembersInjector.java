package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;

import wl0.b_2;

import zp0.a_2;

/**
 * Fills the fragment's factory field from a provider. The provider is asked on every injectMembers
 * call, so each call may set a new factory.
 */
public final class PayFtuxEnterAmountFragment_MembersInjector implements b_2<PayFtuxEnterAmountFragment> {
  private final a_2<PayFtuxEnterAmountViewModel.Factory> factoryProvider;

  public PayFtuxEnterAmountFragment_MembersInjector(
      a_2<PayFtuxEnterAmountViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static b_2<PayFtuxEnterAmountFragment> create(
      a_2<PayFtuxEnterAmountViewModel.Factory> factoryProvider) {
    return new PayFtuxEnterAmountFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxEnterAmountFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectFactory(PayFtuxEnterAmountFragment instance,
      PayFtuxEnterAmountViewModel.Factory factory) {
    instance.factory = factory;
  }
}
