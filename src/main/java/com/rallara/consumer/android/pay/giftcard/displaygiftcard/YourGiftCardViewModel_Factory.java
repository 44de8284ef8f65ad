package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import hm0.d_2;
import kotlinx.coroutines.CoroutineDispatcher;
import zp0.a_2;

/**
 * Builds a YourGiftCardViewModel, resolving all six dependencies on every get call.
 */
public final class YourGiftCardViewModel_Factory implements d_2<YourGiftCardViewModel> {
  private final a_2<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final a_2<AppsFlyerTrackerV2> appsFlyerTrackerProvider;

  private final a_2<SavedStateHandle> stateProvider;

  private final a_2<YourGiftCardRepository> yourGiftCardRepositoryProvider;

  private final a_2<CoroutineDispatcher> ioDispatcherProvider;

  private final a_2<ConfigProvider> configProvider;

  public YourGiftCardViewModel_Factory(a_2<GlobalAnalyticTracker> analyticsTrackerProvider,
      a_2<AppsFlyerTrackerV2> appsFlyerTrackerProvider,
      a_2<SavedStateHandle> stateProvider,
      a_2<YourGiftCardRepository> yourGiftCardRepositoryProvider,
      a_2<CoroutineDispatcher> ioDispatcherProvider, a_2<ConfigProvider> configProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.stateProvider = stateProvider;
    this.yourGiftCardRepositoryProvider = yourGiftCardRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public YourGiftCardViewModel get() {
    // Arguments must stay in constructor order; swapping two of them with the same type would
    // compile but wire them wrongly.
    return newInstance(analyticsTrackerProvider.get(), appsFlyerTrackerProvider.get(), stateProvider.get(), yourGiftCardRepositoryProvider.get(), ioDispatcherProvider.get(), configProvider.get());
  }

  /**
   * Keeps only the providers; nothing is resolved until get is called.
   */
  public static YourGiftCardViewModel_Factory create(
      a_2<GlobalAnalyticTracker> analyticsTrackerProvider,
      a_2<AppsFlyerTrackerV2> appsFlyerTrackerProvider,
      a_2<SavedStateHandle> stateProvider,
      a_2<YourGiftCardRepository> yourGiftCardRepositoryProvider,
      a_2<CoroutineDispatcher> ioDispatcherProvider, a_2<ConfigProvider> configProvider) {
    return new YourGiftCardViewModel_Factory(analyticsTrackerProvider, appsFlyerTrackerProvider, stateProvider, yourGiftCardRepositoryProvider, ioDispatcherProvider, configProvider);
  }

  /**
   * Bypasses the providers, so the caller has to supply every dependency itself, including the
   * saved state handle.
   */
  public static YourGiftCardViewModel newInstance(GlobalAnalyticTracker analyticsTracker,
      AppsFlyerTrackerV2 appsFlyerTracker, SavedStateHandle state,
      YourGiftCardRepository yourGiftCardRepository, CoroutineDispatcher ioDispatcher,
      ConfigProvider configProvider) {
    return new YourGiftCardViewModel(analyticsTracker, appsFlyerTracker, state, yourGiftCardRepository, ioDispatcher, configProvider);
  }
}
