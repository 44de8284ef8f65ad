/*
 * Sets the analyticTracker field of a HistoryUserStreaksInfoFragment. injectMembers takes a fresh
 * value from the provider on each call and passes it to the static injectAnalyticTracker, which
 * other injection code can call with a tracker it already holds.
 */
package com.rallara.consumer.android.history.userstreaks.info;

import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryUserStreaksInfoFragment_MembersInjector implements MembersInjector<HistoryUserStreaksInfoFragment> {
  private final Provider<HistoryAnalyticTracker> analyticTrackerProvider;

  public HistoryUserStreaksInfoFragment_MembersInjector(
      Provider<HistoryAnalyticTracker> analyticTrackerProvider) {
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  public static MembersInjector<HistoryUserStreaksInfoFragment> create(
      Provider<HistoryAnalyticTracker> analyticTrackerProvider) {
    return new HistoryUserStreaksInfoFragment_MembersInjector(analyticTrackerProvider);
  }

  @Override
  public void injectMembers(HistoryUserStreaksInfoFragment instance) {
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be visible from this
   * package.
   */
  public static void injectAnalyticTracker(HistoryUserStreaksInfoFragment instance,
      HistoryAnalyticTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }
}
