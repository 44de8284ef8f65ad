/*
 * Builds CognitoLoginViewModel instances for dependency injection. The factory holds three
 * Providers. Each get pulls one analytic tracker, one prefs manager and one config provider and
 * passes them to the view model's constructor. The static create wraps providers that the caller
 * supplies, and newInstance builds the view model directly from values that are already available.
 */
package com.rallara.consumer.android.auth.cognito.login;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CognitoLoginViewModel_Factory implements Factory<CognitoLoginViewModel> {
  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ConfigProvider> configProvider;

  public CognitoLoginViewModel_Factory(Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<ConfigProvider> configProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CognitoLoginViewModel get() {
    // Each call queries all three providers and returns a new view model.
    return newInstance(analyticTrackerProvider.get(), prefsManagerProvider.get(), configProvider.get());
  }

  public static CognitoLoginViewModel_Factory create(
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<ConfigProvider> configProvider) {
    return new CognitoLoginViewModel_Factory(analyticTrackerProvider, prefsManagerProvider, configProvider);
  }

  /**
   * Used when the caller already holds the dependencies; the argument order matches the
   * constructor's.
   */
  public static CognitoLoginViewModel newInstance(GlobalAnalyticTracker analyticTracker,
      PrefsManager prefsManager, ConfigProvider configProvider) {
    return new CognitoLoginViewModel(analyticTracker, prefsManager, configProvider);
  }
}
