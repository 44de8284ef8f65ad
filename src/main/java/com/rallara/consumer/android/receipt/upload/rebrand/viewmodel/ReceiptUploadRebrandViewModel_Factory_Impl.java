package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel;

import androidx.lifecycle.s0_2;

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;

import hm0.e_2;
import hm0.g_2;

import zp0.a_2;

/**
 * Exposes the assisted factory interface and passes every create call to the delegate unchanged.
 */
public final class ReceiptUploadRebrandViewModel_Factory_Impl implements ReceiptUploadRebrandViewModel.Factory {
  private final ReceiptUploadRebrandViewModel_Factory delegateFactory;

  public ReceiptUploadRebrandViewModel_Factory_Impl(ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptUploadRebrandViewModel create(String placement, boolean needCapture,
      ReceiptUploadConfigModel config, s0_2 savedStateHandle) {
    return delegateFactory.get(placement,needCapture,config,savedStateHandle);
  }

  /**
   * Both static methods wrap a new instance through the same call and differ only in the declared
   * return type.
   */
  public static a_2<ReceiptUploadRebrandViewModel.Factory> create(
      ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    return e_2.a(new ReceiptUploadRebrandViewModel_Factory_Impl(delegateFactory));
  }

  public static g_2<ReceiptUploadRebrandViewModel.Factory> createFactoryProvider(
      ReceiptUploadRebrandViewModel_Factory delegateFactory) {
    return e_2.a(new ReceiptUploadRebrandViewModel_Factory_Impl(delegateFactory));
  }
}
