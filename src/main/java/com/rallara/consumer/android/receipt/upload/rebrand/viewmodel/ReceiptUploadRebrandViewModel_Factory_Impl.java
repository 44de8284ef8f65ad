/*
 * Adapts ReceiptUploadRebrandViewModel_Factory to the ReceiptUploadRebrandViewModel.Factory
 * interface and forwards each create call unchanged.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReceiptUploadRebrandViewModel_Factory_Impl implements ReceiptUploadRebrandViewModel.Factory {
  private final ReceiptUploadRebrandViewModel_Factory delegateFactory;

  public ReceiptUploadRebrandViewModel_Factory_Impl(ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptUploadRebrandViewModel create(String placement, boolean needCapture,
      ReceiptUploadConfigModel config, SavedStateHandle savedStateHandle) {
    // Each call returns a new view model, and the delegate reads its providers again.
    return delegateFactory.get(placement,needCapture,config,savedStateHandle);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so the returned provider
   * hands back that same adapter on every get. The two differ only in the Provider type they
   * declare.
   */
  public static Provider<ReceiptUploadRebrandViewModel.Factory> create(
      ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptUploadRebrandViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReceiptUploadRebrandViewModel.Factory> createFactoryProvider(
      ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptUploadRebrandViewModel_Factory_Impl(delegateFactory));
  }
}
