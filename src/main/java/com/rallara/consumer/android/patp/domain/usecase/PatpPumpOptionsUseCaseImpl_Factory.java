/*
 * Supplies PatpPumpOptionsUseCaseImpl to Dagger: the constructor stores a repository Provider, and
 * get() resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.rallara.consumer.android.patp.domain.usecase;

import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpPumpOptionsUseCaseImpl_Factory implements Factory<PatpPumpOptionsUseCaseImpl> {
  private final Provider<PayAtThePumpRepository> repositoryProvider;

  public PatpPumpOptionsUseCaseImpl_Factory(Provider<PayAtThePumpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatpPumpOptionsUseCaseImpl get() {
    // A new use case is built on every call, even if the Provider returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static PatpPumpOptionsUseCaseImpl_Factory create(
      Provider<PayAtThePumpRepository> repositoryProvider) {
    return new PatpPumpOptionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static PatpPumpOptionsUseCaseImpl newInstance(PayAtThePumpRepository repository) {
    return new PatpPumpOptionsUseCaseImpl(repository);
  }
}
