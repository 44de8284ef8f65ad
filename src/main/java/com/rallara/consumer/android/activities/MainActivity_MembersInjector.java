/*
 * Sets eight fields of a MainActivity from Providers. The constructor and create only store the
 * providers, and nothing is built until injectMembers runs. injectMembers calls get() on each
 * provider in a fixed order and hands each result to a static setter. Each setter writes the
 * matching field directly, so those fields must be visible within this package. The setters can
 * also be called on their own to set one field without any provider.
 */
package com.rallara.consumer.android.activities;

import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.dev.QaFlagEmulation;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.FullStoryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field holds a Provider rather than a value. Every injectMembers call asks it again, and
   * whether that returns a new or a shared instance depends on the provider.
   */
  private final Provider<FullStoryHelper> fullStoryHelperProvider;

  private final Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

  private final Provider<QaFlagEmulation> qaFlagEmulationProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<AuthProviderManager> mAuthProviderManagerProvider;

  private final Provider<AppMonitor> mAppMonitorProvider;

  private final Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  /**
   * Only stores the references. No get() is called here, so building the injector does not create
   * any dependency.
   */
  public MainActivity_MembersInjector(Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<QaFlagEmulation> qaFlagEmulationProvider, Provider<AppSession> appSessionProvider,
      Provider<AuthProviderManager> mAuthProviderManagerProvider,
      Provider<AppMonitor> mAppMonitorProvider,
      Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      Provider<ConfigProvider> mConfigProvider) {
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
   * Static factory taking the providers in the same order as the constructor. Every parameter has
   * a different type, so a swapped argument fails to compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
      Provider<QaFlagEmulation> qaFlagEmulationProvider, Provider<AppSession> appSessionProvider,
      Provider<AuthProviderManager> mAuthProviderManagerProvider,
      Provider<AppMonitor> mAppMonitorProvider,
      Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      Provider<ConfigProvider> mConfigProvider) {
    return new MainActivity_MembersInjector(fullStoryHelperProvider, forcedLogoutUseCaseProvider, qaFlagEmulationProvider, appSessionProvider, mAuthProviderManagerProvider, mAppMonitorProvider, mAnalyticTrackerProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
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
   * Assigns the field directly with no null check, so a null argument leaves the field null.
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

  /**
   * Like the other setters, this overwrites any value the field already had.
   */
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

  /**
   * Last field in the injection order, so it is set only if every earlier get() succeeded.
   */
  public static void injectMConfigProvider(MainActivity instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }
}
