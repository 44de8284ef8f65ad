package com.rallara.consumer.android.wallet.presentation.model

import android.os.Parcelable
import com.rallara.consumer.android.analytic.WalletAddCardSourceParams
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import kotlinx.parcelize.Parcelize

/**
 * Where the wallet screens (wallet, add card, add fleet card, verify card, select payment) were
 * opened from. It travels as a navigation argument, so every kind is Parcelable; the kind decides
 * the filters, the success destination and the analytics source of those screens.
 */
sealed class WalletEntryPoint : Parcelable {

    /** The screen a claim started on. */
    enum class ClaimSource { HUBVIEW, OFFER_DETAILS }

    /** Pay flows (gift card and pump) ask for pay-enabled, upgradeable cards and may verify one. */
    @get:JvmName("getIsPwGCFlow")
    val isPwGCFlow: Boolean
        get() = isPwGCFlow()

    fun isPwGCFlow(): Boolean = when (this) {
        is PwGCClaim, is DiscoveryPwGCRedemption, is PatP -> true
        else -> false
    }

    /** The analytics source of the add-card, fleet-card and verify-card events. */
    open fun toAnalyticsParams(): WalletAddCardSourceParams = WalletAddCardSourceParams.OFFERDETAILS

    @Parcelize
    object Wallet : WalletEntryPoint() {
        override fun toAnalyticsParams() = WalletAddCardSourceParams.WALLET
    }

    @Parcelize
    object DeepLink : WalletEntryPoint() {
        override fun toAnalyticsParams() = WalletAddCardSourceParams.DEEP_LINK
    }

    @Parcelize
    object MomentScreen : WalletEntryPoint() {
        override fun toAnalyticsParams() = WalletAddCardSourceParams.MOMENT_SCREEN
    }

    @Parcelize
    object ReviewAndPay : WalletEntryPoint() {
        override fun toAnalyticsParams() = WalletAddCardSourceParams.REVIEW_AND_PAY
    }

    /**
     * A gift card claim: the offer's redemption state and pay details, kept to reopen offer details
     * once a card is added or verified.
     */
    @Parcelize
    data class PwGCClaim(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val model: PayDetailsModel,
        val source: ClaimSource,
        val transactFlowModel: TransactFlowModel?,
        val initiatedFrom: String,
    ) : WalletEntryPoint() {
        val offerUuid: String get() = redemptionState.offerUuid

        override fun toAnalyticsParams() = source.toAnalyticsParams()
    }

    /** Entry points tied to one offer at one site: the card selector reports these fields. */
    sealed class OfferEntryPoint : WalletEntryPoint() {
        abstract val offerUuid: String
        abstract val siteUuid: String?
        abstract val rankInList: Long?
        abstract val entryPoint: String
        abstract val transactFlowModel: TransactFlowModel?

        override fun toAnalyticsParams(): WalletAddCardSourceParams =
            WalletAddCardSourceParams.values().firstOrNull { it.stringVal == entryPoint }
                ?: WalletAddCardSourceParams.OFFERDETAILS
    }

    /** One-step (receiptless) redemption from the legacy offer details. */
    @Parcelize
    data class OneStepRedemption(
        override val offerUuid: String,
        override val siteUuid: String?,
        override val rankInList: Long?,
        val source: ClaimSource,
        val isAutoSelectPaymentMethod: Boolean,
        override val transactFlowModel: TransactFlowModel?,
        override val entryPoint: String,
    ) : OfferEntryPoint() {
        /** The card is added automatically only when the user has none to pick from. */
        val isWalletEmpty: Boolean get() = isAutoSelectPaymentMethod
    }

    /** One-step (receiptless) redemption from the discover offer details. */
    @Parcelize
    data class DiscoveryOneStepRedemption(
        override val offerUuid: String,
        override val siteUuid: String?,
        val paymentUuid: String?,
        val claimSource: ClaimSource,
        val isAutoSelectPaymentMethod: Boolean,
        val transactFlow: TransactFlowModel?,
        val redemptionFlow: String,
    ) : OfferEntryPoint() {
        override val rankInList: Long? get() = null
        override val entryPoint: String get() = redemptionFlow
        override val transactFlowModel: TransactFlowModel? get() = transactFlow
        val source: ClaimSource get() = claimSource
        val isWalletEmpty: Boolean get() = isAutoSelectPaymentMethod
    }

    /** Pay with a gift card from the discover offer details. */
    @Parcelize
    data class DiscoveryPwGCRedemption(
        override val offerUuid: String,
        override val siteUuid: String?,
        val paymentUuid: String?,
        val autoSelectPaymentMethod: Boolean,
        val transactFlow: TransactFlowModel?,
        val redemptionFlow: String,
    ) : OfferEntryPoint() {
        override val rankInList: Long? get() = null
        override val entryPoint: String get() = redemptionFlow
        override val transactFlowModel: TransactFlowModel? get() = transactFlow
        val isWalletEmpty: Boolean get() = autoSelectPaymentMethod
    }

    /** Pay at the pump: the confirm screen's card selection. */
    @Parcelize
    data class PatP(override val offerUuid: String) : OfferEntryPoint() {
        override val siteUuid: String? get() = null
        override val rankInList: Long? get() = null
        override val entryPoint: String get() = WalletAddCardSourceParams.REVIEW_AND_PAY.stringVal
        override val transactFlowModel: TransactFlowModel? get() = null
    }
}

private fun WalletEntryPoint.ClaimSource.toAnalyticsParams(): WalletAddCardSourceParams = when (this) {
    WalletEntryPoint.ClaimSource.HUBVIEW -> WalletAddCardSourceParams.HUBVIEW
    WalletEntryPoint.ClaimSource.OFFER_DETAILS -> WalletAddCardSourceParams.OFFERDETAILS
}
