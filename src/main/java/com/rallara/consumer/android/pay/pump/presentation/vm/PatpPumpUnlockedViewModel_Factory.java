/*
 * Creates PatpPumpUnlockedViewModel instances from three injected dependencies (the pump
 * observability use case, the cancel use case and the analytics tracker) plus PatpCanceledParams
 * supplied by the caller. The constructor only stores the providers. get resolves all three on
 * every call and hands them, with the params, to newInstance. The params type is the same one
 * PatpCanceledViewModel_Factory takes, so one params object can feed either ViewModel.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams;

import javax.inject.Provider;

public final class PatpPumpUnlockedViewModel_Factory {
  private final Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider;

  /**
   * Held as a provider like the others, so the cancel use case is not obtained until a ViewModel
   * is built.
   */
  private final Provider<PatpCancelUseCase> cancelUseCaseProvider;

  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  public PatpPumpUnlockedViewModel_Factory(
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpCancelUseCase> cancelUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.observabilityUseCaseProvider = observabilityUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  public PatpPumpUnlockedViewModel get(PatpCanceledParams navigationParams) {
    // Providers are resolved in constructor order (observability, then cancel, then tracker), and
    // the caller's params come last.
    return newInstance(observabilityUseCaseProvider.get(), cancelUseCaseProvider.get(), patpAnalyticsTrackerProvider.get(), navigationParams);
  }

  public static PatpPumpUnlockedViewModel_Factory create(
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpCancelUseCase> cancelUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new PatpPumpUnlockedViewModel_Factory(observabilityUseCaseProvider, cancelUseCaseProvider, patpAnalyticsTrackerProvider);
  }

  public static PatpPumpUnlockedViewModel newInstance(
      PatpPumpObservabilityUseCase observabilityUseCase, PatpCancelUseCase cancelUseCase,
      PatpAnalyticsTracker patpAnalyticsTracker, PatpCanceledParams navigationParams) {
    return new PatpPumpUnlockedViewModel(observabilityUseCase, cancelUseCase, patpAnalyticsTracker, navigationParams);
  }
}
