/*
 * Supplies a PatpAnalyticsTracker built by PatpModule from a GlobalAnalyticTracker. Each get()
 * reads the provider and calls the static providesPatpAnalytics, which delegates to the module's
 * shared instance and null-checks the result. A module that returns null therefore fails at this
 * point rather than later.
 */
package com.rallara.consumer.android.pay.pump.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpModule_ProvidesPatpAnalyticsFactory implements Factory<PatpAnalyticsTracker> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public PatpModule_ProvidesPatpAnalyticsFactory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public PatpAnalyticsTracker get() {
    // Nothing is cached, so each call asks both the provider and the module again.
    return providesPatpAnalytics(globalAnalyticTrackerProvider.get());
  }

  public static PatpModule_ProvidesPatpAnalyticsFactory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new PatpModule_ProvidesPatpAnalyticsFactory(globalAnalyticTrackerProvider);
  }

  public static PatpAnalyticsTracker providesPatpAnalytics(
      GlobalAnalyticTracker globalAnalyticTracker) {
    // The factory keeps no module reference of its own and always goes through
    // PatpModule.INSTANCE.
    PatpAnalyticsTracker patpAnalyticsTracker = PatpModule.INSTANCE.providesPatpAnalytics(globalAnalyticTracker);
    // The module result goes through Preconditions.checkNotNullFromProvides before it is handed out, and the same reference is
    // returned afterwards.
    Preconditions.checkNotNullFromProvides(patpAnalyticsTracker);
    return patpAnalyticsTracker;
  }
}
