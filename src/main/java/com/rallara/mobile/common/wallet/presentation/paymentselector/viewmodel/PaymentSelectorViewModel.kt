/*
 * Drives a payment-method selector sheet through an MVI view model. processIntent maps each intent
 * to navigator calls, callbacks, analytics or reduce actions, and reduce folds each action into a
 * new PaymentSelectorState. Loading follows a fixed order: a loading action first, then either the
 * fetched list or, on failure, a hide action that also asks the modal to close. The fetch runs on
 * the IO dispatcher, and a wallet-size feature flag sets the limit that decides whether the wallet
 * counts as full.
 */
package com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.presentation.paymentselector.Navigator
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentMethodItem
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorEvent
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorParams
import com.rallara.mobile.common.wallet.presentation.paymentselector.PaymentSelectorState
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.HideLoading
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.PaymentMethodsLoaded
import com.rallara.mobile.common.wallet.presentation.paymentselector.viewmodel.PaymentSelectorAction.ShowLoading
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

sealed interface PaymentSelectorIntent : MviIntent {
    /** The sheet opened: loads the cards; [showReenter] keeps cards that must be entered again. */
    data class Load(val params: PaymentSelectorParams, val showDigital: Boolean, val showAddCard: Boolean, val showReenter: Boolean) : PaymentSelectorIntent
    /** The sheet closed: forgets the cards, so the next opening loads again. */
    data object Reset : PaymentSelectorIntent
    data class OpenAddCard(val params: PaymentSelectorParams, val navigator: Navigator, val showAddCard: Boolean) : PaymentSelectorIntent
    /**
     * Navigation only: the navigator gets the item's id, and state stays as it is.
     */
    data class ReenterCard(val item: PaymentMethodItem, val params: PaymentSelectorParams, val navigator: Navigator) : PaymentSelectorIntent
    data class SelectPaymentMethod(val item: PaymentMethodItem, val params: PaymentSelectorParams, val onSelected: (PaymentMethodItem) -> Unit) : PaymentSelectorIntent
    data class SelectDigitalPaymentMethod(val title: String, val params: PaymentSelectorParams, val onSelected: () -> Unit) : PaymentSelectorIntent
    /**
     * selectedPaymentId is a flag, not an id: when it is false, the reducer clears isSelected on
     * every loaded item.
     */
    data class FetchPaymentMethods(val selectedPaymentId: Boolean, val allowUnsupported: Boolean, val preventImportMethods: Boolean) : PaymentSelectorIntent
    /**
     * Sets only the loading flag; no fetch follows from this intent.
     */
    data object StartLoading : PaymentSelectorIntent
}

/**
 * Actions are reduced one by one, and a single intent may emit several of them in sequence.
 */
sealed interface PaymentSelectorAction : MviReduceAction {
    data object ShowLoading : PaymentSelectorAction
    data object HideLoading : PaymentSelectorAction
    data object Reset : PaymentSelectorAction
    data class ShowAddCard(val show: Boolean) : PaymentSelectorAction
    data class Selected(val id: String?) : PaymentSelectorAction
    data class PaymentMethodsLoaded(
        val paymentMethods: List<PaymentMethod>,
        val selectedPaymentId: Boolean,
        val preventImportMethods: Boolean,
        val allowedPaymentMethods: Int,
        val isExceedingWalletSize: Boolean,
    ) : PaymentSelectorAction
}

/** The selector has no one-time effects: its choices go to the callbacks and the navigator. */
interface PaymentSelectorViewEvent : MviEvent

/**
 * The view model that turns [PaymentSelectorIntent]s into [PaymentSelectorAction]s and reduces them into its state.
 */
class PaymentSelectorViewModel(
    componentContext: ComponentContext,
    private val ioContext: CoroutineDispatcher,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<PaymentSelectorState, PaymentSelectorIntent, PaymentSelectorAction, PaymentSelectorViewEvent>(
    PaymentSelectorState(),
    componentContext
) {

    /**
     * getPaymentMethods is awaited inline, so each fetching branch hands over the loading action
     * before the result action.
     */
    override suspend fun processIntent(actionHandler: ActionHandler<PaymentSelectorAction>, mviIntent: PaymentSelectorIntent) {
        when (val intent = mviIntent) {
            is PaymentSelectorIntent.Load -> {
                // Load emits three actions in order: add-card visibility, loading on, then the
                // fetch result.
                actionHandler.handle(PaymentSelectorAction.ShowAddCard(intent.showAddCard))
                actionHandler.handle(ShowLoading)
                // Load always asks for preselection and never prevents imports; showReenter
                // becomes allowUnsupported, so cards that must be entered again stay in the list.
                actionHandler.handle(getPaymentMethods(selectedPaymentId = true, allowUnsupported = intent.showReenter, preventImportMethods = false))
            }
            is PaymentSelectorIntent.FetchPaymentMethods -> {
                actionHandler.handle(ShowLoading)
                actionHandler.handle(getPaymentMethods(intent.selectedPaymentId, intent.allowUnsupported, intent.preventImportMethods))
            }
            PaymentSelectorIntent.StartLoading -> actionHandler.handle(ShowLoading)
            PaymentSelectorIntent.Reset -> actionHandler.handle(PaymentSelectorAction.Reset)
            is PaymentSelectorIntent.OpenAddCard -> intent.navigator.openAddPaymentMethod()
            is PaymentSelectorIntent.ReenterCard -> intent.navigator.reenterPaymentMethod(intent.item.id)
            is PaymentSelectorIntent.SelectPaymentMethod -> {
                // Analytics is tracked first. Then the state marks the item with a matching id as
                // selected and deselects the others. The caller's callback runs last.
                trackAnalyticEvent(PaymentSelectorEvent.Selected(intent.params, intent.item.name))
                actionHandler.handle(PaymentSelectorAction.Selected(intent.item.id))
                intent.onSelected(intent.item)
            }
            is PaymentSelectorIntent.SelectDigitalPaymentMethod -> {
                trackAnalyticEvent(PaymentSelectorEvent.Selected(intent.params, intent.title))
                // Selected(null) deselects every card with a non-null id, since the reducer
                // compares each id with null.
                actionHandler.handle(PaymentSelectorAction.Selected(null))
                intent.onSelected()
            }
        }
    }

    /**
     * Returns one action instead of emitting it: HideLoading when the fetch throws or returns
     * null, otherwise PaymentMethodsLoaded.
     */
    suspend fun getPaymentMethods(
        selectedPaymentId: Boolean,
        allowUnsupported: Boolean,
        preventImportMethods: Boolean,
    ): PaymentSelectorAction {
        // Any exception from the use case, or a null result, becomes HideLoading, which the
        // reducer turns into a request to close the modal.
        val fetched = runCatching { withContext(ioContext) { getPaymentMethodsUseCase(Unit) } }.getOrNull() ?: return HideLoading
        // A non-numeric flag value means no limit: "5" gives 5, while "abc" gives Int.MAX_VALUE.
        val allowedPaymentMethodsSize = getFeatureFlagUseCase(Feature.walletSizeLimit).toIntOrNull() ?: Int.MAX_VALUE
        // Reaching the limit counts as exceeding it: with a limit of 5 and 5 fetched methods, the
        // flag is true. The count uses the unfiltered list.
        val isExceedingWalletSize = fetched.size >= allowedPaymentMethodsSize
        return PaymentMethodsLoaded(
            paymentMethods = if (!allowUnsupported) {
                // Unsupported methods are kept only when standalone and imports are prevented
                fetched.filter { it.payEnabled || (it.paymentMethodType == "STANDALONE" && preventImportMethods) }
            } else {
                // With allowUnsupported, every fetched method passes, including those with
                // payEnabled false.
                fetched
            },
            selectedPaymentId = selectedPaymentId,
            preventImportMethods = preventImportMethods,
            allowedPaymentMethods = allowedPaymentMethodsSize,
            isExceedingWalletSize = isExceedingWalletSize,
        )
    }

    /**
     * Both selection branches call this before they update state.
     */
    fun trackAnalyticEvent(analyticEvent: PaymentSelectorEvent) = analyticsTracker.track(analyticEvent)

    /**
     * A pure mapping from state and action; the only call it makes is to build the items.
     */
    override fun reduce(currentState: PaymentSelectorState, mviAction: PaymentSelectorAction): PaymentSelectorState =
        when (mviAction) {
            is PaymentMethodsLoaded -> {
                // Items keep the isSelected value that create gives them, unless no preselection
                // was asked for.
                val items = PaymentMethodItem.create(mviAction.paymentMethods, mviAction.preventImportMethods)
                currentState.copy(
                    // Without a preselection no card shows as selected.
                    paymentMethods = if (mviAction.selectedPaymentId) items else items.map { it.copy(isSelected = false) },
                    isLoading = false,
                    shouldCloseModal = false,
                    // A full wallet opens its sheet, with the count, instead of adding a card.
                    cards = if (mviAction.isExceedingWalletSize) mviAction.paymentMethods.size else null,
                    allowedPaymentMethods = mviAction.allowedPaymentMethods,
                    isExceedingWalletSize = mviAction.isExceedingWalletSize,
                )
            }
            // Starting a load also clears any close request left by an earlier failure.
            ShowLoading -> currentState.copy(isLoading = true, shouldCloseModal = false)
            // In this file only a failed or null fetch reaches HideLoading, so it also serves as
            // the request to close the modal.
            HideLoading -> currentState.copy(isLoading = false, shouldCloseModal = true)
            // Reset returns to a fresh default state, dropping showAddCard and any selection, so
            // the next Load fetches again.
            PaymentSelectorAction.Reset -> PaymentSelectorState()
            is PaymentSelectorAction.ShowAddCard -> currentState.copy(showAddCard = mviAction.show)
            is PaymentSelectorAction.Selected ->
                currentState.copy(paymentMethods = currentState.paymentMethods?.map { it.copy(isSelected = it.id == mviAction.id) })
        }
}
