/*
 * Supplies a ReceiptUploadConfigUseCase by taking a ReceiptUploadConfigRepository from its
 * provider and passing it to a FragmentScopedUseCaseModule instance stored in the factory. get()
 * resolves the provider and calls the static helper, which builds the use case through the module
 * and null-checks it.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory implements Factory<ReceiptUploadConfigUseCase> {
  /**
   * Supplied at construction and reused for every get().
   */
  private final FragmentScopedUseCaseModule module;

  private final Provider<ReceiptUploadConfigRepository> repositoryProvider;

  public FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory(
      FragmentScopedUseCaseModule module,
      Provider<ReceiptUploadConfigRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptUploadConfigUseCase get() {
    // The repository provider is queried on each call; this class keeps no use case between calls.
    return providesUploadReceiptUploadConfigUseCase(module, repositoryProvider.get());
  }

  public static FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory create(
      FragmentScopedUseCaseModule module,
      Provider<ReceiptUploadConfigRepository> repositoryProvider) {
    return new FragmentScopedUseCaseModule_ProvidesUploadReceiptUploadConfigUseCaseFactory(module, repositoryProvider);
  }

  public static ReceiptUploadConfigUseCase providesUploadReceiptUploadConfigUseCase(
      FragmentScopedUseCaseModule instance, ReceiptUploadConfigRepository repository) {
    // A null from the module makes the following check throw NullPointerException.
    ReceiptUploadConfigUseCase useCase = instance.providesUploadReceiptUploadConfigUseCase(repository);
    // The use case is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
