/*
 * Injects a GlobalAnalyticTracker into ClaimedOfferFragment. injectMembers takes one tracker from
 * the provider and passes it to the static injectAnalyticsTracker, which assigns the fragment's
 * field directly.
 */
package com.rallara.consumer.android.claimedoffer.presentation;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClaimedOfferFragment_MembersInjector implements MembersInjector<ClaimedOfferFragment> {
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  public ClaimedOfferFragment_MembersInjector(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ClaimedOfferFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ClaimedOfferFragment> create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    return new ClaimedOfferFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(ClaimedOfferFragment instance,
      GlobalAnalyticTracker analyticsTracker) {
    // A plain field assignment with no null check, so whatever the provider returned, including
    // null, ends up in the fragment.
    instance.analyticsTracker = analyticsTracker;
  }
}
