package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;

import factory.CameraIntent;

import client.ApiSupplier;

import inject.Provider;

/**
 * Factory for CashOutApiClient. Unlike its neighbours, it depends on an ApiSupplier rather than on
 * AppDependencyProvider.
 */
public final class ApplicationModule_ProvidesCashOutApiClientFactory implements CameraIntent<CashOutApiClient> {
  private final Provider<ApiSupplier> mobileUIClientSupplierProvider;

  public ApplicationModule_ProvidesCashOutApiClientFactory(
      Provider<ApiSupplier> mobileUIClientSupplierProvider) {
    this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
  }

  @Override
  public CashOutApiClient get() {
    return providesCashOutApiClient(mobileUIClientSupplierProvider.get());
  }

  public static ApplicationModule_ProvidesCashOutApiClientFactory create(
      Provider<ApiSupplier> mobileUIClientSupplierProvider) {
    return new ApplicationModule_ProvidesCashOutApiClientFactory(mobileUIClientSupplierProvider);
  }

  /**
   * The supplier passed in is given straight to the module. The client passes through s0_2.c
   * before it is returned.
   */
  public static CashOutApiClient providesCashOutApiClient(ApiSupplier mobileUIClientSupplier) {
    CashOutApiClient client = ApplicationModule.INSTANCE.providesCashOutApiClient(mobileUIClientSupplier);
    s0_2.c(client);
    return client;
  }
}
