/*
 * Builds InitPlaidUseCaseImpl for Dagger. It holds a PlaidRepository provider, and get() resolves
 * the repository and hands it to newInstance, which calls the constructor.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitPlaidUseCaseImpl_Factory implements Factory<InitPlaidUseCaseImpl> {
  private final Provider<PlaidRepository> repositoryProvider;

  public InitPlaidUseCaseImpl_Factory(Provider<PlaidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitPlaidUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create() only wraps the provider; nothing is resolved until get() is called.
   */
  public static InitPlaidUseCaseImpl_Factory create(Provider<PlaidRepository> repositoryProvider) {
    return new InitPlaidUseCaseImpl_Factory(repositoryProvider);
  }

  public static InitPlaidUseCaseImpl newInstance(PlaidRepository repository) {
    return new InitPlaidUseCaseImpl(repository);
  }
}
