/*
 * Builds PatpReceiptViewModel instances from three injected dependencies: the receipt use case,
 * the analytics tracker and the local offer-delete use case. It adds a transaction id and
 * PatpReceiptData supplied by the caller. get resolves each provider once per call and passes
 * everything to newInstance in the ViewModel's constructor order.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase;
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData;
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase;
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker;

import javax.inject.Provider;

public final class PatpReceiptViewModel_Factory {
  private final Provider<PatpReceiptUseCase> receiptUseCaseProvider;

  private final Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider;

  private final Provider<OfferLocalDeleteUseCase> offerLocalDeleteUseCaseProvider;

  public PatpReceiptViewModel_Factory(Provider<PatpReceiptUseCase> receiptUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<OfferLocalDeleteUseCase> offerLocalDeleteUseCaseProvider) {
    this.receiptUseCaseProvider = receiptUseCaseProvider;
    this.patpAnalyticsTrackerProvider = patpAnalyticsTrackerProvider;
    this.offerLocalDeleteUseCaseProvider = offerLocalDeleteUseCaseProvider;
  }

  public PatpReceiptViewModel get(String transactionId, PatpReceiptData receiptData) {
    // Injected and caller values are interleaved: first the receipt use case, then transactionId
    // and receiptData, then the tracker and the offer-delete use case. The providers are queried
    // in that argument order.
    return newInstance(receiptUseCaseProvider.get(), transactionId, receiptData, patpAnalyticsTrackerProvider.get(), offerLocalDeleteUseCaseProvider.get());
  }

  public static PatpReceiptViewModel_Factory create(
      Provider<PatpReceiptUseCase> receiptUseCaseProvider,
      Provider<PatpAnalyticsTracker> patpAnalyticsTrackerProvider,
      Provider<OfferLocalDeleteUseCase> offerLocalDeleteUseCaseProvider) {
    return new PatpReceiptViewModel_Factory(receiptUseCaseProvider, patpAnalyticsTrackerProvider, offerLocalDeleteUseCaseProvider);
  }

  /**
   * Accepts ready objects rather than providers, letting a caller such as a test build the
   * ViewModel without any provider wiring.
   */
  public static PatpReceiptViewModel newInstance(PatpReceiptUseCase receiptUseCase,
      String transactionId, PatpReceiptData receiptData, PatpAnalyticsTracker patpAnalyticsTracker,
      OfferLocalDeleteUseCase offerLocalDeleteUseCase) {
    return new PatpReceiptViewModel(receiptUseCase, transactionId, receiptData, patpAnalyticsTracker, offerLocalDeleteUseCase);
  }
}
