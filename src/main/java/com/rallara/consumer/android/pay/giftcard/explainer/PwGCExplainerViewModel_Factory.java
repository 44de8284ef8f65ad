/*
 * Builds PwGCExplainerViewModel for Dagger from four providers: an explainer analytics tracker,
 * PayFtuxPrefs, a PayFtuxAnalyticsTracker and a SavedStateHandle. create() only stores the
 * providers. get() resolves each provider at call time and passes the results to newInstance,
 * which calls the constructor.
 */
package com.rallara.consumer.android.pay.giftcard.explainer;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwGCExplainerViewModel_Factory implements Factory<PwGCExplainerViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are looked up each time get() runs
   * rather than when the factory is built.
   */
  private final Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider;

  private final Provider<PayFtuxPrefs> payFtuxPrefsProvider;

  private final Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public PwGCExplainerViewModel_Factory(
      Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider,
      Provider<PayFtuxPrefs> payFtuxPrefsProvider,
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.payExplainerAnalyticsTrackerProvider = payExplainerAnalyticsTrackerProvider;
    this.payFtuxPrefsProvider = payFtuxPrefsProvider;
    this.payFtuxAnalyticsTrackerProvider = payFtuxAnalyticsTrackerProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public PwGCExplainerViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. If any one of
    // them throws, no view model is created.
    return newInstance(payExplainerAnalyticsTrackerProvider.get(), payFtuxPrefsProvider.get(), payFtuxAnalyticsTrackerProvider.get(), stateHandleProvider.get());
  }

  public static PwGCExplainerViewModel_Factory create(
      Provider<PayExplainerAnalyticsTracker> payExplainerAnalyticsTrackerProvider,
      Provider<PayFtuxPrefs> payFtuxPrefsProvider,
      Provider<PayFtuxAnalyticsTracker> payFtuxAnalyticsTrackerProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new PwGCExplainerViewModel_Factory(payExplainerAnalyticsTrackerProvider, payFtuxPrefsProvider, payFtuxAnalyticsTrackerProvider, stateHandleProvider);
  }

  /**
   * This static method lets callers that already hold the four instances skip the providers. It
   * adds no null check and no caching.
   */
  public static PwGCExplainerViewModel newInstance(
      PayExplainerAnalyticsTracker payExplainerAnalyticsTracker, PayFtuxPrefs payFtuxPrefs,
      PayFtuxAnalyticsTracker payFtuxAnalyticsTracker, SavedStateHandle stateHandle) {
    return new PwGCExplainerViewModel(payExplainerAnalyticsTracker, payFtuxPrefs, payFtuxAnalyticsTracker, stateHandle);
  }
}
