/*
 * Supplies GetUserLifeTimeEarningsUseCaseImpl objects behind Dagger's Factory interface. The
 * factory keeps only a UserInformationRepository provider; each get resolves the repository and
 * passes it to newInstance, which calls the constructor, so every call yields a new use case.
 */
package com.rallara.consumer.android.history.domain;

import com.rallara.consumer.android.account.data.repository.UserInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLifeTimeEarningsUseCaseImpl_Factory implements Factory<GetUserLifeTimeEarningsUseCaseImpl> {
  private final Provider<UserInformationRepository> repositoryProvider;

  public GetUserLifeTimeEarningsUseCaseImpl_Factory(
      Provider<UserInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserLifeTimeEarningsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserLifeTimeEarningsUseCaseImpl_Factory create(
      Provider<UserInformationRepository> repositoryProvider) {
    return new GetUserLifeTimeEarningsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * newInstance takes an already resolved repository, so callers that hold one can build the use
   * case directly, without going through a provider.
   */
  public static GetUserLifeTimeEarningsUseCaseImpl newInstance(
      UserInformationRepository repository) {
    return new GetUserLifeTimeEarningsUseCaseImpl(repository);
  }
}
