/*
 * Adapts PatpReceiptViewModel_Factory to PatpReceiptViewModel.Factory by forwarding the
 * transaction id and receipt data to the delegate's get, which supplies the injected dependencies.
 * The static create method returns an InstanceFactory around a new adapter, so every call to that
 * provider's get yields the same adapter.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.patp.domain.model.PatpReceiptData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatpReceiptViewModel_Factory_Impl implements PatpReceiptViewModel.Factory {
  private final PatpReceiptViewModel_Factory delegateFactory;

  public PatpReceiptViewModel_Factory_Impl(PatpReceiptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatpReceiptViewModel create(String transactionId, PatpReceiptData receiptData) {
    // A new ViewModel is built on every call, and nothing is cached here.
    return delegateFactory.get(transactionId, receiptData);
  }

  /**
   * Same Impl wrapping as create, returned as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PatpReceiptViewModel.Factory> createFactoryProvider(
      PatpReceiptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpReceiptViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PatpReceiptViewModel.Factory> create(
      PatpReceiptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PatpReceiptViewModel_Factory_Impl(delegateFactory));
  }
}
