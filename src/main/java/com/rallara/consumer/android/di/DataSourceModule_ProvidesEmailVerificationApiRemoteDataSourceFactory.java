package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;

import factory.Factory;

import client.ApiSupplier;

import provider.Provider;

import supplier.ValueSupplier;

/**
 * Factory for EmailVerificationApiRemoteDataSource. It holds providers, not values, so each get()
 * builds a new instance from whatever the providers return at that moment.
 */
public final class DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory implements Factory<EmailVerificationApiRemoteDataSource> {
  private final Provider<ApiSupplier> mobileUIClientSupplierProvider;

  private final Provider<ValueSupplier<String>> userUuidSupplierProvider;

  public DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory(
      Provider<ApiSupplier> mobileUIClientSupplierProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
    this.userUuidSupplierProvider = userUuidSupplierProvider;
  }

  @Override
  public EmailVerificationApiRemoteDataSource get() {
    // Both providers are read on every call. No instance is cached here, so two get() calls call
    // the module method twice.
    return providesEmailVerificationApiRemoteDataSource(mobileUIClientSupplierProvider.get(), userUuidSupplierProvider.get());
  }

  public static DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory create(
      Provider<ApiSupplier> mobileUIClientSupplierProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    return new DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory(mobileUIClientSupplierProvider, userUuidSupplierProvider);
  }

  public static EmailVerificationApiRemoteDataSource providesEmailVerificationApiRemoteDataSource(
      ApiSupplier mobileUIClientSupplier, ValueSupplier<String> userUuidSupplier) {
    // The instance comes from the DataSourceModule singleton. This static method is the only path,
    // so get() and direct callers build it the same way.
    EmailVerificationApiRemoteDataSource source = DataSourceModule.INSTANCE.providesEmailVerificationApiRemoteDataSource(mobileUIClientSupplier, userUuidSupplier);
    // s0_2.c is run on the module result before it is returned.
    s0_2.c(source);
    return source;
  }
}
