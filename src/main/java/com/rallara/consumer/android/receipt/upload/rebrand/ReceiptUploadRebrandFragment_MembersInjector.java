package com.rallara.consumer.android.receipt.upload.rebrand;

import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;

import wl0.b_2;

import zp0.a_2;

public final class ReceiptUploadRebrandFragment_MembersInjector implements b_2<ReceiptUploadRebrandFragment> {
  private final a_2<ReceiptUploadRebrandViewModel.Factory> factoryProvider;

  public ReceiptUploadRebrandFragment_MembersInjector(
      a_2<ReceiptUploadRebrandViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static b_2<ReceiptUploadRebrandFragment> create(
      a_2<ReceiptUploadRebrandViewModel.Factory> factoryProvider) {
    return new ReceiptUploadRebrandFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReceiptUploadRebrandFragment instance) {
    // Reads a fresh factory from the provider on every call.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in the fragment.
   */
  public static void injectFactory(ReceiptUploadRebrandFragment instance,
      ReceiptUploadRebrandViewModel.Factory factory) {
    instance.factory = factory;
  }
}
