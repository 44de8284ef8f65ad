/*
 * Produces RefreshUserEmailVerificationStateUseCase objects for Dagger, constructing that concrete
 * class directly with an EmailVerificationRepository. get() fetches the repository from the stored
 * provider and passes it to newInstance; create() builds the factory around a provider.
 */
package com.rallara.consumer.android.account.email.verification.domain;

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserEmailVerificationStateUseCase_Factory implements Factory<RefreshUserEmailVerificationStateUseCase> {
  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  public RefreshUserEmailVerificationStateUseCase_Factory(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
  }

  @Override
  public RefreshUserEmailVerificationStateUseCase get() {
    // The repository is resolved lazily here rather than in the constructor, so creating the
    // factory does not touch the repository binding.
    return newInstance(emailVerificationRepositoryProvider.get());
  }

  public static RefreshUserEmailVerificationStateUseCase_Factory create(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new RefreshUserEmailVerificationStateUseCase_Factory(emailVerificationRepositoryProvider);
  }

  public static RefreshUserEmailVerificationStateUseCase newInstance(
      EmailVerificationRepository emailVerificationRepository) {
    return new RefreshUserEmailVerificationStateUseCase(emailVerificationRepository);
  }
}
