package com.rallara.mobile.common.wallet.presentation.paymentselector

import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** The Koin scope of one payment selector: its view model lives and dies with it. */
class PaymentSelectorScope

/** The offer and site that a payment method is chosen for (reported with the selector's events). */
data class PaymentSelectorParams(val offerId: String, val siteId: String)

/** Where the selector leads: adding a card, or entering a saved card's details again. */
interface Navigator {
    fun openAddPaymentMethod()
    fun reenterPaymentMethod(paymentMethodId: String)
}

/** One saved card in the selector. */
data class PaymentMethodItem(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val isSupported: Boolean,
    val isStandalone: Boolean,
    val requiresReentry: Boolean,
) {
    companion object {
        /** The cards as rows, the preferred one selected; a card not enabled for pay must be entered again when it can be upgraded. */
        fun create(paymentMethods: List<PaymentMethod>, preventImportMethods: Boolean): List<PaymentMethodItem> = paymentMethods.map {
            PaymentMethodItem(
                id = it.uuid,
                name = listOfNotNull(it.cardType, it.lastFour).joinToString(" "),
                isSelected = it.isPreferred,
                isSupported = it.payEnabled,
                isStandalone = it.paymentMethodType == STANDALONE,
                requiresReentry = !it.payEnabled && it.upgradeable && !preventImportMethods,
            )
        }

        private const val STANDALONE = "STANDALONE"
    }
}

/**
 * The selector: the saved cards once loaded, whether the add button shows, and [cards], the wallet's
 * count when it is full (adding opens the wallet full sheet instead); [isSheetOpen] asks the caller to add a card.
 */
data class PaymentSelectorState(
    val isLoading: Boolean = false,
    val paymentMethods: List<PaymentMethodItem>? = null,
    val showAddCard: Boolean = false,
    val cards: Int? = null,
    val isSheetOpen: Boolean = false,
    val shouldCloseModal: Boolean = false,
    val allowedPaymentMethods: Int = 0,
    val isExceedingWalletSize: Boolean = false,
) : MviState

/** What the selector reports to analytics. */
sealed class PaymentSelectorEvent(override val name: String, params: PaymentSelectorParams, extra: Map<String, Any?> = emptyMap()) : AnalyticsEvent {
    override val properties: Map<String, Any?> = mapOf("offer_uuid" to params.offerId, "site_uuid" to params.siteId) + extra

    class PaymentMethodsViewed(params: PaymentSelectorParams, digitalWallet: String?) :
        PaymentSelectorEvent("payment_selector_viewed", params, mapOf("digital_wallet" to digitalWallet))
    class Dismissed(params: PaymentSelectorParams) : PaymentSelectorEvent("payment_selector_dismissed", params)
    class Selected(params: PaymentSelectorParams, paymentMethod: String) :
        PaymentSelectorEvent("payment_selector_selected", params, mapOf("payment_method" to paymentMethod))
}
