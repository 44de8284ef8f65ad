/*
 * Wraps HistoryModule.providesHistoryAnalyticTracker as a Dagger Factory. get resolves a
 * GlobalAnalyticTracker from the held provider, passes it to the module method and returns the
 * HistoryAnalyticTracker it yields once the null check has passed. The static
 * providesHistoryAnalyticTracker lets callers that already hold a GlobalAnalyticTracker skip the
 * provider.
 */
package com.rallara.consumer.android.history.rebrand.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryModule_ProvidesHistoryAnalyticTrackerFactory implements Factory<HistoryAnalyticTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public HistoryModule_ProvidesHistoryAnalyticTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public HistoryAnalyticTracker get() {
    // The global tracker is fetched on every get, so the module method also runs again for each
    // call and may return a new tracker each time.
    return providesHistoryAnalyticTracker(globalAnalyticTrackerProvider.get());
  }

  public static HistoryModule_ProvidesHistoryAnalyticTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new HistoryModule_ProvidesHistoryAnalyticTrackerFactory(globalAnalyticTrackerProvider);
  }

  public static HistoryAnalyticTracker providesHistoryAnalyticTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    HistoryAnalyticTracker tracker = HistoryModule.INSTANCE.providesHistoryAnalyticTracker(globalAnalyticTracker);
    // Preconditions.checkNotNullFromProvides runs on the module result before anyone receives it.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
