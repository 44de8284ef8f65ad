/*
 * Holds the PayPal picker's state and the reduce actions that change it, plus ScreenTracker, a
 * one-method interface that takes a state and an event. The state keeps the loaded rows, the email
 * being entered with its error flag, an optional confirmation for an email that is already linked,
 * and the account whose details are shown. AccountListItem has one row per linked account and one
 * row that adds an account, each with its own isSelected.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * isLoading, isError and isLoaded are separate flags rather than one status, so nothing in this
 * type stops two of them from being true at once.
 */
data class PaypalSelectAccountState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isLoaded: Boolean = false,
    val items: ImmutableList<AccountListItem> = persistentListOf(),
    val email: TextFieldValue = TextFieldValue(""),
    val isEmailError: Boolean = false,
    /** Set when the entered email is already linked: the screen asks before using that account. */
    val confirmation: PaypalWarningUi? = null,
    val showDetails: Boolean = false,
    val selected: SelectedAccount = SelectedAccount(),
) : MviState

/** The account whose details (and delete button) are shown. */
data class SelectedAccount(val id: String? = null, val email: String? = null)

/**
 * Holds the email and id of the already linked account that the confirmation asks about.
 */
data class PaypalWarningUi(val email: String, val id: String)

/** A row of the picker: a linked account, or the row that adds one. */
sealed class AccountListItem {
    /**
     * Each row carries its own flag, so nothing in the type limits how many rows are selected.
     */
    abstract val isSelected: Boolean

    data class Account(
        val id: String,
        val email: String,
        override val isSelected: Boolean,
        val isPending: Boolean,
    ) : AccountListItem()

    data class AddAccount(override val isSelected: Boolean) : AccountListItem()
}

/**
 * DestinationsLoaded carries the domain PaypalCashoutDestinations list as is. ShowConfirmation,
 * ShowDestinationDetails and AddSuccess each carry an email and id pair.
 */
sealed interface PaypalSelectAccountAction : MviReduceAction {
    data object ShowLoading : PaypalSelectAccountAction
    data class DestinationsLoaded(val destinations: List<PaypalCashoutDestinations>) : PaypalSelectAccountAction
    data class SelectDestination(val id: String) : PaypalSelectAccountAction
    data object ShowError : PaypalSelectAccountAction
    data object ClearSelection : PaypalSelectAccountAction
    data class EmailChanged(val email: TextFieldValue) : PaypalSelectAccountAction
    data class EmailValidated(val isValid: Boolean) : PaypalSelectAccountAction
    data object AddFailure : PaypalSelectAccountAction
    data object ClearEmailError : PaypalSelectAccountAction
    data class AddSuccess(val id: String, val email: String) : PaypalSelectAccountAction
    data class ShowConfirmation(val email: String, val id: String) : PaypalSelectAccountAction
    data object HideConfirmation : PaypalSelectAccountAction
    data class ShowDestinationDetails(val email: String, val id: String) : PaypalSelectAccountAction
    data object DeleteFailure : PaypalSelectAccountAction
    data class DeleteSuccess(val id: String) : PaypalSelectAccountAction
    data object Cleared : PaypalSelectAccountAction
}

/** Reports a screen's analytics events, each with the state the screen was in. */
fun interface ScreenTracker<S, E> {
    /**
     * Because this is a fun interface, a lambda taking a state and an event can stand for it.
     */
    fun track(state: S, event: E)
}
