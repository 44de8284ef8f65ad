/*
 * Builds PatpCanceledViewModel instances through assisted injection. The constructor stores a
 * provider for the analytics tracker. On each call, get pulls a tracker from that provider and
 * passes it to newInstance together with the navigation params the caller supplies.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;

import javax.inject.Provider;

public final class PatpCanceledViewModel_Factory {
  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  public PatpCanceledViewModel_Factory(Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  public PatpCanceledViewModel get(PatpCanceledParams navigationParams) {
    // The provider is queried on every call. Whether separate ViewModels share one tracker
    // therefore depends on how that provider is scoped, not on this class.
    return newInstance(patpAnalyticsTrackerProvider.get(), navigationParams);
  }

  public static PatpCanceledViewModel_Factory create(
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new PatpCanceledViewModel_Factory(patpAnalyticsTrackerProvider);
  }

  public static PatpCanceledViewModel newInstance(PatpAnalyticsTracker patpAnalyticsTracker,
      PatpCanceledParams navigationParams) {
    return new PatpCanceledViewModel(patpAnalyticsTracker, navigationParams);
  }
}
