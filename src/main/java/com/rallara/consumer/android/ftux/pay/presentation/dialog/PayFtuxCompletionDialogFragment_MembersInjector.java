/*
 * Sets the factory field of a PayFtuxCompletionDialogFragment from a Provider of
 * PayFtuxCompletionDialogViewModel.Factory. injectMembers pulls a value from the provider and
 * passes it to the static injectFactory, which callers can also use directly with a ready factory.
 */
package com.rallara.consumer.android.ftux.pay.presentation.dialog;

import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxCompletionDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFtuxCompletionDialogFragment_MembersInjector implements MembersInjector<PayFtuxCompletionDialogFragment> {
  private final Provider<PayFtuxCompletionDialogViewModel.Factory> factoryProvider;

  public PayFtuxCompletionDialogFragment_MembersInjector(
      Provider<PayFtuxCompletionDialogViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayFtuxCompletionDialogFragment> create(
      Provider<PayFtuxCompletionDialogViewModel.Factory> factoryProvider) {
    return new PayFtuxCompletionDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayFtuxCompletionDialogFragment instance) {
    // get runs on every injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayFtuxCompletionDialogFragment instance,
      PayFtuxCompletionDialogViewModel.Factory factory) {
    instance.factory = factory;
  }
}
