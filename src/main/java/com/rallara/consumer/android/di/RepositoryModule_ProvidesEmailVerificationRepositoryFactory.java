/*
 * Supplies an EmailVerificationRepository built from a state data source and a remote API data
 * source, both taken from providers. get() resolves the two providers and passes their values to
 * the static helper, which builds the repository through the module singleton and null-checks it.
 * The helper can also be called directly by code that already holds both data sources.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEmailVerificationRepositoryFactory implements Factory<EmailVerificationRepository> {
  /**
   * Queried before the remote data source provider in get(), since Java evaluates arguments left
   * to right.
   */
  private final Provider<EmailVerificationStateDataSource> emailVerificationStateDataSourceProvider;

  /**
   * Resolved on every get(), like the state data source provider; this class caches neither data
   * source.
   */
  private final Provider<EmailVerificationApiRemoteDataSource> emailVerificationApiRemoteDataSourceProvider;

  public RepositoryModule_ProvidesEmailVerificationRepositoryFactory(
      Provider<EmailVerificationStateDataSource> emailVerificationStateDataSourceProvider,
      Provider<EmailVerificationApiRemoteDataSource> emailVerificationApiRemoteDataSourceProvider) {
    this.emailVerificationStateDataSourceProvider = emailVerificationStateDataSourceProvider;
    this.emailVerificationApiRemoteDataSourceProvider = emailVerificationApiRemoteDataSourceProvider;
  }

  @Override
  public EmailVerificationRepository get() {
    // Each call builds a fresh path through the providers and the module; whether the repository
    // is shared depends on those, not on this factory.
    return providesEmailVerificationRepository(emailVerificationStateDataSourceProvider.get(), emailVerificationApiRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesEmailVerificationRepositoryFactory create(
      Provider<EmailVerificationStateDataSource> emailVerificationStateDataSourceProvider,
      Provider<EmailVerificationApiRemoteDataSource> emailVerificationApiRemoteDataSourceProvider) {
    // Static counterpart of the constructor; it stores the providers without querying them.
    return new RepositoryModule_ProvidesEmailVerificationRepositoryFactory(emailVerificationStateDataSourceProvider, emailVerificationApiRemoteDataSourceProvider);
  }

  /**
   * Static, so it needs no factory instance and no stored module.
   */
  public static EmailVerificationRepository providesEmailVerificationRepository(
      EmailVerificationStateDataSource emailVerificationStateDataSource,
      EmailVerificationApiRemoteDataSource emailVerificationApiRemoteDataSource) {
    // The RepositoryModule singleton builds the repository; this factory adds only provider lookup
    // and the Preconditions.checkNotNullFromProvides call.
    EmailVerificationRepository repository = RepositoryModule.INSTANCE.providesEmailVerificationRepository(emailVerificationStateDataSource, emailVerificationApiRemoteDataSource);
    // The repository passes through Preconditions.checkNotNullFromProvides before any caller can receive it.
    Preconditions.checkNotNullFromProvides(repository);
    // Reached only with a non-null repository, because the check throws NullPointerException on
    // null.
    return repository;
  }
}
