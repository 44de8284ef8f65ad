package com.rallara.consumer.android.history.rebrand.presentation.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import hm0.d_2;

import zp0.a_2;

/**
 * Supplies a new HistoryAnalyticTrackerImpl on each get(), pulling the GlobalAnalyticTracker from
 * its provider at that moment rather than at construction.
 */
public final class HistoryAnalyticTrackerImpl_Factory implements d_2<HistoryAnalyticTrackerImpl> {
  private final a_2<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public HistoryAnalyticTrackerImpl_Factory(
      a_2<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public HistoryAnalyticTrackerImpl get() {
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static HistoryAnalyticTrackerImpl_Factory create(
      a_2<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new HistoryAnalyticTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  /**
   * Builds the tracker directly from an already resolved dependency, with no provider involved.
   */
  public static HistoryAnalyticTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new HistoryAnalyticTrackerImpl(globalAnalyticTracker);
  }
}
