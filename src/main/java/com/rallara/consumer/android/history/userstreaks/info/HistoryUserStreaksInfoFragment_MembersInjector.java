package com.rallara.consumer.android.history.userstreaks.info;

import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;

import wl0.b_2;

import zp0.a_2;

/**
 * Writes the analytic tracker field of a HistoryUserStreaksInfoFragment, pulling a fresh value
 * from the provider on every injectMembers call.
 */
public final class HistoryUserStreaksInfoFragment_MembersInjector implements b_2<HistoryUserStreaksInfoFragment> {
  private final a_2<HistoryAnalyticTracker> analyticTrackerProvider;

  public HistoryUserStreaksInfoFragment_MembersInjector(
      a_2<HistoryAnalyticTracker> analyticTrackerProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  public static b_2<HistoryUserStreaksInfoFragment> create(
      a_2<HistoryAnalyticTracker> analyticTrackerProvider) {
    return new HistoryUserStreaksInfoFragment_MembersInjector(analyticTrackerProvider);
  }

  @Override
  public void injectMembers(HistoryUserStreaksInfoFragment instance) {
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package.
   */
  public static void injectAnalyticTracker(HistoryUserStreaksInfoFragment instance,
      HistoryAnalyticTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }
}
