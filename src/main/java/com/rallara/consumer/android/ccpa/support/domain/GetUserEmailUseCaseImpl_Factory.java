/*
 * Dagger factory for GetUserEmailUseCaseImpl. It stores a CcpaSupportRepository provider and
 * builds a fresh use case from that provider on each get.
 */
package com.rallara.consumer.android.ccpa.support.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserEmailUseCaseImpl_Factory implements Factory<GetUserEmailUseCaseImpl> {
  private final Provider<CcpaSupportRepository> repositoryProvider;

  public GetUserEmailUseCaseImpl_Factory(Provider<CcpaSupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserEmailUseCaseImpl get() {
    // Each call constructs a new GetUserEmailUseCaseImpl through newInstance. Only the repository
    // object may be shared between calls, depending on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserEmailUseCaseImpl_Factory create(
      Provider<CcpaSupportRepository> repositoryProvider) {
    return new GetUserEmailUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserEmailUseCaseImpl newInstance(CcpaSupportRepository repository) {
    return new GetUserEmailUseCaseImpl(repository);
  }
}
