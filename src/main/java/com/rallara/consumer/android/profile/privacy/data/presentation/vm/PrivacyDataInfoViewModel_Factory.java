/*
 * Constructs PrivacyDataInfoViewModel for Dagger, passing in a PrivacyDataInfoAnalyticsTracker
 * taken from the stored provider. create() wraps a provider in a new factory, while newInstance()
 * builds the view model directly from a tracker the caller already holds.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.vm;

import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataInfoViewModel_Factory implements Factory<PrivacyDataInfoViewModel> {
  private final Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider;

  public PrivacyDataInfoViewModel_Factory(
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    this.privacyDataInfoAnalyticsTrackerProvider = privacyDataInfoAnalyticsTrackerProvider;
  }

  @Override
  public PrivacyDataInfoViewModel get() {
    // Neither the tracker nor the view model is cached, so every get() reads the provider again
    // and constructs a fresh PrivacyDataInfoViewModel.
    return newInstance(privacyDataInfoAnalyticsTrackerProvider.get());
  }

  public static PrivacyDataInfoViewModel_Factory create(
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    return new PrivacyDataInfoViewModel_Factory(privacyDataInfoAnalyticsTrackerProvider);
  }

  public static PrivacyDataInfoViewModel newInstance(
      PrivacyDataInfoAnalyticsTracker privacyDataInfoAnalyticsTracker) {
    return new PrivacyDataInfoViewModel(privacyDataInfoAnalyticsTracker);
  }
}
