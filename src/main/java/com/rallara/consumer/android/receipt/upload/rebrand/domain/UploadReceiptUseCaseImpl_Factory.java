/*
 * Builds UploadReceiptUseCaseImpl from a ReceiptRepository and a CoroutineDispatcher, taking each
 * from its provider when get is called.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.domain;

import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class UploadReceiptUseCaseImpl_Factory implements Factory<UploadReceiptUseCaseImpl> {
  private final Provider<ReceiptRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UploadReceiptUseCaseImpl_Factory(Provider<ReceiptRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadReceiptUseCaseImpl get() {
    // Each get asks both providers again and builds a new use case. Whether the repository or
    // dispatcher is shared between use cases depends on what those providers return.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UploadReceiptUseCaseImpl_Factory create(
      Provider<ReceiptRepository> repositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadReceiptUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly, with no provider lookup, for callers that already hold both
   * dependencies.
   */
  public static UploadReceiptUseCaseImpl newInstance(ReceiptRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new UploadReceiptUseCaseImpl(repository, ioDispatcher);
  }
}
