package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets.AchErrorDialog
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** The bank account picker: the user's accounts, the Plaid link token, the Dwolla terms and the dialogs. */
data class AchSelectAccountState(
    val accountItems: ImmutableList<AchAccountItem> = persistentListOf(),
    val flags: AchSelectAccountFlags = AchSelectAccountFlags(),
    val linkToken: String? = null,
    val isLoading: Boolean = false,
    /** Set while Plaid Link is open for a new bank account. */
    val isLinkingNewAccount: Boolean = false,
    /** The account limit sheet. */
    val errorDialog: AchErrorDialog? = null,
    /** The account Plaid linked is one the user has: the duplicate account sheet. */
    val message: AchMessage? = null,
    /** The account whose removal is being confirmed. */
    val notification: AchNotification? = null,
    val loadCashout: Boolean = false,
    /** The accounts could not be loaded. */
    val showWarning: Boolean = false,
) : MviState

/** [agreement]: the Dwolla terms are accepted; [isNotLinked]: Continue was pressed without them. */
data class AchSelectAccountFlags(
    val agreement: Boolean = false,
    val isAccountsEmpty: Boolean = false,
    val isNotLinked: Boolean = false,
)

/** A row of the picker: a linked bank account, or the row that links a new one. */
sealed class AchAccountItem {
    abstract val isSelected: Boolean

    data class AccountItem(
        val id: String,
        val title: String,
        val account: String?,
        override val isSelected: Boolean,
        val isPending: Boolean,
    ) : AchAccountItem()

    data class AddAccountItem(override val isSelected: Boolean) : AchAccountItem()
}

/** The user's accounts in the server's order, then the link-new-account row; the first row is selected. */
object AchAccountItemMapper {
    fun map(accounts: List<AchCashoutDestinations>): ImmutableList<AchAccountItem> {
        val items = accounts.filterIsInstance<AchCashoutDestinations.AchCashoutDestination>().mapIndexed { i, account ->
            AchAccountItem.AccountItem(account.id, account.name.orEmpty(), account.detail, i == 0, account.isPending)
        }
        return (items + AchAccountItem.AddAccountItem(items.isEmpty())).toImmutableList()
    }
}

/** The duplicate account sheet: the linked account's [title] and the id of the one the user has. */
data class AchMessage(val title: String, val accountId: String)

data class AchNotification(val isChecked: Boolean, val accountId: String)

sealed interface AchSelectAccountIntent : MviIntent {
    /** The screen resumed, or Try again: the accounts (and a link token) are loaded. */
    data object Load : AchSelectAccountIntent
    data class SelectAccount(val itemId: String) : AchSelectAccountIntent
    data object Deselect : AchSelectAccountIntent
    data object Continue : AchSelectAccountIntent
    /** The Dwolla terms checkbox. */
    data object TermsCheckClick : AchSelectAccountIntent
    data object TermsClick : AchSelectAccountIntent
    data object PrivacyClick : AchSelectAccountIntent
    /** Plaid linked [accountData]. */
    data class AccountLinked(val accountData: AchAccountData) : AchSelectAccountIntent
    /** Plaid Link was left without a link. */
    data object LinkExited : AchSelectAccountIntent
    /** Plaid Link failed. */
    data object LinkFailed : AchSelectAccountIntent
    /** The duplicate account sheet was closed. */
    data object DismissDuplicateAccount : AchSelectAccountIntent
    /** The account limit sheet was closed. */
    data object DismissAccountLimit : AchSelectAccountIntent
    /** Asks to confirm the removal of [accountId]. */
    data class RemoveAccountClick(val isChecked: Boolean, val accountId: String) : AchSelectAccountIntent
    data object DismissNotification : AchSelectAccountIntent
    /** Removes the account [id]. */
    data class DeleteDestination(val id: String) : AchSelectAccountIntent
}

sealed interface AchSelectAccountAction : MviReduceAction {
    data object HideErrorDialog : AchSelectAccountAction
    data object NoOp : AchSelectAccountAction
    data object HideDialog : AchSelectAccountAction
    data object HideMessage : AchSelectAccountAction
    data class DestinationsLoaded(val linkToken: String, val accounts: List<AchCashoutDestinations>) : AchSelectAccountAction
    data class AccountsLoaded(val accounts: List<AchCashoutDestinations>) : AchSelectAccountAction
    data class AccountSelected(val itemId: String) : AchSelectAccountAction
    data class OpenNameOnAccount(val accountData: AchAccountData) : AchSelectAccountAction
    data object DeselectAccounts : AchSelectAccountAction
    data object ToggleAgreement : AchSelectAccountAction
    data object ShowNotLinked : AchSelectAccountAction
    data class ShowErrorDialog(val maxAccounts: Long) : AchSelectAccountAction
    /** Opens Plaid Link for a new account. */
    data object LinkNewAccount : AchSelectAccountAction
    data class ShowMessage(val name: String, val mask: String, val accountId: String) : AchSelectAccountAction
    /** The removal failed. */
    data object RemoveFailed : AchSelectAccountAction
    /** The removal went through. */
    data object RemoveSucceeded : AchSelectAccountAction
    data class SetNotification(val isChecked: Boolean, val accountId: String) : AchSelectAccountAction
    data object Reset : AchSelectAccountAction
    data object ClearNotification : AchSelectAccountAction
    data class RemoveAccount(val id: String) : AchSelectAccountAction
    data class SetLoading(val isLoading: Boolean) : AchSelectAccountAction
    data object ShowWarning : AchSelectAccountAction
}

/** What the screen acts on once. */
sealed interface AchSelectAccountEffect : MviEvent {
    /** Plaid Link was left without a link. */
    data object NoOpAction : AchSelectAccountEffect
    /** Plaid linked a new account: its name on account is next. */
    data class AccountLinkedAction(val accountData: AchAccountData) : AchSelectAccountEffect
    /** The removal failed. */
    data object RemoveFailedAction : AchSelectAccountEffect
    /** The account was removed. */
    data object AccountRemovedAction : AchSelectAccountEffect
    /** The chosen account waits for its verification. */
    data class AccountPendingAction(val accountId: String) : AchSelectAccountEffect
    /** The chosen account can be cashed out to: its amount is next. */
    data class AccountChosenAction(val accountId: String) : AchSelectAccountEffect
}

/** What the picker reports to analytics. */
sealed interface AchSelectAccountEvent {
    data class AccountsUpdated(val accounts: List<String>) : AchSelectAccountEvent
    data class AccountRemoved(val id: String) : AchSelectAccountEvent
    data class Continue(val accountId: String?, val isCached: Boolean, val isAddAccount: Boolean) : AchSelectAccountEvent
}

/** Reports the picker's analytics events, each with the state the picker was in. */
fun interface AchSelectAccountTracker {
    fun track(state: AchSelectAccountState, event: AchSelectAccountEvent)
}
