/*
 * Sets the history-details fragment's analytics tracker. injectMembers takes a value from the
 * provider at injection time and assigns it directly to the fragment's package-visible field, and
 * the static method does the same with a tracker the caller already has.
 */
package com.rallara.consumer.android.history.details.rebrand;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class HistoryDetailsRebrandFragment_MembersInjector implements MembersInjector<HistoryDetailsRebrandFragment> {
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  public HistoryDetailsRebrandFragment_MembersInjector(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<HistoryDetailsRebrandFragment> create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    return new HistoryDetailsRebrandFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsRebrandFragment instance) {
    // The tracker is fetched at this moment, so the provider's scope decides whether it is shared.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(HistoryDetailsRebrandFragment instance,
      GlobalAnalyticTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
