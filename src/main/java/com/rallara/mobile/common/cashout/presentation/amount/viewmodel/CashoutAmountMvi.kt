/*
 * Declares the MVI contract of the cash-out amount screen: the state it renders, the CameraIntent
 * values the screen sends, the reduce actions that change the state, the one-off events it emits
 * and the analytics events it reports. AmountLimit.validate turns an entered amount into either an
 * error or null, and AmountChanged carries the amount together with that result.
 * CashoutAmountTracker hands each of this file's analytics events to the shared AnalyticsTracker
 * as is.
 */
package com.rallara.mobile.common.cashout.presentation.amount.viewmodel

import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.CashOutType

/** The amount screen: the chosen amount, the balance and the bounds the amount must keep. */
data class CashoutAmountState(
    val amount: Double = 0.0,
    val balance: Double = 0.0,
    val limit: AmountLimit? = null,
    val label: String? = null,
    val subLabel: String? = null,
    val isLoading: Boolean = false,
    val error: CashoutAmountErrorState? = null,
    val destination: CashoutDestination? = null,
) : MviState

/** The amounts a destination accepts: one fixed value, or any value between two bounds. */
sealed class AmountLimit {
    /**
     * Returns null when the amount is accepted, and otherwise an InvalidAmount holding the lower
     * and upper bound to show. Both subclasses keep that contract.
     */
    abstract fun validate(amount: Double): CashoutAmountErrorState?

    data class Exact(val value: Double) : AmountLimit() {
        // Uses plain equality on doubles. With value 10.0, an amount of 10.0 passes, while 9.99
        // gives InvalidAmount(10.0, 10.0), so both bounds of the error are the one allowed amount.
        override fun validate(amount: Double) =
            if (amount == value) null else CashoutAmountErrorState.InvalidAmount(value, value)
    }

    data class Range(val min: Double, val max: Double) : AmountLimit() {
        /**
         * Both ends are inclusive. With min 5.0 and max 50.0, both 5.0 and 50.0 pass, while 4.99
         * gives InvalidAmount(5.0, 50.0). If min is above max, the range is empty and every amount
         * fails.
         */
        override fun validate(amount: Double) =
            if (amount in min..max) null else CashoutAmountErrorState.InvalidAmount(min, max)
    }
}

/**
 * The amount screen's intents, kept under the name CameraIntent. LoadIntent brings the
 * CashoutParams the screen starts from, and AmountChangedIntent brings each new amount.
 */
sealed interface CameraIntent : MviIntent {
    data object DismissIntent : CameraIntent
    data class AmountChangedIntent(val amount: Double) : CameraIntent
    data object SubmitIntent : CameraIntent
    data class LoadIntent(val params: CashoutParams) : CameraIntent
    data class VerifyAccountIntent(val id: String, val source: String) : CameraIntent
}

/**
 * LoadingStarted and LoadingFinished bracket a load. Loaded brings the balance, limit and both
 * labels in one step, and ShowError and ErrorCleared set and drop the error.
 */
sealed class CashoutAmountAction : MviReduceAction {
    data class AmountChanged(val amount: Double, val error: CashoutAmountErrorState?) : CashoutAmountAction()
    data class Loaded(val balance: Double, val limit: AmountLimit, val label: String?, val subLabel: String?) : CashoutAmountAction()
    data object LoadingStarted : CashoutAmountAction()
    data object LoadingFinished : CashoutAmountAction()
    data class ShowError(val error: CashoutAmountErrorState) : CashoutAmountAction()
    data object ErrorCleared : CashoutAmountAction()
    data class NavigateTo(val destination: CashoutDestination) : CashoutAmountAction()
    data class DestinationLoaded(val destination: CashoutDestination) : CashoutAmountAction()
}

/**
 * Confirm carries both the amount and the destination, so whoever receives it needs no read of the
 * state.
 */
sealed class CashoutAmountEvent : MviEvent {
    data object AccountVerified : CashoutAmountEvent()
    data class Confirm(val amount: Double, val destination: CashoutDestination) : CashoutAmountEvent()
}

/**
 * Each subclass passes its fixed event name up and builds its properties from its own fields. Null
 * ids stay in the map as null values instead of being left out.
 */
sealed class AnalyticEvent(override val name: String) : AnalyticsEvent {
    data class CashoutSubmitted(
        val amount: Double,
        val balance: Double,
        val destinationId: String? = null,
        val type: CashOutType,
        val giftCardId: String? = null,
    ) : AnalyticEvent("cash_out_submitted") {
        /**
         * Reports type.value rather than the CashOutType object itself; the same holds for the
         * destination-loaded event.
         */
        override val properties
            get() = mapOf("amount" to amount, "balance" to balance, "destination_id" to destinationId, "cash_out_type" to type.value, "gift_card_id" to giftCardId)
    }

    data class CashoutDestinationLoaded(
        val balance: Double,
        val maxAmount: Double,
        val minAmount: Double,
        val type: CashOutType,
        val destinationId: String? = null,
        val giftCardId: String? = null,
    ) : AnalyticEvent("cash_out_destination_loaded") {
        override val properties
            get() = mapOf("balance" to balance, "max_amount" to maxAmount, "min_amount" to minAmount, "cash_out_type" to type.value, "destination_id" to destinationId, "gift_card_id" to giftCardId)
    }
}

/**
 * Accepts only this file's AnalyticEvent types and passes each to AnalyticsTracker.track
 * unchanged.
 */
class CashoutAmountTracker(private val analyticsTracker: AnalyticsTracker) {
    fun track(event: AnalyticEvent) = analyticsTracker.track(event)
}
