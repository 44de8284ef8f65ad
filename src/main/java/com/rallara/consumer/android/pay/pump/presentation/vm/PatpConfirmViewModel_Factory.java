/*
 * Creates PatpConfirmViewModel instances by combining six injected dependencies with
 * PatpConfirmParams supplied by the caller. The dependencies are the pump-options,
 * payment-method-state, pump-reservation and user-in-range use cases, the analytics tracker and
 * the app resources. The constructor only stores providers for them, and none is resolved until
 * get runs. get then resolves each provider and passes the results, in constructor order, to
 * newInstance, which can also be called directly when the dependencies are already at hand.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams;

import javax.inject.Provider;

public final class PatpConfirmViewModel_Factory {
  private final Provider<PatpPumpOptionsUseCase> optionsUseCaseProvider;

  private final Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider;

  private final Provider<ReservePumpUseCase> reservePumpUseCaseProvider;

  private final Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider;

  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  private final Provider<AppResourcesProvider> resourcesProvider;

  /**
   * Storing providers rather than instances defers creation of each dependency until a ViewModel
   * is actually built. It also means each get call receives whatever the provider returns at that
   * moment.
   */
  public PatpConfirmViewModel_Factory(Provider<PatpPumpOptionsUseCase> optionsUseCaseProvider,
      Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider,
      Provider<ReservePumpUseCase> reservePumpUseCaseProvider,
      Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.discoverPaymentMethodStateUseCaseProvider = discoverPaymentMethodStateUseCaseProvider;
    this.reservePumpUseCaseProvider = reservePumpUseCaseProvider;
    this.getUserInsideRangeUseCaseProvider = getUserInsideRangeUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public PatpConfirmViewModel get(PatpConfirmParams navigationParams) {
    // Each provider is called once, left to right, so an exception from an earlier provider stops
    // the later ones from being resolved. The caller's navigationParams goes last, matching
    // newInstance.
    return newInstance(optionsUseCaseProvider.get(), discoverPaymentMethodStateUseCaseProvider.get(), reservePumpUseCaseProvider.get(), getUserInsideRangeUseCaseProvider.get(), patpAnalyticsTrackerProvider.get(), resourcesProvider.get(), navigationParams);
  }

  /**
   * Static alias for the constructor, taking the same providers in the same order.
   */
  public static PatpConfirmViewModel_Factory create(
      Provider<PatpPumpOptionsUseCase> optionsUseCaseProvider,
      Provider<DiscoverPaymentMethodStateUseCase> discoverPaymentMethodStateUseCaseProvider,
      Provider<ReservePumpUseCase> reservePumpUseCaseProvider,
      Provider<GetUserInsideRangeUseCase> getUserInsideRangeUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<AppResourcesProvider> resourcesProvider) {
    return new PatpConfirmViewModel_Factory(optionsUseCaseProvider, discoverPaymentMethodStateUseCaseProvider, reservePumpUseCaseProvider, getUserInsideRangeUseCaseProvider, patpAnalyticsTrackerProvider, resourcesProvider);
  }

  /**
   * Takes ready objects rather than providers, so a caller such as a test can build the ViewModel
   * without any provider wiring.
   */
  public static PatpConfirmViewModel newInstance(PatpPumpOptionsUseCase optionsUseCase,
      DiscoverPaymentMethodStateUseCase discoverPaymentMethodStateUseCase,
      ReservePumpUseCase reservePumpUseCase, GetUserInsideRangeUseCase getUserInsideRangeUseCase,
      PatpAnalyticsTracker patpAnalyticsTracker, AppResourcesProvider resources,
      PatpConfirmParams navigationParams) {
    return new PatpConfirmViewModel(optionsUseCase, discoverPaymentMethodStateUseCase, reservePumpUseCase, getUserInsideRangeUseCase, patpAnalyticsTracker, resources, navigationParams);
  }
}
