/*
 * Builds PumpSelectorViewModel objects for Dagger. The factory keeps a provider of
 * PatpAnalyticsTracker, and each get() pulls a tracker from it and passes it to newInstance, which
 * calls the view model's constructor.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpSelectorViewModel_Factory implements Factory<PumpSelectorViewModel> {
  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  public PumpSelectorViewModel_Factory(Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  @Override
  public PumpSelectorViewModel get() {
    // The provider is asked again on every call, and nothing is cached here, so each get()
    // constructs a new view model.
    return newInstance(patpAnalyticsTrackerProvider.get());
  }

  public static PumpSelectorViewModel_Factory create(
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new PumpSelectorViewModel_Factory(patpAnalyticsTrackerProvider);
  }

  public static PumpSelectorViewModel newInstance(PatpAnalyticsTracker patpAnalyticsTracker) {
    return new PumpSelectorViewModel(patpAnalyticsTracker);
  }
}
