/*
 * Runs the ACH cash-out account selection screen as an intent, action and state cycle.
 * processIntent turns each user intent into one or more actions. Where data is needed, it calls
 * the cash-out use cases on the IO context and turns their success or failure into an action.
 * reduce then folds each action into a new copy of AchSelectAccountState. Both steps report to the
 * tracker through fireEvent, and Load must fill the account list before Continue can pick a
 * selected item out of it.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchSelectAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.DeleteAchAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchMaxBankAccountsUseCase
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets.AchErrorDialog
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountAction.*
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountIntent.*
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps no mutable fields of its own. All screen data lives in the state held by MviViewModel,
 * starting from a default AchSelectAccountState, while the use cases, tracker and link handler are
 * injected.
 */
internal class AchSelectAccountViewModel(
    componentContext: ComponentContext,
    private val getAchSelectAccountUseCase: AchSelectAccountUseCase,
    private val getAchCashoutDestinationsUseCase: GetAchCashoutDestinationsUseCase,
    private val deleteAchAccountUseCase: DeleteAchAccountUseCase,
    private val getAchMaxBankAccountsUseCase: GetAchMaxBankAccountsUseCase,
    ioContext: CoroutineDispatcher,
    private val tracker: AchSelectAccountTracker,
    private val browserLauncher: ExternalLinkHandler
) : MviViewModel<AchSelectAccountState, AchSelectAccountIntent, AchSelectAccountAction, AchSelectAccountEffect>(
    AchSelectAccountState(), componentContext
) {

    /**
     * Stored as a CoroutineContext and passed as the dispatcher to every UseCaseRunner call, so
     * loading and deleting run on the injected dispatcher.
     */
    private val ioContext: CoroutineContext = ioContext

    /**
     * Apart from fireEvent, each branch only builds its result with copy, so every field a branch
     * does not name carries over from the incoming state.
     */
    override fun reduce(state: AchSelectAccountState, action: AchSelectAccountAction): AchSelectAccountState {
        // Actions that only fire an effect, such as RemoveFailed and RemoveSucceeded, fall through and
        // return the incoming state unchanged.
        var newState = state
        when (action) {
            HideErrorDialog -> {
                newState = state.copy(
                    errorDialog = null
                )
            }
            // Besides the effect, this clears the linking flag, just as HideDialog and
            // HideMessage do.
            NoOp -> {
                fireEvent(AchSelectAccountEffect.NoOpAction)
                newState = state.copy(isLinkingNewAccount = false)
            }
            HideDialog -> {
                newState = state.copy(isLinkingNewAccount = false)
            }
            is HideMessage -> {
                newState = state.copy(
                    isLinkingNewAccount = false,
                    message = null
                )
            }
            is DestinationsLoaded -> {
                // Only real account entries give ids; the add-account entry is dropped by
                // filterIsInstance before the ids go to the tracker.
                val achDestinationAccounts =
                    AchAccountItemMapper.map(action.accounts).filterIsInstance<AchAccountItem.AccountItem>()
                        .map { account -> account.id }

                // fireEvent reads stateFlow.value, not newState, so the tracker gets these ids
                // together with whatever state is current here rather than the copy built below.
                fireEvent(AchSelectAccountEvent.AccountsUpdated(achDestinationAccounts))
                // Keeps the link token from the response, which sends the next Load down the
                // accounts-only path. Setting loadCashout true and showWarning false undoes what
                // Reset and ShowWarning set.
                newState = state.copy(
                    loadCashout = true,
                    flags = state.flags.copy(
                        isAccountsEmpty = containsNoLinkedAccount(action.accounts)
                    ),
                    linkToken = action.linkToken,
                    showWarning = false,
                    accountItems = AchAccountItemMapper.map(action.accounts)
                )
            }
            is AccountsLoaded -> {
                val accountItems = AchAccountItemMapper.map(action.accounts)
                // Same result as DestinationsLoaded except that linkToken is left as it is, since
                // the accounts-only call returns no token.
                newState = state.copy(
                    loadCashout = true,
                    flags = state.flags.copy(
                        isAccountsEmpty = containsNoLinkedAccount(action.accounts)
                    ),
                    showWarning = false,
                    accountItems = accountItems
                )
            }
            is AccountSelected -> {
                // Only the entry with the matching id ends up selected, so an unknown id leaves
                // every account entry unselected. The add-account entry is rebuilt with false.
                val itemStates = state.accountItems.map { item ->
                    when (item) {
                        is AchAccountItem.AccountItem ->
                            item.copy(isSelected = item.id == action.itemId)
                        is AchAccountItem.AddAccountItem -> AchAccountItem.AddAccountItem(false)
                    }
                }

                newState = state.copy(accountItems = itemStates.toImmutableList())
            }
            is OpenNameOnAccount -> {
                fireEvent(AchSelectAccountEffect.AccountLinkedAction(action.accountData))
                newState = state.copy(
                    isLinkingNewAccount = false
                )
            }
            // Opposite of AccountSelected: every account entry loses its selection and the
            // add-account entry is rebuilt with true.
            DeselectAccounts -> {
                newState = state.copy(
                    accountItems = state.accountItems.map { item ->
                        when (item) {
                            is AchAccountItem.AccountItem -> {
                                item.copy(isSelected = false)
                            }
                            is AchAccountItem.AddAccountItem -> AchAccountItem.AddAccountItem(true)
                        }
                    }.toImmutableList()
                )
            }
            is ToggleAgreement -> {
                // Touching the agreement checkbox also clears isNotLinked, so a notice raised by
                // ShowNotLinked goes away as soon as the user changes the checkbox.
                newState = state.copy(
                    flags = state.flags.copy(
                        agreement = !state.flags.agreement,
                        isNotLinked = false
                    )
                )
            }
            ShowNotLinked -> {
                newState = state.copy(
                    flags = state.flags.copy(
                        isNotLinked = true
                    )
                )
            }
            is ShowErrorDialog -> {
                newState = state.copy(
                    errorDialog = AchErrorDialog(action.maxAccounts)
                )
            }
            LinkNewAccount -> {
                newState = state.copy(
                    isLinkingNewAccount = true
                )
            }
            is ShowMessage -> {
                // The title joins bank name and mask, e.g. name "Checking" and mask "1234" give
                // "Checking *1234". accountId keeps the id of the existing entry that matched.
                newState = state.copy(
                    message = AchMessage(
                        title = "${action.name} *${action.mask}",
                        accountId = action.accountId
                    )
                )
            }
            is RemoveFailed -> {
                fireEvent(AchSelectAccountEffect.RemoveFailedAction)
            }
            is RemoveSucceeded -> {
                fireEvent(AchSelectAccountEffect.AccountRemovedAction)
            }
            is SetNotification -> {
                newState = state.copy(
                    notification = AchNotification(
                        isChecked = action.isChecked,
                        accountId = action.accountId
                    )
                )
            }
            // Applied at the start of Load so that a previous result or warning does not stay on
            // screen while the new request runs.
            AchSelectAccountAction.Reset -> {
                newState = state.copy(
                    loadCashout = false,
                    showWarning = false
                )
            }
            is ClearNotification -> {
                newState = state.copy(
                    notification = null
                )
            }
            is RemoveAccount -> {
                // Drops the entry with the removed id, then selects by position so that only the
                // new first item is selected. Example: [A selected, B, add] without A becomes [B
                // selected, add rebuilt with false]. Removing the only account leaves [add rebuilt
                // with true].
                val list = state.accountItems
                val updatedList = list
                    .filterNot { item ->
                        when (item) {
                            is AchAccountItem.AddAccountItem -> false
                            is AchAccountItem.AccountItem -> item.id == action.id
                        }
                    }.mapIndexed { index, item ->
                        when (item) {
                            is AchAccountItem.AccountItem -> item.copy(isSelected = index == 0)
                            is AchAccountItem.AddAccountItem -> AchAccountItem.AddAccountItem(index == 0)
                        }
                    }
                    .toPersistentList()
                // True whenever no account entry remains, even if the add-account entry is still
                // in the list.
                val isAccountsEmpty =
                    if (updatedList.isEmpty()) true
                    else updatedList.none { item -> item is AchAccountItem.AccountItem }
                newState = state.copy(
                    accountItems = updatedList,
                    flags = state.flags.copy(
                        isAccountsEmpty = isAccountsEmpty
                    )
                )
            }
            is SetLoading -> {
                newState = state.copy(
                    isLoading = action.isLoading
                )
            }
            // Clearing linkToken makes the next Load fetch both the accounts and a fresh token.
            // Emptying the list keeps stale accounts from showing behind the warning.
            ShowWarning -> {
                newState = state.copy(
                    linkToken = null,
                    showWarning = true,
                    accountItems = persistentListOf()
                )
            }
        }
        return newState
    }

    /**
     * Sends actions through actionHandler in the order written. Intents that need data suspend on
     * the use case and only then hand its result action on.
     */
    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<AchSelectAccountAction>,
        intent: AchSelectAccountIntent
    ) {
        when (intent) {
            is TermsCheckClick -> {
                actionHandler.handle(ToggleAgreement)
            }
            is AccountLinked -> {
                // An account of the user's with the same last four digits is the same account, and
                // the first match wins. With no match the account is handed to OpenNameOnAccount, which
                // opens its name on account.
                val mask = intent.accountData.accountNumber.takeLast(4)
                // takeLast(4) returns the whole string when it is shorter than four characters,
                // and an entry whose account is null never matches.
                val itemToDelete: AchAccountItem.AccountItem? = stateFlow.value.accountItems
                    .filterIsInstance<AchAccountItem.AccountItem>()
                    .firstOrNull { item -> item.account?.takeLast(4) == mask }
                if (itemToDelete != null) {
                    // A null bank name becomes empty text in the title rather than the word null.
                    val name = intent.accountData.bankName.orEmpty()
                    actionHandler.handle(ShowMessage(name, mask, itemToDelete.id))
                } else {
                    actionHandler.handle(OpenNameOnAccount(intent.accountData))
                }
            }
            is DeleteDestination -> {
                // The loading flag wraps the whole call. ClearNotification drops any pending
                // notification before the request starts.
                actionHandler.handle(SetLoading(true))
                actionHandler.handle(ClearNotification)
                // Suspends until the delete use case finishes. The result action is handled first,
                // so the RemoveFailed or RemoveSucceeded effect fires before the list changes.
                val action = deleteCashOutDestination(intent.id)
                actionHandler.handle(action)
                // RemoveSucceeded is the result of a successful deletion
                if (action is RemoveSucceeded) {
                    fireEvent(AchSelectAccountEvent.AccountRemoved(intent.id))
                    // Removes the entry locally instead of reloading, which also moves the
                    // selection to the first remaining item.
                    actionHandler.handle(RemoveAccount(intent.id))
                }
                // Reached after either result action, so the loading flag is cleared whether the
                // deletion succeeded or failed.
                actionHandler.handle(SetLoading(false))
            }
            is RemoveAccountClick -> {
                actionHandler.handle(SetNotification(intent.isChecked, intent.accountId))
            }
            is SelectAccount -> {
                actionHandler.handle(AccountSelected(intent.itemId))
            }
            Continue -> {
                // Needs at least one selected item, since first throws NoSuchElementException when
                // none is selected.
                val selectedItem = stateFlow.value.accountItems.first { item -> item.isSelected }
                // The Continue event is tracked before any check below, so it is recorded even
                // when ShowNotLinked or the account limit stops the flow. isCached carries the
                // agreement flag.
                when (selectedItem) {
                    is AchAccountItem.AccountItem -> fireEvent(
                        AchSelectAccountEvent.Continue(
                            accountId = selectedItem.id,
                            isCached = stateFlow.value.flags.agreement,
                            isAddAccount = false
                        )
                    )
                    is AchAccountItem.AddAccountItem -> fireEvent(
                        AchSelectAccountEvent.Continue(
                            accountId = null,
                            isCached = stateFlow.value.flags.agreement,
                            isAddAccount = true
                        )
                    )
                }

                // With no linked accounts, the agreement must be checked before anything else
                // happens. ShowNotLinked sets isNotLinked, which the next ToggleAgreement clears.
                if (stateFlow.value.flags.isAccountsEmpty && !stateFlow.value.flags.agreement) {
                    actionHandler.handle(ShowNotLinked)
                } else {
                    when (selectedItem) {
                        is AchAccountItem.AddAccountItem -> {
                            val linkedAccounts = stateFlow.value.accountItems.filterIsInstance<AchAccountItem.AccountItem>()
                            // Counts only real account entries. Example: with a maximum of 3 and
                            // three linked accounts, ShowErrorDialog gets 3. With two linked
                            // accounts, LinkNewAccount sets isLinkingNewAccount instead.
                            if (linkedAccounts.size >= getAchMaxBankAccountsUseCase()) {
                                actionHandler.handle(
                                    ShowErrorDialog(maxAccounts = getAchMaxBankAccountsUseCase().toLong())
                                )
                            } else {
                                actionHandler.handle(LinkNewAccount)
                            }
                        }
                        is AchAccountItem.AccountItem -> {
                            val accountId = selectedItem.id
                            // A pending account gets its own effect, so choosing an account leads
                            // one of two ways depending on isPending.
                            if (selectedItem.isPending) {
                                fireEvent(AchSelectAccountEffect.AccountPendingAction(accountId))
                            } else {
                                fireEvent(AchSelectAccountEffect.AccountChosenAction(accountId))
                            }
                        }
                    }
                }
            }
            is DismissDuplicateAccount -> {
                actionHandler.handle(HideMessage)
            }
            // Leaving the link flow maps to NoOp, which fires NoOpAction and clears
            // isLinkingNewAccount. LinkFailed clears the same flag through HideDialog without any
            // effect.
            LinkExited -> {
                actionHandler.handle(NoOp)
            }
            Load -> {
                // SetLoading and Reset are applied before the fetch suspends, and
                // SetLoading(false) only after the result action, so the loading flag spans the
                // whole request.
                actionHandler.handle(SetLoading(true))
                actionHandler.handle(AchSelectAccountAction.Reset)
                // A link token already in state means only the accounts have to be reloaded
                val action =
                    if (stateFlow.value.linkToken != null) getAchAccounts() else getAchAccountsAndLinkToken()
                actionHandler.handle(action)
                actionHandler.handle(SetLoading(false))
            }
            LinkFailed -> {
                actionHandler.handle(HideDialog)
            }
            is DismissNotification -> {
                actionHandler.handle(ClearNotification)
            }
            is DismissAccountLimit -> {
                actionHandler.handle(HideErrorDialog)
            }
            Deselect -> {
                actionHandler.handle(DeselectAccounts)
            }
            // Both links open through the injected ExternalLinkHandler, and no action or state
            // change follows.
            PrivacyClick -> {
                browserLauncher.openUrl("https://www.dwolla.com/legal/privacy")
            }
            TermsClick -> {
                browserLauncher.openUrl("https://www.dwolla.com/legal/tos")
            }
        }
    }

    /**
     * Pairs every tracked event with stateFlow.value at the moment of the call, which inside
     * reduce is not the state the branch is still building.
     */
    fun fireEvent(event: AchSelectAccountEvent) {
        tracker.track(stateFlow.value, event)
    }

    /**
     * Reloads only the accounts. A failure becomes ShowWarning, which empties the list and clears
     * linkToken.
     */
    suspend fun getAchAccounts(): AchSelectAccountAction {
        val result = UseCaseRunner.finalRun(
            useCase = getAchCashoutDestinationsUseCase,
            scope = scope,
            dispatcher = ioContext
        ).await()
        return when (result) {
            is UseCaseResult.Success -> AccountsLoaded(result.data)
            is UseCaseResult.Failure -> ShowWarning
        }
    }

    /**
     * Fetches the accounts and a link token in one call. Success yields DestinationsLoaded, and
     * failure yields ShowWarning just as in getAchAccounts.
     */
    suspend fun getAchAccountsAndLinkToken(): AchSelectAccountAction {
        val result = UseCaseRunner.finalRun(
            useCase = getAchSelectAccountUseCase,
            scope = scope,
            dispatcher = ioContext
        ).await()

        return when (result) {
            is UseCaseResult.Success -> {
                val response = result.data
                DestinationsLoaded(response.linkToken, response.accounts)
            }
            is UseCaseResult.Failure -> ShowWarning
        }
    }

    /**
     * Only maps the delete result to an action; DeleteDestination decides what follows a success.
     */
    suspend fun deleteCashOutDestination(id: String): AchSelectAccountAction =
        when (UseCaseRunner.finalRunWithInput(
            useCase = deleteAchAccountUseCase,
            inputParams = id,
            scope = scope,
            dispatcher = ioContext
        ).await()) {
            is UseCaseResult.Failure -> RemoveFailed
            is UseCaseResult.Success -> RemoveSucceeded
        }

    companion object {
        /**
         * True for an empty list too, and whenever no entry is an AchCashoutDestination, so a list
         * of only other destination kinds counts as having no linked account.
         */
        @JvmStatic
        fun containsNoLinkedAccount(list: List<AchCashoutDestinations>) =
            list.none { item -> item is AchCashoutDestinations.AchCashoutDestination }
    }
}
