/*
 * Declares what the PayPal account picker takes in and gives out: intents from the screen, one-off
 * effects for navigation and messages, and analytics events. The effects that open or add an
 * account carry both an id and an email, and so does ShowDeleteDialog, while the failure effects
 * carry nothing. SubmitPaypalEmailRequestError lists INVALID_EMAIL as its only value.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent

/** What the user does on the PayPal account picker. */
sealed interface PaypalSelectAccountIntent : MviIntent {
    data object Loading : PaypalSelectAccountIntent
    data class Select(val id: String) : PaypalSelectAccountIntent
    data object SelectNewAccount : PaypalSelectAccountIntent
    data object Submit : PaypalSelectAccountIntent
    data class EmailChanged(val value: TextFieldValue) : PaypalSelectAccountIntent
    data class EmailFocusChanged(val isFocused: Boolean) : PaypalSelectAccountIntent
    data object DismissConfirmation : PaypalSelectAccountIntent
    data class Delete(val id: String) : PaypalSelectAccountIntent
    data class ShowDeleteDialog(val email: String, val id: String) : PaypalSelectAccountIntent
    data object DismissDeleteDialog : PaypalSelectAccountIntent
}

/** One-off outcomes the screen acts on: where to go next, or a message. */
sealed interface PaypalSelectAccountEffect : MviEvent {
    data class OpenAccount(val id: String, val email: String) : PaypalSelectAccountEffect
    data class OpenPendingAccount(val id: String, val email: String) : PaypalSelectAccountEffect
    data class AddAccountSuccess(val id: String, val email: String) : PaypalSelectAccountEffect
    data object AddAccountFailed : PaypalSelectAccountEffect
    data object AccountDeleted : PaypalSelectAccountEffect
    data object DeleteFailed : PaypalSelectAccountEffect
}

/** What the picker reports to analytics. */
sealed interface PaypalSelectAccountEvent {
    /**
     * Reports the accounts as plain strings, not as account objects.
     */
    data class AccountsLoaded(val accounts: List<String>) : PaypalSelectAccountEvent
    /**
     * id is nullable, so a click can be reported with no account id alongside isNewAccount.
     */
    data class ContinueClicked(val id: String?, val isNewAccount: Boolean) : PaypalSelectAccountEvent
    data class DeleteConfirmed(val id: String) : PaypalSelectAccountEvent
}

enum class SubmitPaypalEmailRequestError { INVALID_EMAIL }
