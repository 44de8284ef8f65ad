/*
 * Builds ObserveEmailVerificationStateUseCaseImpl objects for injection from a Provider of
 * EmailVerificationRepository. create() stores the provider in a new factory, and each get() asks
 * the provider for a repository and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.rallara.consumer.android.account.email.verification.domain;

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveEmailVerificationStateUseCaseImpl_Factory implements Factory<ObserveEmailVerificationStateUseCaseImpl> {
  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  public ObserveEmailVerificationStateUseCaseImpl_Factory(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
  }

  @Override
  public ObserveEmailVerificationStateUseCaseImpl get() {
    // A new use case is built on every get(); any sharing of the repository across those instances
    // comes from how the provider is bound, not from this factory.
    return newInstance(emailVerificationRepositoryProvider.get());
  }

  public static ObserveEmailVerificationStateUseCaseImpl_Factory create(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new ObserveEmailVerificationStateUseCaseImpl_Factory(emailVerificationRepositoryProvider);
  }

  public static ObserveEmailVerificationStateUseCaseImpl newInstance(
      EmailVerificationRepository emailVerificationRepository) {
    return new ObserveEmailVerificationStateUseCaseImpl(emailVerificationRepository);
  }
}
