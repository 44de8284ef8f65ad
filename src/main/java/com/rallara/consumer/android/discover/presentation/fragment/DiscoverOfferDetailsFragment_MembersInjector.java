package com.rallara.consumer.android.discover.presentation.fragment;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.utils.AppMonitor;

import wl0.b_2;
import zp0.a_2;

/**
 * Fills six fields of DiscoverOfferDetailsFragment from their providers; factory is the view model
 * factory the fragment uses afterwards.
 */
public final class DiscoverOfferDetailsFragment_MembersInjector implements b_2<DiscoverOfferDetailsFragment> {
  private final a_2<ConfigProvider> configProvider;

  private final a_2<AppMonitor> appMonitorProvider;

  private final a_2<OfferDetailsAnalyticsTracker> analyticTrackerProvider;

  private final a_2<DiscoverOfferDetailsViewModel.Factory> factoryProvider;

  private final a_2<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final a_2<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  /**
   * Providers are kept unresolved, so nothing is obtained until injectMembers runs.
   */
  public DiscoverOfferDetailsFragment_MembersInjector(a_2<ConfigProvider> configProvider,
      a_2<AppMonitor> appMonitorProvider,
      a_2<OfferDetailsAnalyticsTracker> analyticTrackerProvider,
      a_2<DiscoverOfferDetailsViewModel.Factory> factoryProvider,
      a_2<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      a_2<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.configProvider = configProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.factoryProvider = factoryProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  public static b_2<DiscoverOfferDetailsFragment> create(
      a_2<ConfigProvider> configProvider, a_2<AppMonitor> appMonitorProvider,
      a_2<OfferDetailsAnalyticsTracker> analyticTrackerProvider,
      a_2<DiscoverOfferDetailsViewModel.Factory> factoryProvider,
      a_2<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      a_2<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new DiscoverOfferDetailsFragment_MembersInjector(configProvider, appMonitorProvider, analyticTrackerProvider, factoryProvider, getCurrentUserLocationUseCaseProvider, patpAnalyticsTrackerProvider);
  }

  /**
   * Fields are assigned in declaration order, one get() per provider on each call, so repeated
   * calls may replace instances.
   */
  @Override
  public void injectMembers(DiscoverOfferDetailsFragment instance) {
    injectConfigProvider(instance, configProvider.get());
    injectAppMonitor(instance, appMonitorProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectGetCurrentUserLocationUseCase(instance, getCurrentUserLocationUseCaseProvider.get());
    injectPatpAnalyticsTracker(instance, patpAnalyticsTrackerProvider.get());
  }

  public static void injectConfigProvider(DiscoverOfferDetailsFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppMonitor(DiscoverOfferDetailsFragment instance, AppMonitor appMonitor) {
    instance.appMonitor = appMonitor;
  }

  public static void injectAnalyticTracker(DiscoverOfferDetailsFragment instance,
      OfferDetailsAnalyticsTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

  /**
   * Stores the view model factory the fragment reads later; it must be set before the fragment
   * builds its view model.
   */
  public static void injectFactory(DiscoverOfferDetailsFragment instance,
      DiscoverOfferDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectGetCurrentUserLocationUseCase(DiscoverOfferDetailsFragment instance,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase) {
    instance.getCurrentUserLocationUseCase = getCurrentUserLocationUseCase;
  }

  public static void injectPatpAnalyticsTracker(DiscoverOfferDetailsFragment instance,
      PatpAnalyticsTracker patpAnalyticsTracker) {
    instance.patpAnalyticsTracker = patpAnalyticsTracker;
  }
}
