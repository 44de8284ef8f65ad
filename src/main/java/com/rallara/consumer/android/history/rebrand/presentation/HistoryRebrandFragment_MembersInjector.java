/*
 * Fills a HistoryRebrandFragment's injected fields. injectMembers pulls a GlobalAnalyticTracker
 * and a ConfigProvider from the held providers and writes each one directly into the fragment's
 * analyticsTracker and configProvider fields through the static helpers. Because the helpers
 * assign the fields from another class, those fields cannot be private.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRebrandFragment_MembersInjector implements MembersInjector<HistoryRebrandFragment> {
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<ConfigProvider> configProvider;

  public HistoryRebrandFragment_MembersInjector(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<HistoryRebrandFragment> create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    return new HistoryRebrandFragment_MembersInjector(analyticsTrackerProvider, configProvider);
  }

  @Override
  public void injectMembers(HistoryRebrandFragment instance) {
    // The tracker is written before the config provider, and each value comes from a fresh
    // provider call on every injection.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectAnalyticsTracker(HistoryRebrandFragment instance,
      GlobalAnalyticTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectConfigProvider(HistoryRebrandFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
