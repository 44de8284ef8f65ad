/*
 * Fills the dependency fields of a DiscoverOfferDetailsFragment, including the factory the
 * fragment uses for its view model. Six providers are stored at construction. injectMembers
 * resolves each one with get and passes the result to a static setter that assigns the fragment
 * field directly. Because the setters are public and static, one field can be set on its own
 * without the other providers.
 */
package com.rallara.consumer.android.discover.presentation.fragment;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.utils.AppMonitor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * No value is cached here: every injectMembers call asks each of the six providers again. Whether
 * repeated injection hands the fragment new instances depends on each provider's binding.
 */
public final class DiscoverOfferDetailsFragment_MembersInjector implements MembersInjector<DiscoverOfferDetailsFragment> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<OfferDetailsAnalyticsTracker> analyticTrackerProvider;

  /**
   * Supplies a DiscoverOfferDetailsViewModel.Factory rather than a view model instance.
   */
  private final Provider<DiscoverOfferDetailsViewModel.Factory> factoryProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  /**
   * Stores the providers without checking them for null; a null provider surfaces only when
   * injectMembers calls get on it.
   */
  public DiscoverOfferDetailsFragment_MembersInjector(Provider<ConfigProvider> configProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticTrackerProvider,
      Provider<DiscoverOfferDetailsViewModel.Factory> factoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.configProvider = configProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.factoryProvider = factoryProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector through
   * its interface type.
   */
  public static MembersInjector<DiscoverOfferDetailsFragment> create(
      Provider<ConfigProvider> configProvider, Provider<AppMonitor> appMonitorProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticTrackerProvider,
      Provider<DiscoverOfferDetailsViewModel.Factory> factoryProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new DiscoverOfferDetailsFragment_MembersInjector(configProvider, appMonitorProvider, analyticTrackerProvider, factoryProvider, getCurrentUserLocationUseCaseProvider, patpAnalyticsTrackerProvider);
  }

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
    // Direct field write, so the fragment must keep this field visible within the package; the
    // same holds for every setter below.
    instance.configProvider = configProvider;
  }

  public static void injectAppMonitor(DiscoverOfferDetailsFragment instance, AppMonitor appMonitor) {
    instance.appMonitor = appMonitor;
  }

  public static void injectAnalyticTracker(DiscoverOfferDetailsFragment instance,
      OfferDetailsAnalyticsTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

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
