/*
 * Builds YourGiftCardViewModel instances from six providers. create wraps the providers in a
 * factory, and get takes one value from each provider and passes them to newInstance, which calls
 * the constructor. Callers that already hold the dependencies can call newInstance directly and
 * skip the providers.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class YourGiftCardViewModel_Factory implements Factory<YourGiftCardViewModel> {
  /**
   * Each provider field feeds exactly one constructor argument, and get must pass them in the
   * constructor's parameter order.
   */
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<AppsFlyerTrackerV2> appsFlyerTrackerProvider;

  /**
   * The saved-state handle is fetched on each call, so each view model receives whatever handle
   * the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<YourGiftCardRepository> yourGiftCardRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConfigProvider> configProvider;

  public YourGiftCardViewModel_Factory(Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<AppsFlyerTrackerV2> appsFlyerTrackerProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<YourGiftCardRepository> yourGiftCardRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ConfigProvider> configProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.stateProvider = stateProvider;
    this.yourGiftCardRepositoryProvider = yourGiftCardRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public YourGiftCardViewModel get() {
    // Every call constructs a new view model; this factory keeps no instance, so any reuse must
    // come from whoever holds the result.
    return newInstance(analyticsTrackerProvider.get(), appsFlyerTrackerProvider.get(), stateProvider.get(), yourGiftCardRepositoryProvider.get(), ioDispatcherProvider.get(), configProvider.get());
  }

  public static YourGiftCardViewModel_Factory create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<AppsFlyerTrackerV2> appsFlyerTrackerProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<YourGiftCardRepository> yourGiftCardRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ConfigProvider> configProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new YourGiftCardViewModel_Factory(analyticsTrackerProvider, appsFlyerTrackerProvider, stateProvider, yourGiftCardRepositoryProvider, ioDispatcherProvider, configProvider);
  }

  /**
   * The arguments pass through here without checks, so a null reaches the constructor unchanged.
   */
  public static YourGiftCardViewModel newInstance(GlobalAnalyticTracker analyticsTracker,
      AppsFlyerTrackerV2 appsFlyerTracker, SavedStateHandle state,
      YourGiftCardRepository yourGiftCardRepository, CoroutineDispatcher ioDispatcher,
      ConfigProvider configProvider) {
    return new YourGiftCardViewModel(analyticsTracker, appsFlyerTracker, state, yourGiftCardRepository, ioDispatcher, configProvider);
  }
}
