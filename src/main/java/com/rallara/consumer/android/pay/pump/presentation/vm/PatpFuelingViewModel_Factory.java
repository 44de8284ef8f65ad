/*
 * Builds PatpFuelingViewModel instances from two injected dependencies, the pump observability use
 * case and the analytics tracker. It adds three values supplied by the caller: the station id, the
 * pump option id and the pump option UI model. get resolves both providers on each call and passes
 * everything to newInstance, which fixes the constructor's argument order.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel;

import javax.inject.Provider;

public final class PatpFuelingViewModel_Factory {
  private final Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider;

  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  public PatpFuelingViewModel_Factory(
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    this.observabilityUseCaseProvider = observabilityUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
  }

  public PatpFuelingViewModel get(String stationId, String pumpOptionId,
      PumpOptionUiModel pumpOptionUiModel) {
    // Injected and caller values are interleaved here, with the use case first, the three caller
    // values next and the tracker last. stationId and pumpOptionId are both Strings, so swapping
    // them would still compile.
    return newInstance(observabilityUseCaseProvider.get(), stationId, pumpOptionId, pumpOptionUiModel, patpAnalyticsTrackerProvider.get());
  }

  public static PatpFuelingViewModel_Factory create(
      Provider<PatpPumpObservabilityUseCase> observabilityUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider) {
    return new PatpFuelingViewModel_Factory(observabilityUseCaseProvider, patpAnalyticsTrackerProvider);
  }

  public static PatpFuelingViewModel newInstance(
      PatpPumpObservabilityUseCase observabilityUseCase, String stationId, String pumpOptionId,
      PumpOptionUiModel pumpOptionUiModel, PatpAnalyticsTracker patpAnalyticsTracker) {
    return new PatpFuelingViewModel(observabilityUseCase, stationId, pumpOptionId, pumpOptionUiModel, patpAnalyticsTracker);
  }
}
