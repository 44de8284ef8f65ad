package com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel

import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.HideLoading
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.PaymentMethodsLoaded
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.ShowLoading
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorIntent.FetchPaymentMethods
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorIntent.StartLoading
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import el0.AnalyticsPaymentMethod
import el0.NoActionSelectedEvent
import el0.PageLoadedEvent
import el0.SelectItemEvent
import el0.ShowErrorEvent
import el0.SubmitFailureEvent
import el0.SubmitSuccessEvent
import el0.ToggleItemEvent
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import vk0.AnalyticEvent
import vk0.PaymentSelectorState
import pq0.ImmutableLists
import al0.PaymentMethodItem

/**
 * The view model that turns [PaymentSelectorIntent]s into [PaymentSelectorAction]s and reduces them into its state.
 */
internal class PaymentSelectorViewModel(
    componentContext: ComponentContext,
    private val ioContext: CoroutineDispatcher,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<PaymentSelectorIntent, PaymentSelectorState, PaymentSelectorAction>(
    initialState = PaymentSelectorState(),
    componentContext
) {

    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<PaymentSelectorAction>,
        intent: PaymentSelectorIntent,
    ) {
        // Returning the when makes it exhaustive, so a new PaymentSelectorIntent fails to compile
        // until handled.
        return when (intent) {
            is FetchPaymentMethods -> {
                // Loading is shown before the fetch suspends, so the state shows loading during
                // the whole request.
                actionHandler.handle(PaymentSelectorAction.ShowLoading)
                actionHandler.handle(
                    getPaymentMethods(
                        selectedPaymentId = intent.selectedPaymentId,
                        allowUnsupported = intent.allowUnsupported,
                        preventImportMethods = intent.preventImportMethods,
                    )
                )
            }
            StartLoading -> actionHandler.handle(PaymentSelectorAction.ShowLoading)
        }
    }

    /**
     * Fetches on ioContext and turns the result into one action; a failure only hides loading,
     * which also sets shouldCloseModal.
     */
    suspend fun getPaymentMethods(
        selectedPaymentId: Boolean,
        allowUnsupported: Boolean,
        preventImportMethods: Boolean,
    ): PaymentSelectorAction =
        when (val result = getPaymentMethodsUseCase.runAsync(scope, ioContext).await()) {
            is UseCaseResult.Failure -> HideLoading
            is UseCaseResult.Success -> {
                // The limit comes from the feature flag on every successful fetch, not once per
                // view model.
                val allowedPaymentMethodsSize = getFeatureFlagUseCase(Feature.walletSizeLimit)
                // The limit counts every fetched method, before the unsupported filter; with a
                // limit of 5 and 5 methods fetched the wallet is exceeding even if only 3 are
                // shown.
                val isExceedingWalletSize =
                    result.data.size >= allowedPaymentMethodsSize
                PaymentMethodsLoaded(
                    paymentMethods = if (!allowUnsupported) {
                        // Unsupported methods are kept only when standalone and imports are prevented
                        result.data.filter { paymentMethod ->
                            paymentMethod.isSupported || (paymentMethod.isStandalone && preventImportMethods)
                        }
                    } else {
                        // With allowUnsupported set the list is passed through unfiltered.
                        result.data
                    },
                    selectedPaymentId = selectedPaymentId,
                    preventImportMethods = preventImportMethods,
                    allowedPaymentMethods = allowedPaymentMethodsSize,
                    isExceedingWalletSize = isExceedingWalletSize,
                )
            }
        }

    /**
     * Reads the current state once, so PageLoaded and NoActionSelected report the methods shown at
     * the moment of the call; before any load they report an empty list and 0.
     */
    fun trackAnalyticEvent(analyticEvent: AnalyticEvent) {
        val state = stateFlow.value
        with(analyticsTracker.eventSink) {
            when (analyticEvent) {
                is AnalyticEvent.SubmitSuccess ->
                    trackSubmitSuccess(
                        SubmitSuccessEvent(analyticEvent.eventData.screen, analyticEvent.eventData.source)
                    )
                is AnalyticEvent.SubmitFailure ->
                    trackSubmitFailure(
                        SubmitFailureEvent(analyticEvent.eventData.screen, analyticEvent.eventData.source)
                    )
                is AnalyticEvent.PageLoaded -> trackPageLoaded(
                    PageLoadedEvent(
                        analyticEvent.preselectedPaymentMethodId,
                        analyticEvent.preselectedPaymentMethodId != null,
                        state.paymentMethods?.map { paymentMethod ->
                            AnalyticsPaymentMethod(
                                paymentMethod.name,
                                paymentMethod.isSelected,
                                paymentMethod.isSupported,
                                paymentMethod.isStandalone,
                                paymentMethod.id,
                            )
                        } ?: emptyList(),
                        analyticEvent.eventData.screen,
                        analyticEvent.eventData.source,
                    )
                )
                is AnalyticEvent.ToggleItem -> trackToggleItem(
                    ToggleItemEvent(
                        analyticEvent.item.name,
                        analyticEvent.eventData.screen,
                        analyticEvent.item.id,
                        analyticEvent.eventData.source,
                    )
                )
                is AnalyticEvent.NoActionSelected -> trackNoActionSelected(
                    NoActionSelectedEvent(
                        state.paymentMethods?.size?.toLong() ?: 0L,
                        analyticEvent.eventData.screen,
                        analyticEvent.eventData.source,
                    )
                )
                is AnalyticEvent.SelectItem -> trackSelectItem(
                    SelectItemEvent(
                        analyticEvent.item.name,
                        analyticEvent.eventData.screen,
                        analyticEvent.item.id,
                        analyticEvent.eventData.source,
                    )
                )
                is AnalyticEvent.ShowError -> trackShowError(
                    ShowErrorEvent(
                        analyticEvent.message,
                        analyticEvent.eventData.screen,
                        analyticEvent.eventData.source,
                    )
                )
            }
        }
    }

    /**
     * PaymentMethodsLoaded builds a fresh state rather than copying, so any other field falls back
     * to its PaymentSelectorState default.
     */
    override fun reduce(
        state: PaymentSelectorState,
        reduceAction: PaymentSelectorAction,
    ): PaymentSelectorState =
        when (reduceAction) {
            is PaymentMethodsLoaded -> {
                PaymentSelectorState(
                    paymentMethods = ImmutableLists.of(
                        PaymentMethodItem.create(
                            paymentMethods = reduceAction.paymentMethods,
                            preventImportMethods = reduceAction.preventImportMethods
                        )
                    ),
                    selectedPaymentId = reduceAction.selectedPaymentId,
                    isLoading = false,
                    shouldCloseModal = false,
                    allowedPaymentMethods = reduceAction.allowedPaymentMethods,
                    isExceedingWalletSize = reduceAction.isExceedingWalletSize
                )
            }
            // ShowLoading clears shouldCloseModal so a close requested by an earlier failure does
            // not carry into a new fetch.
            ShowLoading -> state.copyWith(
                isLoading = true,
                shouldCloseModal = false
            )
            // HideLoading is only produced on fetch failure, so it also asks for the modal to
            // close.
            HideLoading -> state.copyWith(
                isLoading = false,
                shouldCloseModal = true
            )
        }

}
