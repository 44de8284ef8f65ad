package com.rallara.consumer.android.activities;

import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.dev.QaFlagEmulation;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.FullStoryHelper;

/**
 * Sets the eight injected MainActivity fields, each from its own provider.
 */
public final class MainActivity_MembersInjector implements wl0.b_2<MainActivity> {
  private final zp0.a_2<FullStoryHelper> fullStoryHelperProvider;

  private final zp0.a_2<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

  private final zp0.a_2<QaFlagEmulation> qaFlagEmulationProvider;

  private final zp0.a_2<AppSession> appSessionProvider;

  private final zp0.a_2<AuthProviderManager> mAuthProviderManagerProvider;

  private final zp0.a_2<AppMonitor> mAppMonitorProvider;

  private final zp0.a_2<GlobalAnalyticTracker> mAnalyticTrackerProvider;

  private final zp0.a_2<ConfigProvider> mConfigProvider;

  /**
   * Providers are stored, not resolved, so get() runs on every injectMembers call. Null arguments
   * are not checked here.
   */
  public MainActivity_MembersInjector(zp0.a_2<FullStoryHelper> fullStoryHelperProvider,
      zp0.a_2<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      zp0.a_2<QaFlagEmulation> qaFlagEmulationProvider, zp0.a_2<AppSession> appSessionProvider,
      zp0.a_2<AuthProviderManager> mAuthProviderManagerProvider,
      zp0.a_2<AppMonitor> mAppMonitorProvider,
      zp0.a_2<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      zp0.a_2<ConfigProvider> mConfigProvider) {
    this.fullStoryHelperProvider = fullStoryHelperProvider;
    this.forcedLogoutUseCaseProvider = forcedLogoutUseCaseProvider;
    this.qaFlagEmulationProvider = qaFlagEmulationProvider;
    this.appSessionProvider = appSessionProvider;
    this.mAuthProviderManagerProvider = mAuthProviderManagerProvider;
    this.mAppMonitorProvider = mAppMonitorProvider;
    this.mAnalyticTrackerProvider = mAnalyticTrackerProvider;
    this.mConfigProvider = mConfigProvider;
  }

  /**
   * Arguments are passed by position. Each provider has a distinct type, so a wrong order fails to
   * compile.
   */
  public static wl0.b_2<MainActivity> create(
      zp0.a_2<FullStoryHelper> fullStoryHelperProvider,
      zp0.a_2<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      zp0.a_2<QaFlagEmulation> qaFlagEmulationProvider, zp0.a_2<AppSession> appSessionProvider,
      zp0.a_2<AuthProviderManager> mAuthProviderManagerProvider,
      zp0.a_2<AppMonitor> mAppMonitorProvider,
      zp0.a_2<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      zp0.a_2<ConfigProvider> mConfigProvider) {
    return new MainActivity_MembersInjector(fullStoryHelperProvider, forcedLogoutUseCaseProvider, qaFlagEmulationProvider, appSessionProvider, mAuthProviderManagerProvider, mAppMonitorProvider, mAnalyticTrackerProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are queried one at a time in this fixed order. If one throws, earlier fields stay
    // set and later ones stay unset.
    injectFullStoryHelper(instance, fullStoryHelperProvider.get());
    injectForcedLogoutUseCase(instance, forcedLogoutUseCaseProvider.get());
    injectQaFlagEmulation(instance, qaFlagEmulationProvider.get());
    injectAppSession(instance, appSessionProvider.get());
    injectMAuthProviderManager(instance, mAuthProviderManagerProvider.get());
    injectMAppMonitor(instance, mAppMonitorProvider.get());
    injectMAnalyticTracker(instance, mAnalyticTrackerProvider.get());
    injectMConfigProvider(instance, mConfigProvider.get());
  }

  /**
   * These setters write the fields directly, so the MainActivity fields must not be private. They
   * must stay reachable from this package.
   */
  public static void injectFullStoryHelper(MainActivity instance, FullStoryHelper fullStoryHelper) {
    instance.fullStoryHelper = fullStoryHelper;
  }

  public static void injectForcedLogoutUseCase(MainActivity instance,
      ForcedLogoutUseCase forcedLogoutUseCase) {
    instance.forcedLogoutUseCase = forcedLogoutUseCase;
  }

  public static void injectQaFlagEmulation(MainActivity instance,
      QaFlagEmulation qaFlagEmulation) {
    instance.qaFlagEmulation = qaFlagEmulation;
  }

  public static void injectAppSession(MainActivity instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectMAuthProviderManager(MainActivity instance,
      AuthProviderManager mAuthProviderManager) {
    instance.mAuthProviderManager = mAuthProviderManager;
  }

  public static void injectMAppMonitor(MainActivity instance, AppMonitor mAppMonitor) {
    instance.mAppMonitor = mAppMonitor;
  }

  public static void injectMAnalyticTracker(MainActivity instance,
      GlobalAnalyticTracker mAnalyticTracker) {
    instance.mAnalyticTracker = mAnalyticTracker;
  }

  public static void injectMConfigProvider(MainActivity instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }
}
