/*
 * Declares the MVI contract of the cash-out summary screen and the pieces around the withdrawal.
 * AmountDisplay, AccountDisplay and NoticeDisplay are the parts the screen shows, and the reduce
 * actions (named AnalyticEvent here) set them per destination kind. CashoutSummaryTrackingEvent
 * builds one property map for all four tracking events from six shared fields.
 * WithdrawParamAdapter turns a loaded ACH, gift card or PayPal summary into WithdrawParams, in USD
 * wherever a currency is passed. The fee extensions give the processing fee of a below-threshold
 * summary and 0.0 for any other.
 */
package com.rallara.mobile.common.cashout.presentation.summary.viewmodel

import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.GiftCardSummary
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.WithdrawParams
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import dev.icerock.moko.resources.StringResource

/** The summary screen: what is cashed out, to which account, and the notice under it. */
data class CashoutSummaryState(
    val loading: Boolean = false,
    val showError: Boolean = false,
    val submitting: Boolean = false,
    val amountDisplay: AmountDisplay? = null,
    val accountDisplay: AccountDisplay? = null,
    val noticeDisplay: NoticeDisplay? = null,
) : MviState

/**
 * Three ways of showing the amount. Withdrawal keeps its cents total as a Long, while Breakdown's
 * totalAmountInCents is a Double.
 */
sealed class AmountDisplay {
    data class Withdrawal(val requestedAmount: Double, val receiptAmount: String, val totalAmountInCents: Long) : AmountDisplay()
    data class Amount(val amount: Double) : AmountDisplay()
    /** Below the threshold: the amount, the fee and what reaches the account. */
    data class Breakdown(
        val payReceiptAmount: Double,
        val feeLabel: StringResource,
        val amount: Double,
        val feeAmount: Double,
        val totalAmountInCents: Double,
    ) : AmountDisplay()
}

/**
 * Only Paypal's name may be null; Email and Bank always carry a string.
 */
sealed class AccountDisplay {
    data class Email(val email: String) : AccountDisplay()
    data class Bank(val accountNumber: String) : AccountDisplay()
    data class Paypal(val name: String?) : AccountDisplay()
}

data class NoticeDisplay(val text: StringResource)

/**
 * Load carries the amount and destination type the summary is for. The other intents carry no
 * data.
 */
sealed class CashoutIntent : MviIntent {
    data class Load(val amount: Double, val destination: CashoutDestinationType) : CashoutIntent()
    data object Refresh : CashoutIntent()
    data object Start : CashoutIntent()
    data object Stop : CashoutIntent()
    data object Submit : CashoutIntent()
}

/**
 * SetLoading and Processing set single flags, and ShowError shows the error unless false is
 * passed. GiftCardLoaded takes flat fields, while the ACH and PayPal actions carry their whole
 * summary.
 */
sealed class AnalyticEvent : MviReduceAction {
    data class SetLoading(val loading: Boolean) : AnalyticEvent()
    data class ShowError(val show: Boolean = true) : AnalyticEvent()
    data class GiftCardLoaded(val selectedFundingOption: String, val totalAmountInCents: Long, val amount: Double, val email: String) : AnalyticEvent()
    data class AchLoaded(val summary: AchCashoutSummary) : AnalyticEvent()
    data class PaypalLoaded(val summary: PaypalCashoutSummary) : AnalyticEvent()
    data class Processing(val submitting: Boolean) : AnalyticEvent()
}

/**
 * Each withdrawal effect carries its own fields. The ACH effect has a nullable fee type, the gift
 * card effect a nullable email, and the PayPal effect requires both email and name.
 */
sealed class CashoutSummaryEffect : MviEvent {
    data object DismissIntent : CashoutSummaryEffect()
    data class NavigateToAchWithdrawal(val amount: Double, val bankName: String, val accountNumber: String, val feeType: String?) : CashoutSummaryEffect()
    data class NavigateToGiftCardWithdrawal(val email: String?, val giftCardType: String, val giftAmount: Double) : CashoutSummaryEffect()
    data class NavigateToPaypalWithdrawal(val payPalEmail: String, val payPalName: String, val cashoutAmount: Double) : CashoutSummaryEffect()
}

/**
 * Every subclass must supply these six values, and properties reads them through the overrides, so
 * each event reports its own values under the same keys.
 */
sealed class CashoutSummaryTrackingEvent(override val name: String) : AnalyticsEvent {
    abstract val amount: Double
    abstract val feeType: String?
    abstract val destinationType: CashoutDestinationType
    abstract val feeAmount: Double
    abstract val fundingOption: String?
    abstract val availableAmount: Double

    /**
     * destination_type is the simple name of the destination's runtime class, not the object
     * itself. A null fee type or funding option stays in the map as null. feeAmountInCents, where
     * a subclass has it, is not in the map.
     */
    override val properties
        get() = mapOf(
            "amount" to amount, "fee_type" to feeType, "destination_type" to destinationType::class.simpleName,
            "fee_amount" to feeAmount, "funding_option" to fundingOption, "available_amount" to availableAmount,
        )

    data class SummaryLoaded(
        override val amount: Double,
        override val feeType: String?,
        override val destinationType: CashoutDestinationType,
        override val feeAmount: Double,
        override val fundingOption: String?,
        val feeAmountInCents: Double,
        override val availableAmount: Double,
    ) : CashoutSummaryTrackingEvent("cash_out_summary_loaded")

    /**
     * Unlike SummaryLoaded, this event defaults feeType and fundingOption to null, so they can be
     * left out.
     */
    data class SubmitClicked(
        override val amount: Double,
        override val feeType: String? = null,
        override val destinationType: CashoutDestinationType,
        override val feeAmount: Double,
        override val fundingOption: String? = null,
        val feeAmountInCents: Double,
        override val availableAmount: Double,
    ) : CashoutSummaryTrackingEvent("cash_out_summary_submit_clicked")

    /**
     * The success and failure events carry no cents field, so their data class fields and their
     * reported properties are the same six values.
     */
    data class WithdrawSucceeded(
        override val amount: Double,
        override val feeType: String? = null,
        override val destinationType: CashoutDestinationType,
        override val feeAmount: Double,
        override val fundingOption: String? = null,
        override val availableAmount: Double,
    ) : CashoutSummaryTrackingEvent("cash_out_succeeded")

    data class WithdrawFailed(
        override val amount: Double,
        override val feeType: String? = null,
        override val destinationType: CashoutDestinationType,
        override val feeAmount: Double,
        override val fundingOption: String? = null,
        override val availableAmount: Double,
    ) : CashoutSummaryTrackingEvent("cash_out_failed")
}

class CashoutTracker(private val analyticsTracker: AnalyticsTracker) {
    fun track(event: CashoutSummaryTrackingEvent) = analyticsTracker.track(event)
}

/** Turns a loaded summary into the withdrawal that the cash-out service carries out. */
class WithdrawParamAdapter {
    /**
     * Both ACH branches build the same AchWithdraw from destinationId and cashOutAmount. The when
     * has no else, so a new summary kind must be added here before the code compiles.
     */
    fun toAch(summary: AchCashoutSummary) = when (summary) {
        is AchCashoutSummary.AchCashoutSummaryAboveThreshold -> WithdrawParams.AchWithdraw(summary.destinationId, summary.cashOutAmount, USD)
        is AchCashoutSummary.AchCashoutSummaryBelowThreshold -> WithdrawParams.AchWithdraw(summary.destinationId, summary.cashOutAmount, USD)
    }

    /**
     * Takes the amount from the caller, not from the summary, and passes null as the third
     * argument.
     */
    fun toGiftCard(summary: GiftCardSummary, amount: Double) =
        WithdrawParams.GiftCardWithdraw(summary.gift.selectedFundingOption, summary.email, null, amount)

    /**
     * A null destinationName becomes an empty string through orEmpty instead of failing.
     */
    fun toPaypalEmail(summary: PaypalCashoutSummary, amount: Double) =
        WithdrawParams.CashWithdraw(summary.destinationName.orEmpty(), amount, USD)

    /**
     * A missing id or name becomes an empty string, and the amount again comes from the caller.
     */
    fun toPaypalAccount(summary: PaypalCashoutSummary, amount: Double) =
        WithdrawParams.WalletWithdraw(summary.destinationId.orEmpty(), summary.destinationName.orEmpty(), amount, USD)

    /**
     * The currency code shared by every ACH and PayPal parameter built above. The gift card
     * parameters take none.
     */
    private companion object {
        const val USD = "USD"
    }
}

/** The fee of a summary: only a cash-out below the threshold pays one. */
val PaypalCashoutSummary.fee
    get() = (this as? PaypalCashoutSummary.PaypalCashoutSummaryBelowThreshold)?.processingFee ?: 0.0
/**
 * as? yields null for any other subclass, and ?: turns that into 0.0. A below-threshold ACH
 * summary with processingFee 1.5 gives 1.5, and an above-threshold one gives 0.0.
 */
val AchCashoutSummary.fee
    get() = (this as? AchCashoutSummary.AchCashoutSummaryBelowThreshold)?.processingFee ?: 0.0
