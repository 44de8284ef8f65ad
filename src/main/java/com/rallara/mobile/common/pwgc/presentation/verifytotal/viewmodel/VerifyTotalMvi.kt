/*
 * Declares the verify total screen's MVI types. The state holds the typed total as text, its
 * allowed range and the cash back it earns. Keypad and button intents map onto reduce actions of
 * the same shape. PaymentSucceeded is the one label, carrying what the gift card screen needs.
 * Each AnalyticEvent has a VerifyTotalAnalyticsEvent subclass sending the same fields under
 * snake_case keys. The one exception is Reset, whose ResetEvent also takes a count.
 */
package com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel

import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import dev.icerock.moko.resources.StringResource

/**
 * Wraps the title text.
 */
data class VerifyTotalTitle(val text: String)

/** The total typed so far ("$12.34"), the cash back it earns, and the payment's progress. */
data class VerifyTotalState(
    val title: VerifyTotalTitle,
    val merchantName: String,
    val amountText: String,
    val titleRes: StringResource,
    val maxAmount: Double,
    val minAmount: Double,
    val cashbackAmount: Double = 0.0,
    val isVerifying: Boolean = false,
    val showInfo: Boolean = false,
    val isAmountValid: Boolean = false,
    val selectedOffer: String? = null,
    val selectedOfferValue: Double = 0.0,
    val isAmountOutOfRange: Boolean = false,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val isLoadingComplete: Boolean = false,
) : MviState

/**
 * Intents come from the keypad and buttons; DigitEnteredAction and BackspaceAction edit the typed
 * total one character at a time.
 */
sealed interface VerifyTotalIntent : MviIntent {
    data object ClearAmountAction : VerifyTotalIntent
    data object LoadCashbackAction : VerifyTotalIntent
    data object EditAmountAction : VerifyTotalIntent
    /**
     * The digit is any Char; the type itself does not restrict it to '0'..'9'.
     */
    data class DigitEnteredAction(val digit: Char) : VerifyTotalIntent
    data object SubmitSuccessAction : VerifyTotalIntent
    data object BackspaceAction : VerifyTotalIntent
    data object FinishEditAction : VerifyTotalIntent
    data object PayAction : VerifyTotalIntent
}

/**
 * Reduce actions that the intents are turned into; DigitEntered, ClearAmount and FormatAmount
 * change amountText, while the rest set loading, error and success flags.
 */
sealed interface VerifyTotalAction : MviReduceAction {
    data object FormatAmount : VerifyTotalAction
    data class DigitEntered(val digit: Char) : VerifyTotalAction
    data object ClearAmount : VerifyTotalAction
    data object ShowSubmitting : VerifyTotalAction
    data object ShowCashbackLoading : VerifyTotalAction
    /**
     * The loaded offer comes as a non-null String, while the state's selectedOffer is nullable and
     * defaults to null.
     */
    data class CashbackLoaded(val offer: String) : VerifyTotalAction
    data object ShowPaymentFailed : VerifyTotalAction
    data object ShowPaymentProcessing : VerifyTotalAction
    data object Dismiss : VerifyTotalAction
    /**
     * The receiptId here is the same kind of id that PaymentSucceeded and AmountSubmitted later
     * carry.
     */
    data class PaymentCompleted(val receiptId: String) : VerifyTotalAction
    data object ResetAll : VerifyTotalAction
    data object MarkLoadingDone : VerifyTotalAction
}

/**
 * A one-off event rather than state, so navigating to the gift card screen happens once per
 * payment.
 */
sealed interface VerifyTotalLabel : MviEvent {
    /** The gift card is bought: the gift card screen opens with the payment's receipt. */
    data class PaymentSucceeded(
        val transactFlow: TransactFlow,
        val receiptId: String,
        val offerUuid: String,
        val rewardAmount: Double,
        val siteUuid: String?,
        val productName: String?,
        val category: String?,
    ) : VerifyTotalLabel
}

/**
 * Typed descriptions of what the screen reports; each is turned into the matching event class
 * below.
 */
sealed interface AnalyticEvent {
    data class ScreenViewed(val siteUuid: String?, val referralId: String?, val incentiveId: String?, val actionType: String?) : AnalyticEvent
    /**
     * amount is sent as text, as typed, while rewardAmount is a number.
     */
    data class AmountSubmitted(val rewardAmount: Double, val amount: String, val siteUuid: String?, val referralId: String?, val receiptId: String?, val incentiveId: String?) : AnalyticEvent
    data class ButtonTapped(val type: String) : AnalyticEvent
    data class CashbackShown(val cashbackAmount: String, val referralId: String?) : AnalyticEvent
    data class ErrorShown(val code: String, val referralId: String?) : AnalyticEvent
    data class ActionSelected(val actionType: String) : AnalyticEvent
    /**
     * minValue and maxValue have the same Double types as the state's minAmount and maxAmount.
     */
    data class ValueEntered(val value: String, val minValue: Double, val maxValue: Double, val referralId: String?, val siteUuid: String?) : AnalyticEvent
    data class Dismissed(val referralId: String?) : AnalyticEvent
    data class ToggleChanged(val value: Boolean, val referralId: String?) : AnalyticEvent
    data object Reset : AnalyticEvent
}

/** The verify total screen's analytics events, as sent. */
open class VerifyTotalAnalyticsEvent(override val name: String, vararg fields: Pair<String, Any?>) : AnalyticsEvent {
    /**
     * Properties are exactly the given pairs, in order, with no implicit "value" key. Null values
     * are kept as keys with null. Example: ScreenViewedEvent(null, "r1", null, null) sends four
     * keys, three of them null.
     */
    override val properties: Map<String, Any?> = mapOf(*fields)
}

class ScreenViewedEvent(siteUuid: String?, referralId: String?, incentiveId: String?, actionType: String?) :
    VerifyTotalAnalyticsEvent("Verify Total Screen Viewed", "site_uuid" to siteUuid, "referral_id" to referralId, "incentive_id" to incentiveId, "action_type" to actionType)
/**
 * Sends six keys, with the amount as text and the reward as a number.
 */
class AmountSubmittedEvent(rewardAmount: Double, amount: String, siteUuid: String?, referralId: String?, receiptId: String?, incentiveId: String?) :
    VerifyTotalAnalyticsEvent("Verify Total Amount Submitted", "reward_amount" to rewardAmount, "amount" to amount, "site_uuid" to siteUuid, "referral_id" to referralId, "receipt_id" to receiptId, "incentive_id" to incentiveId)
class ButtonTappedEvent(type: String) : VerifyTotalAnalyticsEvent("Verify Total Button Tapped", "type" to type)
class CashbackShownEvent(cashbackAmount: String, referralId: String?) :
    VerifyTotalAnalyticsEvent("Verify Total Cashback Shown", "cashback_amount" to cashbackAmount, "referral_id" to referralId)
class ErrorShownEvent(code: String, referralId: String?) : VerifyTotalAnalyticsEvent("Verify Total Error Shown", "code" to code, "referral_id" to referralId)
class ActionSelectedEvent(actionType: String) : VerifyTotalAnalyticsEvent("Verify Total Action Selected", "action_type" to actionType)
/**
 * Sends the entered value together with the range it was checked against.
 */
class ValueEnteredEvent(value: String, minValue: Double, maxValue: Double, referralId: String?, siteUuid: String?) :
    VerifyTotalAnalyticsEvent("Verify Total Value Entered", "value" to value, "min_value" to minValue, "max_value" to maxValue, "referral_id" to referralId, "site_uuid" to siteUuid)
class DismissedEvent(referralId: String?) : VerifyTotalAnalyticsEvent("Verify Total Dismissed", "referral_id" to referralId)
class ToggleChangedEvent(value: Boolean, referralId: String?) : VerifyTotalAnalyticsEvent("Verify Total Toggle Changed", "value" to value, "referral_id" to referralId)
/**
 * Unlike AnalyticEvent.Reset, which carries nothing, this event needs a count from its sender.
 */
class ResetEvent(count: Int) : VerifyTotalAnalyticsEvent("Verify Total Reset", "count" to count)
