package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflowchoice.PaymentMethodStrategy
import com.rallara.mobile.common.coreoffer.system.domain.usecase.GetCoreOfferUseCase
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.coreoffer.system.presentation.children.offerexpiration.OfferTransactByWatcher
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * Screen model for redeeming one offer: the ways to transact it (one per transact flow that a
 * plugin runs) and, for a choice that takes one, the payment method to use. Each event is turned
 * into result actions in processIntent, and reduce folds every action into a new
 * CoreOfferRedeemState.
 */
class CoreOfferRedeemViewModel(
    componentContext: ComponentContext,
    private val getCoreOfferUseCase: GetCoreOfferUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val offerTransactByWatcher: OfferTransactByWatcher,
    ioContext: CoroutineDispatcher,
    offerId: String,
    transactFlow: TransactFlow?,
    preselectedPaymentMethodId: String?,
) : MviViewModel<CoreOfferRedeemState, RedeemEvent, RedeemAction, RedeemEffect>(CoreOfferRedeemState(), componentContext) {

    private val ioContext: CoroutineContext = ioContext

    init {
        scope.launch {
            onIntent(RedeemEvent.Init(offerId, transactFlow, preselectedPaymentMethodId))
            // The watcher emits once it is started, when the offer is loaded with its expiration.
            offerTransactByWatcher.observeTimeToLive().collect { onIntent(RedeemEvent.TimeToLiveUpdated(it)) }
        }
    }

    override suspend fun processIntent(actionHandler: ActionHandler<RedeemAction>, mviIntent: RedeemEvent) {
        val state = stateFlow.value
        when (mviIntent) {
            is RedeemEvent.Init -> {
                actionHandler.handle(RedeemAction.Loading)
                val loaded = load(mviIntent)
                actionHandler.handle(loaded)
                (loaded as? RedeemAction.Loaded)?.expirationDate?.let { offerTransactByWatcher.start(scope, it) }
            }

            is RedeemEvent.OfferViewed -> analyticsTracker.track(mviIntent.trackingInfo)

            is RedeemEvent.SelectTransactFlow ->
                state.choices.getOrNull(mviIntent.index)?.let { actionHandler.handle(RedeemAction.ChoiceSelected(it)) }

            is RedeemEvent.Select -> {
                val methods = (state.paymentMethodsState as? PaymentMethodsState.Loaded)?.paymentMethods.orEmpty()
                // -1 is the sheet's add card row; the first card added becomes the default.
                if (mviIntent.index < 0) {
                    fireEvent(RedeemEffect.OpenAddCard(setAsDefault = state.allPaymentMethods.isEmpty()))
                } else {
                    methods.getOrNull(mviIntent.index)?.let { actionHandler.handle(RedeemAction.PaymentMethodSelected(it.id)) }
                }
            }

            // Closing the sheet with no usable payment method for a choice that needs one asks
            // whether to leave.
            RedeemEvent.Close -> if (!state.canContinue) actionHandler.handle(RedeemAction.LeaveDialogVisible(true))

            RedeemEvent.Dismiss, RedeemEvent.Cancel -> actionHandler.handle(RedeemAction.LeaveDialogVisible(false))

            is RedeemEvent.PaymentMethodAdded -> {
                actionHandler.handle(RedeemAction.UpdatingPaymentMethods)
                actionHandler.handle(refreshPaymentMethods(mviIntent.paymentMethodId))
            }

            // While time remains the header counts it down; at zero the watcher stops and the countdown goes.
            is RedeemEvent.TimeToLiveUpdated -> if (mviIntent.timeToLive > Duration.ZERO) {
                actionHandler.handle(RedeemAction.TimeToLive(mviIntent.timeToLive))
            } else {
                offerTransactByWatcher.stop()
                actionHandler.handle(RedeemAction.TimeToLive(null))
            }

            is RedeemEvent.PaymentMethodRemoved -> {
                actionHandler.handle(RedeemAction.UpdatingPaymentMethods)
                val selected = state.selectedPaymentMethod?.id?.takeIf { it != mviIntent.paymentMethodId }
                val result = refreshPaymentMethods(selected)
                actionHandler.handle(result)
                if (result is RedeemAction.PaymentMethodsRefreshed) fireEvent(RedeemEffect.ShowPaymentMethodRemovedSuccessSnackBar)
            }
        }
    }

    override fun reduce(currentState: CoreOfferRedeemState, mviAction: RedeemAction): CoreOfferRedeemState =
        when (mviAction) {
            RedeemAction.Loading -> currentState.copy(isLoading = true, isError = false)
            RedeemAction.Failed -> currentState.copy(isLoading = false, isError = true, isUpdatingPaymentMethod = false)
            is RedeemAction.Loaded -> currentState.copy(
                isLoading = false,
                offerInfo = mviAction.offerInfo,
                choices = mviAction.choices,
                allPaymentMethods = mviAction.paymentMethods,
            ).withSelection(mviAction.selection, mviAction.preselectedPaymentMethodId)
            is RedeemAction.ChoiceSelected -> currentState.withSelection(mviAction.choice, currentState.selectedPaymentMethod?.id)
            is RedeemAction.PaymentMethodSelected -> currentState.withSelection(currentState.transactSelection, mviAction.paymentMethodId)
            RedeemAction.UpdatingPaymentMethods -> currentState.copy(isUpdatingPaymentMethod = true)
            is RedeemAction.PaymentMethodsRefreshed -> currentState
                .copy(isUpdatingPaymentMethod = false, allPaymentMethods = mviAction.paymentMethods)
                .withSelection(currentState.transactSelection, mviAction.selectedId)
            is RedeemAction.LeaveDialogVisible -> currentState.copy(isLeaveDialogVisible = mviAction.visible)
            is RedeemAction.TimeToLive -> currentState.copy(offerInfo = currentState.offerInfo?.copy(timeRemaining = mviAction.timeToLive))
        }

    private suspend fun load(init: RedeemEvent.Init): RedeemAction {
        val offer = when (val result = getCoreOfferUseCase.runAsync(GetCoreOfferUseCase.Params(init.offerId), scope, ioContext).await()) {
            is UseCaseResult.Failure -> return RedeemAction.Failed
            is UseCaseResult.Success -> result.value
        }
        val paymentMethods = when (val result = getPaymentMethodsUseCase.runAsync(Unit, scope, ioContext).await()) {
            is UseCaseResult.Failure -> return RedeemAction.Failed
            is UseCaseResult.Success -> result.value
        }
        val choices = redeemChoices(offer)
        // The requested flow's choice, otherwise the first.
        val selection = choices.firstOrNull { it.transactFlow.type == init.transactFlow?.type } ?: choices.firstOrNull()
        val offerInfo = RedeemOfferInfoUiModel(
            title = offer.details.title.orEmpty(),
            merchantName = offer.details.merchantName,
            timeRemaining = null,
            trackingInfo = RedeemOfferViewed(offer.offerId),
        )
        val expirationDate = offer.expirationDate?.let { Instant.parse(it) }
        return RedeemAction.Loaded(offerInfo, choices, selection, paymentMethods, init.preselectedPaymentMethodId, expirationDate)
    }

    /** Refetches the payment methods and selects the given one (else the default for the choice). */
    private suspend fun refreshPaymentMethods(paymentMethodId: String?): RedeemAction =
        when (val result = getPaymentMethodsUseCase.runAsync(Unit, scope, ioContext).await()) {
            is UseCaseResult.Failure -> RedeemAction.Failed
            is UseCaseResult.Success -> RedeemAction.PaymentMethodsRefreshed(result.value, paymentMethodId)
        }

    companion object {
        /** The choices for the offer: each of its transact flows that a plugin runs, in the offer's order. */
        fun redeemChoices(offer: CoreOffer): List<RedeemChoice> = offer.transactFlows.mapNotNull { flow ->
            TransactFlowPlugin.entries.firstOrNull { it.flowType == flow.type }?.let { RedeemChoice(flow, it, paymentMethodStrategy(it)) }
        }

        /** Paying in the app takes a pay enabled card; a receiptless offer is earned with any linked card; a receipt needs none. */
        fun paymentMethodStrategy(plugin: TransactFlowPlugin) = when (plugin) {
            TransactFlowPlugin.PATP, TransactFlowPlugin.PWGC, TransactFlowPlugin.AUTH_HOLD_PWGC -> PaymentMethodStrategy.PAY_ENABLED
            TransactFlowPlugin.RECEIPTLESS -> PaymentMethodStrategy.ANY
            TransactFlowPlugin.RECEIPTFUL -> PaymentMethodStrategy.NONE
        }
    }
}

/**
 * The state with the given choice selected: the payment methods it takes, and the given one
 * selected if it is among them, else the preferred one, else the first.
 */
private fun CoreOfferRedeemState.withSelection(choice: RedeemChoice?, paymentMethodId: String?): CoreOfferRedeemState {
    val valid = when (choice?.paymentMethodStrategy) {
        null, PaymentMethodStrategy.NONE -> null
        PaymentMethodStrategy.ANY -> allPaymentMethods
        PaymentMethodStrategy.PAY_ENABLED -> allPaymentMethods.filter { it.payEnabled }
    }
    val selected = valid?.let { list -> list.firstOrNull { it.uuid == paymentMethodId } ?: list.firstOrNull { it.isPreferred } ?: list.firstOrNull() }
    val items = valid?.map { PaymentMethodItem(it.uuid, it.cardType.orEmpty(), it.lastFour.orEmpty(), isCardExpired = false, isSelected = it == selected) }
    return copy(
        transactSelection = choice,
        paymentMethodsState = items?.let { PaymentMethodsState.Loaded(it) } ?: PaymentMethodsState.None,
        selectedPaymentMethod = items?.firstOrNull { it.isSelected },
    )
}
