/*
 * Fills three fields of a CashOutFragment. injectMembers asks each Provider for a value and passes
 * it to a static setter that assigns the field directly, so those fields cannot be private.
 */
package com.rallara.consumer.android.account.cash.out.presentation;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.AppMonitor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<GlobalAnalyticTracker> mAnalyticsTrackerProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  public CashOutFragment_MembersInjector(Provider<ConfigProvider> mConfigProvider,
      Provider<GlobalAnalyticTracker> mAnalyticsTrackerProvider,
      Provider<AppMonitor> appMonitorProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.appMonitorProvider = appMonitorProvider;
  }

  public static MembersInjector<CashOutFragment> create(Provider<ConfigProvider> mConfigProvider,
      Provider<GlobalAnalyticTracker> mAnalyticsTrackerProvider,
      Provider<AppMonitor> appMonitorProvider) {
    return new CashOutFragment_MembersInjector(mConfigProvider, mAnalyticsTrackerProvider, appMonitorProvider);
  }

  @Override
  public void injectMembers(CashOutFragment instance) {
    // Fields are assigned in a fixed order: config, then analytics tracker, then app monitor. Each
    // provider is queried once per injectMembers call, and calling injectMembers again overwrites
    // all three fields.
    injectMConfigProvider(instance, mConfigProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectAppMonitor(instance, appMonitorProvider.get());
  }

  /**
   * These static setters let a single field be assigned without building the injector; each one
   * simply overwrites the field and does no null check.
   */
  public static void injectMConfigProvider(CashOutFragment instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMAnalyticsTracker(CashOutFragment instance,
      GlobalAnalyticTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectAppMonitor(CashOutFragment instance, AppMonitor appMonitor) {
    instance.appMonitor = appMonitor;
  }
}
