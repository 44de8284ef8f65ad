/*
 * Fills ProfileFragment's analytics tracker field. injectMembers fetches one tracker from the
 * provider per call and passes it to the static setter. Code that already holds a tracker can also
 * call that setter directly.
 */
package com.rallara.consumer.android.fragments.profile;

import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Populates the injected fields of the profile fragment with values from the graph.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider;

  public ProfileFragment_MembersInjector(
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    this.privacyDataInfoAnalyticsTrackerProvider = privacyDataInfoAnalyticsTrackerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    return new ProfileFragment_MembersInjector(privacyDataInfoAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each injection calls get() anew; whether instances are shared depends on the scope of the
    // provider's binding.
    injectPrivacyDataInfoAnalyticsTracker(instance, privacyDataInfoAnalyticsTrackerProvider.get());
  }

  public static void injectPrivacyDataInfoAnalyticsTracker(ProfileFragment instance,
      PrivacyDataInfoAnalyticsTracker privacyDataInfoAnalyticsTracker) {
    // A plain field write, so the field must be non-private and reachable from this package.
    instance.privacyDataInfoAnalyticsTracker = privacyDataInfoAnalyticsTracker;
  }
}
