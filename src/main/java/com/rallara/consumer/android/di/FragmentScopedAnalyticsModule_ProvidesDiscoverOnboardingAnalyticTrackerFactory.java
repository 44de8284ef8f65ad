/*
 * Supplies a DiscoverOnboardingAnalyticTracker to the dependency graph by taking a
 * GlobalAnalyticTracker from its provider and passing it to the static
 * FragmentScopedAnalyticsModule.INSTANCE. get() resolves the provider and hands the value to the
 * static helper, which builds the tracker and null-checks it, so code that already holds a
 * GlobalAnalyticTracker can call the helper directly.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory implements Factory<DiscoverOnboardingAnalyticTracker> {
  /**
   * Queried again on every get(); this class caches no tracker, so any reuse depends on the
   * provider or the module method.
   */
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public FragmentScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public DiscoverOnboardingAnalyticTracker get() {
    return providesDiscoverOnboardingAnalyticTracker(globalAnalyticTrackerProvider.get());
  }

  public static FragmentScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new FragmentScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory(globalAnalyticTrackerProvider);
  }

  public static DiscoverOnboardingAnalyticTracker providesDiscoverOnboardingAnalyticTracker(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // The module is reached through its static INSTANCE, so no module object is stored or passed
    // in; a null result makes the following check throw NullPointerException.
    DiscoverOnboardingAnalyticTracker tracker = FragmentScopedAnalyticsModule.INSTANCE.providesDiscoverOnboardingAnalyticTracker(globalAnalyticTracker);
    // The result of the module method is passed to Preconditions.checkNotNullFromProvides before it is returned to callers; keep
    // this call between creation and return.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
