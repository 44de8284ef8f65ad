/*
 * Dagger factory producing UserStreaksApiClient from a MobileUIClientSupplier and a ValueSupplier
 * of String named userUuid. get() resolves both providers and forwards them to
 * UserStreaksDataModule.INSTANCE, and the result passes a non-null check before it is returned.
 * The supplier objects themselves are handed over, and this factory never calls them.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient;

import com.rallara.consumer.android.utils.ValueSupplier;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

public final class UserStreaksDataModule_ProvidesUserStreaksApiClientFactory implements Factory<UserStreaksApiClient> {
  private final Provider<MobileUIClientSupplier> apiSupplierProvider;

  /**
   * Yields the supplier object; the factory does not read a UUID string from it.
   */
  private final Provider<ValueSupplier<String>> userUuidProvider;

  public UserStreaksDataModule_ProvidesUserStreaksApiClientFactory(
      Provider<MobileUIClientSupplier> apiSupplierProvider, Provider<ValueSupplier<String>> userUuidProvider) {
    this.apiSupplierProvider = apiSupplierProvider;
    this.userUuidProvider = userUuidProvider;
  }

  @Override
  public UserStreaksApiClient get() {
    return providesUserStreaksApiClient(apiSupplierProvider.get(), userUuidProvider.get());
  }

  public static UserStreaksDataModule_ProvidesUserStreaksApiClientFactory create(
      Provider<MobileUIClientSupplier> apiSupplierProvider, Provider<ValueSupplier<String>> userUuidProvider) {
    return new UserStreaksDataModule_ProvidesUserStreaksApiClientFactory(apiSupplierProvider, userUuidProvider);
  }

  public static UserStreaksApiClient providesUserStreaksApiClient(MobileUIClientSupplier apiSupplier,
      ValueSupplier<String> userUuid) {
    // The module builds the instance, and Preconditions.checkNotNullFromProvides is applied to it before returning.
    UserStreaksApiClient instance = UserStreaksDataModule.INSTANCE.providesUserStreaksApiClient(apiSupplier, userUuid);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
