/*
 * Produces ObserveEmailVerificationTreatmentUseCaseImpl objects backed by an
 * EmailVerificationRepository taken from a Provider. The factory keeps only that provider; get()
 * fetches a repository and forwards it to newInstance, and the static create() and newInstance()
 * serve callers holding a provider or a ready repository.
 */
package com.rallara.consumer.android.account.email.verification.domain;

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveEmailVerificationTreatmentUseCaseImpl_Factory implements Factory<ObserveEmailVerificationTreatmentUseCaseImpl> {
  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  public ObserveEmailVerificationTreatmentUseCaseImpl_Factory(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
  }

  @Override
  public ObserveEmailVerificationTreatmentUseCaseImpl get() {
    // Each call yields a separate use case object; the repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(emailVerificationRepositoryProvider.get());
  }

  public static ObserveEmailVerificationTreatmentUseCaseImpl_Factory create(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new ObserveEmailVerificationTreatmentUseCaseImpl_Factory(emailVerificationRepositoryProvider);
  }

  public static ObserveEmailVerificationTreatmentUseCaseImpl newInstance(
      EmailVerificationRepository emailVerificationRepository) {
    return new ObserveEmailVerificationTreatmentUseCaseImpl(emailVerificationRepository);
  }
}
