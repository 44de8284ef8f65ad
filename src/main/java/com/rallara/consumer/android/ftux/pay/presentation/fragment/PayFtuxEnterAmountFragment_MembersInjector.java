/*
 * Fills the factory field of a PayFtuxEnterAmountFragment from a Provider of
 * PayFtuxEnterAmountViewModel.Factory. injectMembers calls get on the provider and hands the
 * result to the static injectFactory, which can also be called directly with a ready factory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFtuxEnterAmountFragment_MembersInjector implements MembersInjector<PayFtuxEnterAmountFragment> {
  private final Provider<PayFtuxEnterAmountViewModel.Factory> factoryProvider;

  public PayFtuxEnterAmountFragment_MembersInjector(
      Provider<PayFtuxEnterAmountViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxEnterAmountFragment> create(
      Provider<PayFtuxEnterAmountViewModel.Factory> factoryProvider) {
    return new PayFtuxEnterAmountFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxEnterAmountFragment instance) {
    // get runs on every injection, so whether instances share one factory depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayFtuxEnterAmountFragment instance,
      PayFtuxEnterAmountViewModel.Factory factory) {
    instance.factory = factory;
  }
}
