/*
 * Creates DiscoverOnboardingAnalyticTrackerImpl objects, each wrapping a GlobalAnalyticTracker.
 * Each get() asks the provider for a tracker and builds a new implementation around it through
 * newInstance. The static create and newInstance methods build the factory or the tracker
 * directly.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOnboardingAnalyticTrackerImpl_Factory implements Factory<DiscoverOnboardingAnalyticTrackerImpl> {
  private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

  public DiscoverOnboardingAnalyticTrackerImpl_Factory(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
  }

  @Override
  public DiscoverOnboardingAnalyticTrackerImpl get() {
    // Each call makes one provider lookup and creates one new tracker object.
    return newInstance(globalAnalyticTrackerProvider.get());
  }

  public static DiscoverOnboardingAnalyticTrackerImpl_Factory create(
      Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
    return new DiscoverOnboardingAnalyticTrackerImpl_Factory(globalAnalyticTrackerProvider);
  }

  public static DiscoverOnboardingAnalyticTrackerImpl newInstance(
      GlobalAnalyticTracker globalAnalyticTracker) {
    return new DiscoverOnboardingAnalyticTrackerImpl(globalAnalyticTracker);
  }
}
