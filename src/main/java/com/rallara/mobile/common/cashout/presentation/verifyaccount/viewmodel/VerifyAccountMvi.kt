/*
 * Declares the verify account screen's MVI types: the intents the screen sends, the reduce actions
 * that change VerifyAccountState, the two error kinds, and a small analytics wrapper that forwards
 * events to an AnalyticsTracker.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/** The verify account screen: the user's email and whether a verification was requested for it. */
data class VerifyAccountState(
    val loading: Boolean = false,
    val email: String? = null,
    val verificationRequested: Boolean = false,
    val error: VerifyAccountError? = null,
) : MviState

enum class VerifyAccountError { EMAIL_NOT_FOUND, VERIFICATION_FAILED }

sealed interface VerifyAccountIntent : MviIntent {
    data object Start : VerifyAccountIntent
    data object DismissSuccessDialog : VerifyAccountIntent
    data class SubmitEmail(val email: String) : VerifyAccountIntent
    /**
     * Carries the error being retried together with the email, which may be null.
     */
    data class TryAgain(val error: VerifyAccountError, val email: String?) : VerifyAccountIntent
}

sealed interface VerifyAccountAction : MviReduceAction {
    data object Loading : VerifyAccountAction
    data object Finished : VerifyAccountAction
    data object HideSuccessDialog : VerifyAccountAction
    data object VerificationRequested : VerifyAccountAction
    data class ShowError(val error: VerifyAccountError) : VerifyAccountAction
    /**
     * The loaded email is non-null here, while the state keeps its email nullable.
     */
    data class EmailLoaded(val email: String) : VerifyAccountAction
}

/**
 * Open, so events can be declared as subclasses that fix their own name.
 */
open class AnalyticEvent(override val name: String) : AnalyticsEvent

class Analytics(private val tracker: AnalyticsTracker) {
    fun track(state: VerifyAccountState, event: AnalyticEvent) = tracker.track(event)
}
