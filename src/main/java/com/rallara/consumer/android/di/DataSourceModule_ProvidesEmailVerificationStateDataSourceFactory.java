/*
 * Supplies EmailVerificationStateDataSource to a Dagger graph through DataSourceModule. get()
 * takes an AuthProviderManager and an Optional override from the two stored providers and forwards
 * them to the static method. The static method calls the module and null-checks what it returns.
 * The factory only routes values: the choice between the override and the auth manager, if any, is
 * made inside the module.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource;
import com.rallara.consumer.android.auth.AuthProviderManager;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory implements Factory<EmailVerificationStateDataSource> {
  private final Provider<AuthProviderManager> authProviderManagerProvider;

  /**
   * The Optional is passed through unchanged, so an empty Optional from this provider reaches the
   * module as is.
   */
  private final Provider<Optional<EmailVerificationStateDataSource>> emulationOverrideProvider;

  public DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<Optional<EmailVerificationStateDataSource>> emulationOverrideProvider) {
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.emulationOverrideProvider = emulationOverrideProvider;
  }

  @Override
  public EmailVerificationStateDataSource get() {
    // Both providers are called on every get(), so a scoped or unscoped binding behind them
    // decides whether the same instances come back.
    return providesEmailVerificationStateDataSource(authProviderManagerProvider.get(), emulationOverrideProvider.get());
  }

  public static DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory create(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<Optional<EmailVerificationStateDataSource>> emulationOverrideProvider) {
    return new DataSourceModule_ProvidesEmailVerificationStateDataSourceFactory(authProviderManagerProvider, emulationOverrideProvider);
  }

  /**
   * Can be called directly with concrete values, bypassing the providers entirely.
   */
  public static EmailVerificationStateDataSource providesEmailVerificationStateDataSource(
      AuthProviderManager authProviderManager,
      Optional<EmailVerificationStateDataSource> emulationOverride) {
    EmailVerificationStateDataSource source = DataSourceModule.INSTANCE.providesEmailVerificationStateDataSource(authProviderManager, emulationOverride);
    // Preconditions.checkNotNullFromProvides is run on the result before it is returned.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
