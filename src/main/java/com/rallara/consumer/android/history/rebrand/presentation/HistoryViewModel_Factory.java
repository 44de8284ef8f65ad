/*
 * Builds HistoryViewModel objects from ten providers, one for each constructor parameter. create
 * only stores them; each get resolves all ten and passes them to newInstance, which calls the
 * constructor. The parameter order is the same in the constructor, create, get and newInstance,
 * and it must stay aligned with HistoryViewModel's constructor. Several names differ only
 * slightly, such as analyticsTrackerProvider and analyticTrackerProvider, and these feed different
 * tracker types.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCase;
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCase;
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetHistoricalOffersUseCase> getHistoricalOffersUseCaseProvider;

  private final Provider<GetUserLifeTimeEarningsUseCase> getUserLifeTimeEarningsUseCaseProvider;

  private final Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider;

  /**
   * Supplies the GlobalAnalyticTracker. It is not the same as analyticTrackerProvider below, which
   * supplies a HistoryAnalyticTracker despite the one-letter difference in name.
   */
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  /**
   * Supplies the HistoryRebrandArgs for the view model; like every provider here, it is asked once
   * per get.
   */
  private final Provider<HistoryRebrandArgs> argsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * Supplies the HistoryAnalyticTracker, a different type from the GlobalAnalyticTracker held in
   * analyticsTrackerProvider.
   */
  private final Provider<HistoryAnalyticTracker> analyticTrackerProvider;

  /**
   * Supplies a PatpAnalyticsTracker, a third tracker type, which is passed to the view model
   * unchanged.
   */
  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  /**
   * Supplies an AppResourcesProvider; it is the last parameter in every signature in this class.
   */
  private final Provider<AppResourcesProvider> resourcesProvider;

  public HistoryViewModel_Factory(
      Provider<GetHistoricalOffersUseCase> getHistoricalOffersUseCaseProvider,
      Provider<GetUserLifeTimeEarningsUseCase> getUserLifeTimeEarningsUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<HistoryRebrandArgs> argsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigProvider> configProvider,
      Provider<HistoryAnalyticTracker> analyticTrackerProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    this.getHistoricalOffersUseCaseProvider = getHistoricalOffersUseCaseProvider;
    this.getUserLifeTimeEarningsUseCaseProvider = getUserLifeTimeEarningsUseCaseProvider;
    this.getUserStreaksCardContentUseCaseProvider = getUserStreaksCardContentUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.argsProvider = argsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Resolves all ten providers in constructor order on each call, so every get returns a new
    // HistoryViewModel. Any provider that fails throws here, before the constructor runs.
    return newInstance(getHistoricalOffersUseCaseProvider.get(), getUserLifeTimeEarningsUseCaseProvider.get(), getUserStreaksCardContentUseCaseProvider.get(), analyticsTrackerProvider.get(), argsProvider.get(), dispatcherProvider.get(), configProvider.get(), analyticTrackerProvider.get(), patpAnalyticsTrackerProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get, so building the factory does not
   * depend on any binding being ready.
   */
  public static HistoryViewModel_Factory create(
      Provider<GetHistoricalOffersUseCase> getHistoricalOffersUseCaseProvider,
      Provider<GetUserLifeTimeEarningsUseCase> getUserLifeTimeEarningsUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<HistoryRebrandArgs> argsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigProvider> configProvider,
      Provider<HistoryAnalyticTracker> analyticTrackerProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    return new HistoryViewModel_Factory(getHistoricalOffersUseCaseProvider, getUserLifeTimeEarningsUseCaseProvider, getUserStreaksCardContentUseCaseProvider, analyticsTrackerProvider, argsProvider, dispatcherProvider, configProvider, analyticTrackerProvider, patpAnalyticsTrackerProvider, resourcesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding them can build the view model
   * without providers; the argument order must match HistoryViewModel's constructor.
   */
  public static HistoryViewModel newInstance(
      GetHistoricalOffersUseCase getHistoricalOffersUseCase,
      GetUserLifeTimeEarningsUseCase getUserLifeTimeEarningsUseCase,
      GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase,
      GlobalAnalyticTracker analyticsTracker, HistoryRebrandArgs args, CoroutineDispatcher dispatcher,
      ConfigProvider configProvider, HistoryAnalyticTracker analyticTracker,
      PatpAnalyticsTracker patpAnalyticsTracker, AppResourcesProvider resourcesProvider) {
    return new HistoryViewModel(getHistoricalOffersUseCase, getUserLifeTimeEarningsUseCase, getUserStreaksCardContentUseCase, analyticsTracker, args, dispatcher, configProvider, analyticTracker, patpAnalyticsTracker, resourcesProvider);
  }
}
