/*
 * Builds LoginViewModel instances for Dagger. The three stored providers are resolved on each get
 * call, and their values are passed to the LoginViewModel constructor through newInstance. create
 * wraps the given providers in a new factory. newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.rallara.consumer.android.auth;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<PrefsManager> persistentCacheProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  public LoginViewModel_Factory(Provider<ConfigProvider> configProvider,
      Provider<PrefsManager> persistentCacheProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.configProvider = configProvider;
    this.persistentCacheProvider = persistentCacheProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks every provider again, so a new LoginViewModel is built each time. Whether the
    // dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(configProvider.get(), persistentCacheProvider.get(), analyticTrackerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ConfigProvider> configProvider,
      Provider<PrefsManager> persistentCacheProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new LoginViewModel_Factory(configProvider, persistentCacheProvider, analyticTrackerProvider);
  }

  public static LoginViewModel newInstance(ConfigProvider configProvider, PrefsManager persistentCache,
      GlobalAnalyticTracker analyticTracker) {
    return new LoginViewModel(configProvider, persistentCache, analyticTracker);
  }
}
