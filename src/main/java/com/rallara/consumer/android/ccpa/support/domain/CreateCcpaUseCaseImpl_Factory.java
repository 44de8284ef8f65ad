/*
 * Builds a new CreateCcpaUseCaseImpl around a CcpaSupportRepository from its provider. The static
 * create only stores the provider. The actual construction lives in newInstance, so instance get
 * and direct callers share one construction path.
 */
package com.rallara.consumer.android.ccpa.support.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCcpaUseCaseImpl_Factory implements Factory<CreateCcpaUseCaseImpl> {
  private final Provider<CcpaSupportRepository> ccpaSupportRepositoryProvider;

  public CreateCcpaUseCaseImpl_Factory(
      Provider<CcpaSupportRepository> ccpaSupportRepositoryProvider) {
    this.ccpaSupportRepositoryProvider = ccpaSupportRepositoryProvider;
  }

  @Override
  public CreateCcpaUseCaseImpl get() {
    // The repository provider is read on every call, so each get returns a new use case object,
    // whatever the provider itself hands back.
    return newInstance(ccpaSupportRepositoryProvider.get());
  }

  public static CreateCcpaUseCaseImpl_Factory create(
      Provider<CcpaSupportRepository> ccpaSupportRepositoryProvider) {
    return new CreateCcpaUseCaseImpl_Factory(ccpaSupportRepositoryProvider);
  }

  public static CreateCcpaUseCaseImpl newInstance(CcpaSupportRepository ccpaSupportRepository) {
    return new CreateCcpaUseCaseImpl(ccpaSupportRepository);
  }
}
