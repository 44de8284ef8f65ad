/*
 * Builds VoluntarySignOutMigrationUseCaseImpl for Dagger from three providers: the auth provider
 * manager, the config and the app session. get resolves each provider and forwards the values to
 * newInstance, which calls the constructor in that same argument order. create is the static entry
 * point for wrapping providers in a factory.
 */
package com.rallara.consumer.android.auth;

import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoluntarySignOutMigrationUseCaseImpl_Factory implements Factory<VoluntarySignOutMigrationUseCaseImpl> {
  private final Provider<AuthProviderManager> authProviderManagerProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppSession> appSessionProvider;

  public VoluntarySignOutMigrationUseCaseImpl_Factory(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.configProvider = configProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public VoluntarySignOutMigrationUseCaseImpl get() {
    // Providers are read in constructor order on every call, so each get yields a new use case
    // object.
    return newInstance(authProviderManagerProvider.get(), configProvider.get(), appSessionProvider.get());
  }

  public static VoluntarySignOutMigrationUseCaseImpl_Factory create(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider) {
    return new VoluntarySignOutMigrationUseCaseImpl_Factory(authProviderManagerProvider, configProvider, appSessionProvider);
  }

  public static VoluntarySignOutMigrationUseCaseImpl newInstance(
      AuthProviderManager authProviderManager, ConfigProvider configProvider, AppSession appSession) {
    // Argument order must match the VoluntarySignOutMigrationUseCaseImpl constructor. All three
    // parameters have distinct types, so a mismatch fails to compile.
    return new VoluntarySignOutMigrationUseCaseImpl(authProviderManager, configProvider, appSession);
  }
}
