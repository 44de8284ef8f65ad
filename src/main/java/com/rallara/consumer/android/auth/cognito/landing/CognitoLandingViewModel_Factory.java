/*
 * Builds CognitoLandingViewModel for Dagger from providers of the config, the prefs manager and
 * the analytic tracker. get resolves all three and passes them to newInstance, which calls the
 * view model constructor. create wraps the given providers in a new factory. The shape matches
 * LoginViewModel_Factory, with the same three dependency types.
 */
package com.rallara.consumer.android.auth.cognito.landing;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CognitoLandingViewModel_Factory implements Factory<CognitoLandingViewModel> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  public CognitoLandingViewModel_Factory(Provider<ConfigProvider> configProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.configProvider = configProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  @Override
  public CognitoLandingViewModel get() {
    // Each get asks every provider again and returns a new view model. Providers are read in
    // constructor order, config first.
    return newInstance(configProvider.get(), prefsManagerProvider.get(), analyticTrackerProvider.get());
  }

  public static CognitoLandingViewModel_Factory create(Provider<ConfigProvider> configProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new CognitoLandingViewModel_Factory(configProvider, prefsManagerProvider, analyticTrackerProvider);
  }

  public static CognitoLandingViewModel newInstance(ConfigProvider configProvider,
      PrefsManager prefsManager, GlobalAnalyticTracker analyticTracker) {
    return new CognitoLandingViewModel(configProvider, prefsManager, analyticTracker);
  }
}
