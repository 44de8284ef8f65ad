/*
 * Supplies SendUserVerificationEmailUseCaseImpl objects, each built around an
 * EmailVerificationRepository from the stored Provider. get() resolves the repository and calls
 * newInstance, which invokes the constructor; create() only wraps a provider in a new factory.
 */
package com.rallara.consumer.android.account.email.verification.domain;

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendUserVerificationEmailUseCaseImpl_Factory implements Factory<SendUserVerificationEmailUseCaseImpl> {
  private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

  public SendUserVerificationEmailUseCaseImpl_Factory(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
  }

  @Override
  public SendUserVerificationEmailUseCaseImpl get() {
    // No caching happens here: each get() constructs a new use case.
    return newInstance(emailVerificationRepositoryProvider.get());
  }

  public static SendUserVerificationEmailUseCaseImpl_Factory create(
      Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
    return new SendUserVerificationEmailUseCaseImpl_Factory(emailVerificationRepositoryProvider);
  }

  public static SendUserVerificationEmailUseCaseImpl newInstance(
      EmailVerificationRepository emailVerificationRepository) {
    return new SendUserVerificationEmailUseCaseImpl(emailVerificationRepository);
  }
}
