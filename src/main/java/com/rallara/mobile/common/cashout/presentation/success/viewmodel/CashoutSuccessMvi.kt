/*
 * Declares the success screen's MVI contract: its state, intents, reduce actions, an analytics
 * event, the navigator used to leave the flow, and a tracker wrapper. The state has no defaults,
 * so every field must be given when it is built. When null, referral and rating each hide their
 * card on the screen, and a null shareContent makes sharing fall back to the code.
 */
package com.rallara.mobile.common.cashout.presentation.success.viewmodel

import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessRatingState
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import dev.icerock.moko.resources.desc.StringDesc

/** The success screen: where the cash-out went, the user's referral to share and the rating card. */
data class CashoutSuccessState(
    val isLoading: Boolean,
    val header: StringDesc,
    val shareContent: ShareContent?,
    val referral: ReferralCode?,
    val rating: RatingState?,
    val hasError: Boolean,
) : MviState

/** The text the share button sends: the referral program's invite. */
data class ShareContent(val text: String)

data class ReferralCode(val code: String)

data class RatingState(val state: CashoutSuccessRatingState)

/**
 * The first choice on the rating card. The two enums below hold the follow-up choices after a
 * thumbs down or a thumbs up.
 */
enum class RatingClickType { ThumbsUp, ThumbsDown }

enum class NegativeRatingClickType { IgnoreFeedback, SendFeedback }

enum class PositiveRatingClickType { IgnoreStoreReview, StartStoreReview }

/**
 * Load carries the destination the header is built for. The three rating intents each carry one
 * click type, and Done carries nothing.
 */
sealed interface CashoutSuccessIntent : MviIntent {
    data class Load(val destination: CashoutSuccessDestination) : CashoutSuccessIntent
    data class ThumbsRatingIntent(val type: RatingClickType) : CashoutSuccessIntent
    data class NegativeRatingIntent(val type: NegativeRatingClickType) : CashoutSuccessIntent
    data class PositiveRatingIntent(val type: PositiveRatingClickType) : CashoutSuccessIntent
    data object Done : CashoutSuccessIntent
}

sealed interface CashoutSuccessAction : MviReduceAction {
    data object Loading : CashoutSuccessAction
    /**
     * Loaded requires both share content and a referral code, while rating may still be null, so
     * the rating card can be absent after a successful load.
     */
    data class Loaded(val shareContent: ShareContent, val referral: ReferralCode, val rating: RatingState?) : CashoutSuccessAction
    data class RatingChanged(val state: CashoutSuccessRatingState) : CashoutSuccessAction
    data object Reset : CashoutSuccessAction
    data object Error : CashoutSuccessAction
}

/** What the success screen reports to analytics. */
sealed class AnalyticEvent(override val name: String) : AnalyticsEvent {
    data object FeedbackSubmitted : AnalyticEvent("cashout_success_feedback_submitted")
}

/** Leaves the cash-out flow. */
fun interface CashoutSuccessNavigator {
    fun dismiss()
}

/**
 * Forwards this file's AnalyticEvent to AnalyticsTracker unchanged.
 */
class ClickToggleListener(private val tracker: AnalyticsTracker) {
    fun track(event: AnalyticEvent) = tracker.track(event)
}
