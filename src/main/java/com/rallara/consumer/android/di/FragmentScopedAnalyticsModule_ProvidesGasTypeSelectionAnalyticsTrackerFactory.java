/*
 * Supplies a GasTypeSelectionAnalyticsTracker by taking a GlobalAnalyticTracker from its provider
 * and passing it to the static FragmentScopedAnalyticsModule.INSTANCE. get() and the static helper
 * share one path: get() resolves the provider, and the helper builds the tracker and null-checks
 * it.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory implements Factory<GasTypeSelectionAnalyticsTracker> {
  /**
   * Resolved afresh on each get(); no tracker is kept here between calls.
   */
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public GasTypeSelectionAnalyticsTracker get() {
    return providesGasTypeSelectionAnalyticsTracker(globalAnalyticTrackerProvider.get());
  }

  public static FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    // Static counterpart of the constructor; it adds no checks, and the provider is not queried
    // until get().
    return new FragmentScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory(globalAnalyticTrackerProvider);
  }

  public static GasTypeSelectionAnalyticsTracker providesGasTypeSelectionAnalyticsTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // A null from the module makes the following check throw NullPointerException, so callers
    // never receive null.
    GasTypeSelectionAnalyticsTracker tracker = FragmentScopedAnalyticsModule.INSTANCE.providesGasTypeSelectionAnalyticsTracker(globalAnalyticTracker);
    // The tracker is handed to Preconditions.checkNotNullFromProvides before it is returned; keep that order so callers only
    // receive a value that has gone through it.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
