/*
 * Builds GetUserUseCaseImpl objects for dependency injection from a Provider of
 * UserInformationLocalDataSource. get() pulls a data source from the provider and hands it to
 * newInstance, which calls the constructor, while create() only wraps a provider in a new factory.
 */
package com.rallara.consumer.android.account.data.usecase;

import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCaseImpl_Factory implements Factory<GetUserUseCaseImpl> {
  private final Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider;

  public GetUserUseCaseImpl_Factory(
      Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider) {
    this.userInformationLocalDataSourceProvider = userInformationLocalDataSourceProvider;
  }

  @Override
  public GetUserUseCaseImpl get() {
    // A data source is requested and a new use case is constructed on every call; whether the data
    // source itself is shared depends on how the provider is bound.
    return newInstance(userInformationLocalDataSourceProvider.get());
  }

  public static GetUserUseCaseImpl_Factory create(
      Provider<UserInformationLocalDataSource> userInformationLocalDataSourceProvider) {
    return new GetUserUseCaseImpl_Factory(userInformationLocalDataSourceProvider);
  }

  public static GetUserUseCaseImpl newInstance(
      UserInformationLocalDataSource userInformationLocalDataSource) {
    return new GetUserUseCaseImpl(userInformationLocalDataSource);
  }
}
