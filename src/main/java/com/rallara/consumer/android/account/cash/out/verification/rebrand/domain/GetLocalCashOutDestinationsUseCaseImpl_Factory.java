/*
 * Builds GetLocalCashOutDestinationsUseCaseImpl for Dagger from a repository provider and a
 * CoroutineDispatcher provider. get() resolves both and calls the constructor through newInstance.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class GetLocalCashOutDestinationsUseCaseImpl_Factory implements Factory<GetLocalCashOutDestinationsUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  /**
   * Supplies whichever CoroutineDispatcher the graph binds. newInstance also accepts a dispatcher
   * directly, so a caller such as a test can choose it.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetLocalCashOutDestinationsUseCaseImpl_Factory(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetLocalCashOutDestinationsUseCaseImpl get() {
    // Both providers are queried on every call, so each use case gets the values they return at
    // that moment.
    return newInstance(cashOutRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetLocalCashOutDestinationsUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetLocalCashOutDestinationsUseCaseImpl_Factory(cashOutRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetLocalCashOutDestinationsUseCaseImpl newInstance(
      CashOutRepository cashOutRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetLocalCashOutDestinationsUseCaseImpl(cashOutRepository, coroutineDispatcher);
  }
}
