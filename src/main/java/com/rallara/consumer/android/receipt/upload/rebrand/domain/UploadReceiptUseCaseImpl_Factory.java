package com.rallara.consumer.android.receipt.upload.rebrand.domain;

import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;

import hm0.d_2;

import kotlinx.coroutines.CoroutineDispatcher;

import zp0.a_2;

/**
 * Builds the use case from the repository and the I/O dispatcher providers.
 */
public final class UploadReceiptUseCaseImpl_Factory implements d_2<UploadReceiptUseCaseImpl> {
  private final a_2<ReceiptRepository> repositoryProvider;

  private final a_2<CoroutineDispatcher> ioDispatcherProvider;

  public UploadReceiptUseCaseImpl_Factory(a_2<ReceiptRepository> repositoryProvider,
      a_2<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadReceiptUseCaseImpl get() {
    // Both providers are read on every get call, so each call builds a new use case.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UploadReceiptUseCaseImpl_Factory create(
      a_2<ReceiptRepository> repositoryProvider, a_2<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadReceiptUseCaseImpl_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Also usable without providers, such as in tests, by passing the dependencies directly.
   */
  public static UploadReceiptUseCaseImpl newInstance(ReceiptRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new UploadReceiptUseCaseImpl(repository, ioDispatcher);
  }
}
