/*
 * Defines the MVI contract of the name-on-account screen. It has intents sent by the UI and reduce
 * actions that change AchNameOnAccountUiState. It also has one-shot events for the outcome of
 * adding the account and the screen's analytics events. The name intents and the name actions have
 * the same shape but are separate types, so each intent still has to be mapped to its action.
 */
package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/** The name on a bank account that Plaid linked: first and last name, both needed to continue. */
data class AchNameOnAccountUiState(
    val firstName: TextFieldValue = TextFieldValue(),
    val lastName: TextFieldValue = TextFieldValue(),
    val isContinueEnabled: Boolean = false,
    val isLoading: Boolean = false,
) : MviState

/**
 * What the UI sends: edits to either name field and the Continue press.
 */
sealed interface AchNameOnAccountIntent : MviIntent {
    data class FirstNameChanged(val value: TextFieldValue) : AchNameOnAccountIntent
    data class LastNameChanged(val value: TextFieldValue) : AchNameOnAccountIntent
    data object ContinueClicked : AchNameOnAccountIntent
}

/**
 * The steps that change the UI state, including the submission and its two outcomes.
 */
sealed interface NameOnAccountAction : MviReduceAction {
    data object Submitting : NameOnAccountAction
    data class FirstNameChanged(val value: TextFieldValue) : NameOnAccountAction
    data class LastNameChanged(val value: TextFieldValue) : NameOnAccountAction
    data object AddAccountFailed : NameOnAccountAction
    /**
     * result is a String, the same type as the accountId carried by the AccountAdded event.
     */
    data class AddAccountSucceeded(val result: String) : NameOnAccountAction
}

/** The account was added (its destination id), or adding it failed. */
sealed interface AchNameOnAccountEvent : MviEvent {
    data class AccountAdded(val accountId: String) : AchNameOnAccountEvent
    /**
     * Has the same name as the reduce action AddAccountFailed, but it is a separate type from
     * another hierarchy.
     */
    data object AddAccountFailed : AchNameOnAccountEvent
}

/** What the screen reports to analytics. */
sealed class AchNameOnAccountAnalyticsEvent(override val name: String) : AnalyticsEvent {
    /**
     * Each name string is the identifier sent to the tracker, so renaming one changes what
     * analytics receives.
     */
    data object ScreenViewed : AchNameOnAccountAnalyticsEvent("ach_name_on_account_viewed")
    data object BackClicked : AchNameOnAccountAnalyticsEvent("ach_name_on_account_back_clicked")
    data object ContinueClicked : AchNameOnAccountAnalyticsEvent("ach_name_on_account_continue_clicked")
    data object FirstNameFocused : AchNameOnAccountAnalyticsEvent("ach_name_on_account_first_name_focused")
    data object LastNameFocused : AchNameOnAccountAnalyticsEvent("ach_name_on_account_last_name_focused")
}

/**
 * Accepts only this screen's analytics events, so events from other screens cannot be sent through
 * it.
 */
class Analytics(private val tracker: AnalyticsTracker) {
    fun track(event: AchNameOnAccountAnalyticsEvent) = tracker.track(event)
}
