/*
 * Drives the wallet screen as an MVI loop: processIntent turns each intent into actions built from
 * use-case results, and reduce folds each action into a new WalletState. Each load path emits
 * ShowLoading first, then either PaymentMethodsLoaded, carrying the size limit from a feature
 * flag, or ShowError. Deleting emits ShowLoading, then PaymentMethodRemoved on success or only
 * HideLoading on failure. Analytics go out both as fired events and through the tracker, which
 * reads the current state.
 */
package com.rallara.mobile.common.wallet.presentation.wallet.viewmodel

import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.ActionHandler
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase

public class WalletViewModel(
  componentContext: ComponentContext,
  private val analyticsTracker: WalletAnalyticsTracker,
  private val ioContext: CoroutineDispatcher,
  private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
  private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
  private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
) : MviViewModel<WalletState, WalletIntent, WalletAction, AnalyticEvent>(WalletState(), componentContext) {
  init {
    // Load the payment methods as soon as the view model is created.
    scope.launch { onIntent(WalletIntent.Reload) }
  }

  /**
   * PaymentMethodsLoaded builds a fresh WalletState instead of copying, so any field it does not
   * set goes back to its default, while ShowError nulls items so no old list is shown.
   */
  override fun reduce(state: WalletState, reduceAction: WalletAction): WalletState = when (reduceAction) {
    WalletAction.ShowLoading -> state.copy(
      isError = false,
      isLoading = true,
    )

    WalletAction.ShowError -> state.copy(
      isError = true,
      isLoading = false,
      items = null,
    )

    is WalletAction.PaymentMethodsLoaded -> WalletState(
      items = reduceAction.items.withDefaultSelection(true).toImmutableList(),
      isError = false,
      isLoading = false,
      limit = reduceAction.limit,
      isAtLimit = reduceAction.isAtLimit,
    )

    is WalletAction.PaymentMethodRemoved -> {
      fireEvent(AnalyticEvent.LoadingChanged(loading = true))
      val newItems = state.items?.filterNot { it.id == reduceAction.id }

      // When items is null the count falls back to 0. With a limit of 5 and 5 items, removing one
      // leaves 4, and 4 >= 5 is false, so isAtLimit clears.
      state.copy(
        isError = false,
        isLoading = false,
        items = newItems?.toImmutableList(),
        isAtLimit = (newItems?.size ?: 0) >= state.limit,
      )
    }

    WalletAction.HideLoading -> {
      fireEvent(AnalyticEvent.LoadingChanged(loading = false))
      state.copy(isLoading = false)
    }
  }

  override suspend fun processIntent(emitter: MviViewModel.ActionHandler<WalletAction>, intent: WalletIntent) {
    when (intent) {
      WalletIntent.ScreenOpened -> {
        fireEvent(AnalyticEvent.PageViewed)
        emitter.handle(WalletAction.ShowLoading)
        emitter.handle(getPaymentMethods())
      }

      is WalletIntent.DeleteClicked -> {
        emitter.handle(WalletAction.ShowLoading)
        emitter.handle(deletePaymentMethod(intent.item.id))
      }

      WalletIntent.Reload -> {
        emitter.handle(WalletAction.ShowLoading)
        emitter.handle(getPaymentMethods())
      }

      // ErrorShown is fired here on the retry tap, before the reload starts.
      WalletIntent.TryAgainClicked -> {
        fireEvent(AnalyticEvent.ErrorShown)
        emitter.handle(WalletAction.ShowLoading)
        emitter.handle(getPaymentMethods())
      }

      // The taps the view model only tracks.
      WalletIntent.AddCardClicked -> trackEvent(WalletAnalyticsEvent.AddCardClicked)
      WalletIntent.BackClicked -> trackEvent(WalletAnalyticsEvent.BackClicked)
    }
  }

  private suspend fun getPaymentMethods(): WalletAction =
    when (val result = UseCaseRunner.run(getPaymentMethodsUseCase, scope, ioContext).await()) {
      is UseCaseResult.Success -> {
        // The flag is read only after a successful fetch and converted with toInt. With 3 methods
        // and a limit of 3, isAtLimit is true because the check is >=.
        val limit = getFeatureFlagUseCase(Feature.walletSizeLimit).toInt()
        WalletAction.PaymentMethodsLoaded(
          items = result.value,
          limit = limit,
          isAtLimit = result.value.size >= limit,
        )
      }
      is UseCaseResult.Failure -> WalletAction.ShowError
    }

  /**
   * A failed delete leaves the list as it was and sets no error flag, so the screen only stops
   * loading.
   */
  private suspend fun deletePaymentMethod(id: String): WalletAction =
    when (UseCaseRunner.run(deletePaymentMethodUseCase, id, scope, ioContext).await()) {
      is UseCaseResult.Success -> WalletAction.PaymentMethodRemoved(id = id)
      is UseCaseResult.Failure -> WalletAction.HideLoading
    }

  /**
   * The tracker gets stateFlow.value at call time, so each event carries whatever state the screen
   * holds at that moment.
   */
  public fun trackEvent(analyticEvent: WalletAnalyticsEvent) {
    analyticsTracker.trackState(
      state = stateFlow.value,
      analyticEvent = analyticEvent,
    )
  }
}
