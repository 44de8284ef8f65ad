package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

/**
 * Factory for CashOutApiClient. Unlike its neighbours, it depends on an MobileUIClientSupplier rather than on
 * AppDependencyProvider.
 */
public final class ApplicationModule_ProvidesCashOutApiClientFactory implements Factory<CashOutApiClient> {
  private final Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider;

  public ApplicationModule_ProvidesCashOutApiClientFactory(
      Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider) {
    this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
  }

  @Override
  public CashOutApiClient get() {
    return providesCashOutApiClient(mobileUIClientSupplierProvider.get());
  }

  public static ApplicationModule_ProvidesCashOutApiClientFactory create(
      Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider) {
    return new ApplicationModule_ProvidesCashOutApiClientFactory(mobileUIClientSupplierProvider);
  }

  /**
   * The supplier passed in is given straight to the module. The client passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CashOutApiClient providesCashOutApiClient(MobileUIClientSupplier mobileUIClientSupplier) {
    CashOutApiClient client = ApplicationModule.INSTANCE.providesCashOutApiClient(mobileUIClientSupplier);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
