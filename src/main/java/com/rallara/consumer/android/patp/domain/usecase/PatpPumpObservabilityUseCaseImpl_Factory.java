/*
 * Supplies PatpPumpObservabilityUseCaseImpl to Dagger from two Providers, one for the repository
 * and one for the CoroutineDispatcher passed as the I/O dispatcher. The constructor and create()
 * only store the Providers, so nothing is resolved until get() runs; get() then resolves both and
 * passes them to newInstance in constructor order.
 */
package com.rallara.consumer.android.patp.domain.usecase;

import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PatpPumpObservabilityUseCaseImpl_Factory implements Factory<PatpPumpObservabilityUseCaseImpl> {
  private final Provider<PayAtThePumpRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PatpPumpObservabilityUseCaseImpl_Factory(Provider<PayAtThePumpRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PatpPumpObservabilityUseCaseImpl get() {
    // The repository is resolved before the dispatcher, which matches newInstance's parameter
    // order, and each call yields a new use case.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PatpPumpObservabilityUseCaseImpl_Factory create(
      Provider<PayAtThePumpRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PatpPumpObservabilityUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static PatpPumpObservabilityUseCaseImpl newInstance(PayAtThePumpRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new PatpPumpObservabilityUseCaseImpl(repository, ioDispatcher);
  }
}
