/*
 * Supplies PatpCancelUseCaseImpl to Dagger: get() asks the stored Provider for a repository and
 * hands it to newInstance, which runs the constructor.
 */
package com.rallara.consumer.android.patp.domain.usecase;

import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpCancelUseCaseImpl_Factory implements Factory<PatpCancelUseCaseImpl> {
  private final Provider<PayAtThePumpRepository> repositoryProvider;

  public PatpCancelUseCaseImpl_Factory(Provider<PayAtThePumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatpCancelUseCaseImpl get() {
    // Each call builds a new use case; whether the repository instance is shared depends on the
    // Provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PatpCancelUseCaseImpl_Factory create(
      Provider<PayAtThePumpRepository> repositoryProvider) {
    return new PatpCancelUseCaseImpl_Factory(repositoryProvider);
  }

  public static PatpCancelUseCaseImpl newInstance(PayAtThePumpRepository repository) {
    return new PatpCancelUseCaseImpl(repository);
  }
}
