/*
 * Builds LandingViewModel instances from five dependencies taken from providers plus an
 * Auth0LoginScreen that the caller passes in when it asks for a view model. create stores the five
 * providers in a new factory. get resolves each provider once per call and passes the results,
 * with the screen, to newInstance, which calls the constructor directly.
 * LandingViewModel_Factory_Impl exposes get through the LandingViewModel.Factory interface.
 */
package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import javax.inject.Provider;

/**
 * This class does not implement a no-argument Factory, because a view model cannot be built
 * without the caller's login screen; nothing is cached, so each get yields a new view model.
 */
public final class LandingViewModel_Factory {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<AuthProviderManager> authProviderManagerProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  public LandingViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.configProvider = configProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  public LandingViewModel get(Auth0LoginScreen loginScreen) {
    // Each provider is asked exactly once per call. Whether two view models end up sharing a
    // dependency depends on what that provider returns, not on this class.
    return newInstance(logoutUseCaseProvider.get(), prefsManagerProvider.get(), authProviderManagerProvider.get(), configProvider.get(), analyticTrackerProvider.get(), loginScreen);
  }

  public static LandingViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new LandingViewModel_Factory(logoutUseCaseProvider, prefsManagerProvider, authProviderManagerProvider, configProvider, analyticTrackerProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a view model without providers;
   * the arguments are positional and must stay in constructor order, with loginScreen last.
   */
  public static LandingViewModel newInstance(LogoutUseCase logoutUseCase,
      PrefsManager prefsManager, AuthProviderManager authProviderManager, ConfigProvider config,
      GlobalAnalyticTracker analyticTracker, Auth0LoginScreen loginScreen) {
    return new LandingViewModel(logoutUseCase, prefsManager, authProviderManager, config, analyticTracker, loginScreen);
  }
}
