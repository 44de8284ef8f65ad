/*
 * Builds DiscoverOfferDetailsViewModel instances from eighteen injected dependencies plus two
 * values the caller supplies at creation time: the SavedStateHandle and the screen Arguments. The
 * constructor and the static create only store Provider objects, and nothing is resolved at that
 * point. get then asks each provider for a value. It places the caller's two values at their fixed
 * positions and passes everything to newInstance, which calls the view model constructor.
 * DiscoverOfferDetailsViewModel_Factory_Impl calls get from its create method, so that adapter is
 * the path from the Factory interface into this class.
 */
package com.rallara.consumer.android.discover.presentation.vm;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferDetailsUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverInstantClaimOfferUiModelMapper;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase;
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs;
import com.rallara.consumer.android.utils.AppMonitor;

import javax.inject.Provider;

/**
 * This class does not implement a no-argument factory interface, because get needs the per-screen
 * handle and arguments, and no provider here can supply them.
 */
public final class DiscoverOfferDetailsViewModel_Factory {
  /**
   * Each field holds a Provider rather than the dependency itself. The dependency is fetched only
   * inside get, and fetched again on every call to get. Whether those calls return the same object
   * depends on how the provider was built.
   */
  private final Provider<DiscoverOfferDetailsUseCase> discoverOfferDetailsUseCaseProvider;

  private final Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider;

  private final Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider;

  private final Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider;

  private final Provider<PatpPumpOptionsUseCase> pumpOptionsUseCaseProvider;

  private final Provider<DiscoverOfferDetailsUIModelMapper> uiModelMapperProvider;

  private final Provider<OneStepRedemptionPrefs> oneStepRedemptionPrefsProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<OfferDetailsAnalyticsTracker> offerDetailsAnalyticsTrackerProvider;

  private final Provider<DiscoverInstantClaimOfferUiModelMapper> instantClaimUiModelMapperProvider;

  private final Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider;

  private final Provider<SchedulePostClaimNotificationUseCase> schedulePostClaimNotificationUseCaseProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  /**
   * Although named prefsProvider, this is a Provider of BaseSharedPreferencesProvider, and its
   * value becomes the prefs argument of newInstance.
   */
  private final Provider<BaseSharedPreferencesProvider> prefsProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<PayFtuxPrefs> payFtuxPrefsProvider;

  /**
   * A Provider whose value is itself a ConfigProvider; get calls configProvider.get() once per
   * view model to obtain that instance.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Only stores the eighteen providers, without calling any of them or checking for null. A null
   * provider therefore surfaces later, as a NullPointerException inside get.
   */
  public DiscoverOfferDetailsViewModel_Factory(
      Provider<DiscoverOfferDetailsUseCase> discoverOfferDetailsUseCaseProvider,
      Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider,
      Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider,
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpPumpOptionsUseCase> pumpOptionsUseCaseProvider,
      Provider<DiscoverOfferDetailsUIModelMapper> uiModelMapperProvider,
      Provider<OneStepRedemptionPrefs> oneStepRedemptionPrefsProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<OfferDetailsAnalyticsTracker> offerDetailsAnalyticsTrackerProvider,
      Provider<DiscoverInstantClaimOfferUiModelMapper> instantClaimUiModelMapperProvider,
      Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider,
      Provider<SchedulePostClaimNotificationUseCase> schedulePostClaimNotificationUseCaseProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<BaseSharedPreferencesProvider> prefsProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<PayFtuxPrefs> payFtuxPrefsProvider, Provider<ConfigProvider> configProvider) {
    this.discoverOfferDetailsUseCaseProvider = discoverOfferDetailsUseCaseProvider;
    this.discoverPaymentMethodStateUseCaseProvider = discoverPaymentMethodStateUseCaseProvider;
    this.getUserInsideRangeUseCaseProvider = getUserInsideRangeUseCaseProvider;
    this.observabilityUseCaseProvider = observabilityUseCaseProvider;
    this.pumpOptionsUseCaseProvider = pumpOptionsUseCaseProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.oneStepRedemptionPrefsProvider = oneStepRedemptionPrefsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerDetailsAnalyticsTrackerProvider = offerDetailsAnalyticsTrackerProvider;
    this.instantClaimUiModelMapperProvider = instantClaimUiModelMapperProvider;
    this.expiredUseCaseProvider = expiredUseCaseProvider;
    this.schedulePostClaimNotificationUseCaseProvider = schedulePostClaimNotificationUseCaseProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.payFtuxPrefsProvider = payFtuxPrefsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory on every
   * call; nothing is cached between calls.
   */
  public static DiscoverOfferDetailsViewModel_Factory create(
      Provider<DiscoverOfferDetailsUseCase> discoverOfferDetailsUseCaseProvider,
      Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider,
      Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider,
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpPumpOptionsUseCase> pumpOptionsUseCaseProvider,
      Provider<DiscoverOfferDetailsUIModelMapper> uiModelMapperProvider,
      Provider<OneStepRedemptionPrefs> oneStepRedemptionPrefsProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<OfferDetailsAnalyticsTracker> offerDetailsAnalyticsTrackerProvider,
      Provider<DiscoverInstantClaimOfferUiModelMapper> instantClaimUiModelMapperProvider,
      Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider,
      Provider<SchedulePostClaimNotificationUseCase> schedulePostClaimNotificationUseCaseProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<BaseSharedPreferencesProvider> prefsProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<PayFtuxPrefs> payFtuxPrefsProvider, Provider<ConfigProvider> configProvider) {
    return new DiscoverOfferDetailsViewModel_Factory(discoverOfferDetailsUseCaseProvider, discoverPaymentMethodStateUseCaseProvider, getUserInsideRangeUseCaseProvider, observabilityUseCaseProvider, pumpOptionsUseCaseProvider, uiModelMapperProvider, oneStepRedemptionPrefsProvider, analyticsTrackerProvider, offerDetailsAnalyticsTrackerProvider, instantClaimUiModelMapperProvider, expiredUseCaseProvider, schedulePostClaimNotificationUseCaseProvider, appMonitorProvider, getCurrentUserLocationUseCaseProvider, prefsProvider, geofenceManagerProvider, payFtuxPrefsProvider, configProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so the view model can be built
   * without any provider. The caller's values are interleaved with the dependencies:
   * savedStateHandle is the tenth parameter and arguments the seventeenth, which are the positions
   * where get places them.
   */
  public static DiscoverOfferDetailsViewModel newInstance(
      DiscoverOfferDetailsUseCase discoverOfferDetailsUseCase,
      DiscoverPaymentMethodStateUseCase discoverPaymentMethodUseCase,
      GetUserInsideRangeUseCase getUserInsideRangeUseCase,
      PatpPumpObservabilityUseCase observabilityUseCase,
      PatpPumpOptionsUseCase pumpOptionsUseCase, DiscoverOfferDetailsUIModelMapper uiModelMapper,
      OneStepRedemptionPrefs oneStepRedemptionPrefs, GlobalAnalyticTracker analyticsTracker,
      OfferDetailsAnalyticsTracker offerDetailsAnalyticsTracker, SavedStateHandle savedStateHandle,
      DiscoverInstantClaimOfferUiModelMapper instantClaimOfferUiModelMapper,
      DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase,
      SchedulePostClaimNotificationUseCase schedulePostClaimNotificationUseCase,
      AppMonitor appMonitor, GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      BaseSharedPreferencesProvider prefs, DiscoverOfferDetailsViewModel.Arguments arguments,
      GeofenceManager geofenceManager, PayFtuxPrefs payFtuxPrefs, ConfigProvider configProvider) {
    // Passes every parameter positionally, in the order received, so this parameter list must stay
    // aligned with the DiscoverOfferDetailsViewModel constructor. The value named
    // discoverPaymentMethodUseCase is the one that came from
    // discoverPaymentMethodStateUseCaseProvider.
    return new DiscoverOfferDetailsViewModel(discoverOfferDetailsUseCase, discoverPaymentMethodUseCase, getUserInsideRangeUseCase, observabilityUseCase, pumpOptionsUseCase, uiModelMapper, oneStepRedemptionPrefs, analyticsTracker, offerDetailsAnalyticsTracker, savedStateHandle, instantClaimOfferUiModelMapper, discoverIsScreenExpiredUseCase, schedulePostClaimNotificationUseCase, appMonitor, getCurrentUserLocationUseCase, prefs, arguments, geofenceManager, payFtuxPrefs, configProvider);
  }

  /**
   * Takes the handle first and the arguments second.
   * DiscoverOfferDetailsViewModel_Factory_Impl.create takes them the other way round and swaps
   * them back when it delegates here.
   */
  public DiscoverOfferDetailsViewModel get(SavedStateHandle savedStateHandle,
      DiscoverOfferDetailsViewModel.Arguments args) {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, with savedStateHandle and args placed between them. If any provider throws, the later
    // providers are not called and no view model is created. For example, a failure in the pump
    // options provider, the fifth, leaves the remaining thirteen providers untouched.
    return newInstance(discoverOfferDetailsUseCaseProvider.get(), discoverPaymentMethodStateUseCaseProvider.get(), getUserInsideRangeUseCaseProvider.get(), observabilityUseCaseProvider.get(), pumpOptionsUseCaseProvider.get(), uiModelMapperProvider.get(), oneStepRedemptionPrefsProvider.get(), analyticsTrackerProvider.get(), offerDetailsAnalyticsTrackerProvider.get(), savedStateHandle, instantClaimUiModelMapperProvider.get(), expiredUseCaseProvider.get(), schedulePostClaimNotificationUseCaseProvider.get(), appMonitorProvider.get(), getCurrentUserLocationUseCaseProvider.get(), prefsProvider.get(), args, geofenceManagerProvider.get(), payFtuxPrefsProvider.get(), configProvider.get());
  }
}
