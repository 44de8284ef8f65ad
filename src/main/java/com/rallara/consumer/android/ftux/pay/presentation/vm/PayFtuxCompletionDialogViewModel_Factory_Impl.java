/*
 * Exposes PayFtuxCompletionDialogViewModel_Factory through the
 * PayFtuxCompletionDialogViewModel.Factory interface and forwards create's four arguments
 * unchanged to the delegate's get. The static methods wrap one new adapter in an InstanceFactory,
 * so every provider get yields that same adapter.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayFtuxCompletionDialogViewModel_Factory_Impl implements PayFtuxCompletionDialogViewModel.Factory {
  private final PayFtuxCompletionDialogViewModel_Factory delegateFactory;

  public PayFtuxCompletionDialogViewModel_Factory_Impl(
      PayFtuxCompletionDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The delegate calls its tracker provider on each create, while this adapter itself is reused.
   */
  @Override
  public PayFtuxCompletionDialogViewModel create(PayFtuxParams payFtuxParams, String brandLogo,
      String payAmount, String brandName) {
    return delegateFactory.get(payFtuxParams, brandLogo, payAmount, brandName);
  }

  public static Provider<PayFtuxCompletionDialogViewModel.Factory> create(
      PayFtuxCompletionDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxCompletionDialogViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Twin of the static create above, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PayFtuxCompletionDialogViewModel.Factory> createFactoryProvider(
      PayFtuxCompletionDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayFtuxCompletionDialogViewModel_Factory_Impl(delegateFactory));
  }
}
