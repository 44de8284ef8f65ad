/*
 * Supplies PatpReceiptUseCaseImpl to Dagger: get() resolves the stored repository Provider and
 * passes the repository to newInstance, which runs the constructor.
 */
package com.rallara.consumer.android.patp.domain.usecase;

import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpReceiptUseCaseImpl_Factory implements Factory<PatpReceiptUseCaseImpl> {
  private final Provider<PayAtThePumpRepository> repositoryProvider;

  public PatpReceiptUseCaseImpl_Factory(Provider<PayAtThePumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatpReceiptUseCaseImpl get() {
    // Each call builds a new use case; whether the repository is shared depends on the Provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static PatpReceiptUseCaseImpl_Factory create(
      Provider<PayAtThePumpRepository> repositoryProvider) {
    return new PatpReceiptUseCaseImpl_Factory(repositoryProvider);
  }

  public static PatpReceiptUseCaseImpl newInstance(PayAtThePumpRepository repository) {
    return new PatpReceiptUseCaseImpl(repository);
  }
}
