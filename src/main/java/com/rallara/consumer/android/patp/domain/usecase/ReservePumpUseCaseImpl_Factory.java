/*
 * Supplies ReservePumpUseCaseImpl to Dagger: get() resolves the stored repository Provider and
 * passes the repository to newInstance, which runs the constructor.
 */
package com.rallara.consumer.android.patp.domain.usecase;

import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservePumpUseCaseImpl_Factory implements Factory<ReservePumpUseCaseImpl> {
  private final Provider<PayAtThePumpRepository> repositoryProvider;

  public ReservePumpUseCaseImpl_Factory(Provider<PayAtThePumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservePumpUseCaseImpl get() {
    // Each call builds a new use case; whether the repository is shared depends on the Provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static ReservePumpUseCaseImpl_Factory create(
      Provider<PayAtThePumpRepository> repositoryProvider) {
    return new ReservePumpUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReservePumpUseCaseImpl newInstance(PayAtThePumpRepository repository) {
    return new ReservePumpUseCaseImpl(repository);
  }
}
