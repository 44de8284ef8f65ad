package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflowchoice.PaymentMethodStrategy
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import kotlin.time.Duration
import kotlinx.datetime.Instant

/** Koin scope of the redeem step's view model. */
class CoreOfferRedeemScope

/** The offer as the redeem step heads it. */
data class RedeemOfferInfoUiModel(
    val title: String,
    val merchantName: String?,
    val timeRemaining: Duration?,
    val trackingInfo: AnalyticsEvent,
)

/** The redeem step's view of the offer was shown. */
data class RedeemOfferViewed(val offerId: String) : AnalyticsEvent {
    override val name = "Core Offer Redeem Viewed"
    override val properties = mapOf("offer_id" to offerId)
}

/** One way to transact the offer: its flow, the plugin that runs it and the payment methods it takes. */
data class RedeemChoice(
    val transactFlow: TransactFlow,
    val plugin: TransactFlowPlugin,
    val paymentMethodStrategy: PaymentMethodStrategy,
)

sealed class PaymentMethodsState {
    data object None : PaymentMethodsState()
    data class Loaded(val paymentMethods: List<PaymentMethodItem>) : PaymentMethodsState()
}

data class CoreOfferRedeemState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isSubmitting: Boolean = false,
    val offerInfo: RedeemOfferInfoUiModel? = null,
    val choices: List<RedeemChoice> = emptyList(),
    val transactSelection: RedeemChoice? = null,
    /** Every saved payment method, and those the selected choice takes. */
    val allPaymentMethods: List<PaymentMethod> = emptyList(),
    val paymentMethodsState: PaymentMethodsState = PaymentMethodsState.None,
    val selectedPaymentMethod: PaymentMethodItem? = null,
    val isUpdatingPaymentMethod: Boolean = false,
    val isLeaveDialogVisible: Boolean = false,
) : MviState {
    val selectedPaymentMethodIndex: Int?
        get() = (paymentMethodsState as? PaymentMethodsState.Loaded)?.paymentMethods
            ?.indexOfFirst { it.id == selectedPaymentMethod?.id }

    /** The selected choice can go on: it takes no payment method, or one is selected. */
    val canContinue: Boolean
        get() = transactSelection != null &&
            (transactSelection.paymentMethodStrategy == PaymentMethodStrategy.NONE || selectedPaymentMethod != null)
}

sealed class RedeemEvent : MviIntent {
    data class Init(val offerId: String, val transactFlow: TransactFlow?, val preselectedPaymentMethodId: String?) : RedeemEvent()
    data class OfferViewed(val trackingInfo: AnalyticsEvent) : RedeemEvent()
    data class SelectTransactFlow(val index: Int) : RedeemEvent()
    /** A payment method of the sheet's list by index; -1 adds a card. */
    data class Select(val index: Int) : RedeemEvent()
    /** The payment methods sheet was closed. */
    data object Close : RedeemEvent()
    /** Leave the payment method step (the leave dialog's confirm). */
    data object Dismiss : RedeemEvent()
    /** Stay (the leave dialog's cancel). */
    data object Cancel : RedeemEvent()
    data class PaymentMethodAdded(val paymentMethodId: String) : RedeemEvent()
    data class PaymentMethodRemoved(val paymentMethodId: String) : RedeemEvent()
    /** The offer expiration watcher's time left. */
    data class TimeToLiveUpdated(val timeToLive: Duration) : RedeemEvent()
}

sealed class RedeemAction : MviReduceAction {
    data object Loading : RedeemAction()
    data object Failed : RedeemAction()
    data class Loaded(
        val offerInfo: RedeemOfferInfoUiModel,
        val choices: List<RedeemChoice>,
        val selection: RedeemChoice?,
        val paymentMethods: List<PaymentMethod>,
        val preselectedPaymentMethodId: String?,
        val expirationDate: Instant?,
    ) : RedeemAction()
    data class ChoiceSelected(val choice: RedeemChoice) : RedeemAction()
    data class PaymentMethodSelected(val paymentMethodId: String?) : RedeemAction()
    data object UpdatingPaymentMethods : RedeemAction()
    data class PaymentMethodsRefreshed(val paymentMethods: List<PaymentMethod>, val selectedId: String?) : RedeemAction()
    data class LeaveDialogVisible(val visible: Boolean) : RedeemAction()
    data class TimeToLive(val timeToLive: Duration?) : RedeemAction()
}

sealed class RedeemEffect : MviEvent {
    data object ShowActivationSuccessSnackBar : RedeemEffect()
    data object ShowPaymentMethodRemovedSuccessSnackBar : RedeemEffect()
    data class OpenAddCard(val setAsDefault: Boolean) : RedeemEffect()
}
