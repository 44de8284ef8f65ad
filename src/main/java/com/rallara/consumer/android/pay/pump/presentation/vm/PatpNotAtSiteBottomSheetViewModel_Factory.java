/*
 * Creates PatpNotAtSiteBottomSheetViewModel instances. The only injected dependency is the
 * analytics tracker, held as a provider, while the DiscoverNotAtSiteUiModel and
 * PatpNotAtSiteParams come from the caller. get fetches a tracker on each call and delegates to
 * newInstance, which can also be called directly with a tracker already in hand.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams;

import javax.inject.Provider;

public final class PatpNotAtSiteBottomSheetViewModel_Factory {
  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  public PatpNotAtSiteBottomSheetViewModel_Factory(
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  public PatpNotAtSiteBottomSheetViewModel get(DiscoverNotAtSiteUiModel uiModel,
      PatpNotAtSiteParams navigationParams) {
    // The tracker is placed first, ahead of the caller's two values, to match the ViewModel
    // constructor.
    return newInstance(patpAnalyticsTrackerProvider.get(), uiModel, navigationParams);
  }

  public static PatpNotAtSiteBottomSheetViewModel_Factory create(
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new PatpNotAtSiteBottomSheetViewModel_Factory(patpAnalyticsTrackerProvider);
  }

  public static PatpNotAtSiteBottomSheetViewModel newInstance(
      PatpAnalyticsTracker patpAnalyticsTracker, DiscoverNotAtSiteUiModel uiModel,
      PatpNotAtSiteParams navigationParams) {
    return new PatpNotAtSiteBottomSheetViewModel(patpAnalyticsTracker, uiModel, navigationParams);
  }
}
