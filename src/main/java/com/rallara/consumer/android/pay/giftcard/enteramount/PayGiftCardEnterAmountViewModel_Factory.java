/*
 * Builds PayGiftCardEnterAmountViewModel instances from four providers. create stores the
 * providers, and get resolves each one and hands the values to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayGiftCardEnterAmountViewModel_Factory implements Factory<PayGiftCardEnterAmountViewModel> {
  /**
   * Each of the four provider fields maps to one constructor parameter, and get must pass them in
   * the constructor's order.
   */
  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<PaymentIntentRepository> paymentIntentRepositoryProvider;

  private final Provider<PwGCEnterAmountUIModelMapper> pwgcEnterAmountUIModelMapperProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public PayGiftCardEnterAmountViewModel_Factory(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PaymentIntentRepository> paymentIntentRepositoryProvider,
      Provider<PwGCEnterAmountUIModelMapper> pwgcEnterAmountUIModelMapperProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.paymentIntentRepositoryProvider = paymentIntentRepositoryProvider;
    this.pwgcEnterAmountUIModelMapperProvider = pwgcEnterAmountUIModelMapperProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public PayGiftCardEnterAmountViewModel get() {
    // Builds a new view model on every call; the factory holds no instance of its own.
    return newInstance(analyticsTrackerProvider.get(), paymentIntentRepositoryProvider.get(), pwgcEnterAmountUIModelMapperProvider.get(), stateHandleProvider.get());
  }

  public static PayGiftCardEnterAmountViewModel_Factory create(
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PaymentIntentRepository> paymentIntentRepositoryProvider,
      Provider<PwGCEnterAmountUIModelMapper> pwgcEnterAmountUIModelMapperProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    // No provider is resolved here; that happens only when get runs.
    return new PayGiftCardEnterAmountViewModel_Factory(analyticsTrackerProvider, paymentIntentRepositoryProvider, pwgcEnterAmountUIModelMapperProvider, stateHandleProvider);
  }

  public static PayGiftCardEnterAmountViewModel newInstance(
      GlobalAnalyticTracker analyticsTracker, PaymentIntentRepository paymentIntentRepository,
      PwGCEnterAmountUIModelMapper pwgcEnterAmountUIModelMapper, SavedStateHandle stateHandle) {
    // The arguments are forwarded unchecked, so a null dependency reaches the constructor as is.
    return new PayGiftCardEnterAmountViewModel(analyticsTracker, paymentIntentRepository, pwgcEnterAmountUIModelMapper, stateHandle);
  }
}
