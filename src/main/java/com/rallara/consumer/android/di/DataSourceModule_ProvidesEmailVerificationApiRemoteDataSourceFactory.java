/*
 * Supplies EmailVerificationApiRemoteDataSource to a Dagger graph by delegating to the
 * DataSourceModule singleton. The factory keeps two providers, and each get() pulls a
 * MobileUIClientSupplier and a String ValueSupplier from them and hands both to the static method.
 * That method asks the module for the source and rejects a null result. Nothing is cached here, so
 * every get() makes a new module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

import com.rallara.consumer.android.utils.ValueSupplier;

public final class DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory implements Factory<EmailVerificationApiRemoteDataSource> {
  /**
   * Read only inside get(), so the supplier is resolved each time an instance is requested, not
   * when the factory is built.
   */
  private final Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider;

  private final Provider<ValueSupplier<String>> userUuidSupplierProvider;

  public DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory(
      Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
    this.userUuidSupplierProvider = userUuidSupplierProvider;
  }

  @Override
  public EmailVerificationApiRemoteDataSource get() {
    // Providers are queried left to right; a null module result reaches the caller as a
    // NullPointerException from the static method.
    return providesEmailVerificationApiRemoteDataSource(mobileUIClientSupplierProvider.get(), userUuidSupplierProvider.get());
  }

  public static DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory create(
      Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    return new DataSourceModule_ProvidesEmailVerificationApiRemoteDataSourceFactory(mobileUIClientSupplierProvider, userUuidSupplierProvider);
  }

  /**
   * Static so code that already holds both values can build the source without a factory or
   * providers.
   */
  public static EmailVerificationApiRemoteDataSource providesEmailVerificationApiRemoteDataSource(
      MobileUIClientSupplier mobileUIClientSupplier, ValueSupplier<String> userUuidSupplier) {
    EmailVerificationApiRemoteDataSource source = DataSourceModule.INSTANCE.providesEmailVerificationApiRemoteDataSource(mobileUIClientSupplier, userUuidSupplier);
    // Preconditions.checkNotNullFromProvides is run on the module result before it is returned.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
