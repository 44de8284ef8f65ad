/*
 * Sets the fragment's factory field, which builds its ReceiptUploadRebrandViewModel, from an
 * injected provider.
 */
package com.rallara.consumer.android.receipt.upload.rebrand;

import com.rallara.consumer.android.receipt.upload.rebrand.viewmodel.ReceiptUploadRebrandViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptUploadRebrandFragment_MembersInjector implements MembersInjector<ReceiptUploadRebrandFragment> {
  private final Provider<ReceiptUploadRebrandViewModel.Factory> factoryProvider;

  public ReceiptUploadRebrandFragment_MembersInjector(
      Provider<ReceiptUploadRebrandViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReceiptUploadRebrandFragment> create(
      Provider<ReceiptUploadRebrandViewModel.Factory> factoryProvider) {
    return new ReceiptUploadRebrandFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReceiptUploadRebrandFragment instance) {
    // The provider is called once per injection, and the fragment keeps the value it returns at
    // that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReceiptUploadRebrandFragment instance,
      ReceiptUploadRebrandViewModel.Factory factory) {
    // This direct field write compiles only while factory is non-private and visible in this
    // package.
    instance.factory = factory;
  }
}
