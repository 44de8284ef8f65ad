/*
 * Writes a GlobalAnalyticTracker into the analyticsTracker field of a
 * BackgroundLocationPermissionRebrandFragment. injectMembers() takes a value from the stored
 * provider on each call and passes it to the static injectAnalyticsTracker(), which assigns the
 * field.
 */
package com.rallara.consumer.android.main.permissions;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackgroundLocationPermissionRebrandFragment_MembersInjector implements MembersInjector<BackgroundLocationPermissionRebrandFragment> {
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  public BackgroundLocationPermissionRebrandFragment_MembersInjector(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BackgroundLocationPermissionRebrandFragment> create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider) {
    return new BackgroundLocationPermissionRebrandFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BackgroundLocationPermissionRebrandFragment instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // result.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(
      BackgroundLocationPermissionRebrandFragment instance,
      GlobalAnalyticTracker analyticsTracker) {
    // Assigns the field directly, so analyticsTracker must not be private, and the field keeps its
    // prior value until injection runs.
    instance.analyticsTracker = analyticsTracker;
  }
}
