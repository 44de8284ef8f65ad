/*
 * Creates HistoryAnalyticTrackerImpl objects for Dagger. get asks the stored Provider for a
 * GlobalAnalyticTracker and hands it to newInstance, which calls the constructor, so each get
 * builds a new tracker. create builds the factory from a provider.
 */
package com.rallara.consumer.android.history.rebrand.presentation.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAnalyticTrackerImpl_Factory implements Factory<HistoryAnalyticTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public HistoryAnalyticTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public HistoryAnalyticTrackerImpl get() {
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static HistoryAnalyticTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new HistoryAnalyticTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  /**
   * Can be called on its own when a GlobalAnalyticTracker is already at hand; it does nothing
   * beyond the constructor call.
   */
  public static HistoryAnalyticTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new HistoryAnalyticTrackerImpl(globalAnalyticTracker);
  }
}
