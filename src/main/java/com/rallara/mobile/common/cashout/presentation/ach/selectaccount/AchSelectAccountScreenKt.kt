/*
 * Renders the bank-account selection step of a cash-out flow and connects it to a view model
 * through intents and one-shot effects. AchSelectAccountScreen does the wiring: it collects the
 * view model's state, reloads on each resume, drives the account-link effect from state fields,
 * and sends effects to navigation or snackbars. It then passes the state and an intent callback to
 * AchSelectAccountScreenContent. That composable holds no state apart from scroll behaviour. It
 * picks a spinner, an error view or the account list from state flags, and layers the removal
 * dialog and two bottom sheets on top. User actions return only as AchSelectAccountIntent values,
 * and nothing here changes the state directly.
 */
@file:JvmName("AchSelectAccountScreenKt")

package com.rallara.mobile.common.cashout.presentation.ach.selectaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.subscribe
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.AchListItem
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.AchSelectBankAccountFooter
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.ConfirmationDeleteAccountDialog
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.LinkNewAccountListItem
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.TermsUiModel
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets.AccountLimitBottomSheet
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.plaid.PlaidLinkEffect
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchAccountItem
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountEffect
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountState
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheet
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheetType
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows the entries in the order given and keeps no selection of its own. Each row's highlight
 * comes from the item's isSelected, and callbacks report the item's id, so the state owner decides
 * what is selected.
 */
@Composable
fun AchItemList(
    achAccounts: List<AchAccountItem>,
    onSelectAccount: (String) -> Unit,
    onRemoveAccount: (String) -> Unit,
    onAddBankAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemGap),
    ) {
        // Each list entry is either a bank account row or the add-account row; the when covers
        // both AchAccountItem cases.
        items(achAccounts) { item ->
            when (item) {
                is AchAccountItem.AccountItem -> {
                    // Arguments are positional: title, account, isSelected, then the select and
                    // remove lambdas. Each lambda captures this item's id, so a tap on a row
                    // always reports that row's account.
                    AchListItem(
                        item.title,
                        item.account,
                        item.isSelected,
                        { onSelectAccount(item.id) },
                        { onRemoveAccount(item.id) },
                    )
                }

                is AchAccountItem.AddAccountItem -> {
                    // The add row carries no id; its click goes unchanged to
                    // onAddBankAccountClick.
                    LinkNewAccountListItem(item.isSelected, onAddBankAccountClick)
                }
            }
        }
    }
}

/**
 * By default the view model is injected through the component context under AchSelectAccountScope.
 * A caller can supply its own instance instead.
 */
@Composable
internal fun AchSelectAccountScreen(
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    viewModel: AchSelectAccountViewModel = injectViewModel<AchSelectAccountViewModel, AchSelectAccountScope>(
        componentContext
    ),
) {
    // collectAsState recomposes on every new state, and the delegate makes each read of uiState
    // return the current value.
    val uiState by viewModel.stateFlow.collectAsState()
    // remember keeps one host across recompositions. EventHandler queues snackbars on the same
    // instance that the Scaffold's SnackbarHost displays.
    val snackBarHostState = remember { SnackbarHostState() }

    // Notify the view model every time the screen comes back to the foreground
    DisposableEffect(componentContext) {
        // The subscription lives while the screen is composed and is removed when it leaves;
        // OnResume fires on every resume, including returns from the Plaid flow.
        val callbacks = componentContext.lifecycle.subscribe(
            onResume = { viewModel.onIntent(AchSelectAccountIntent.Load) }
        )
        // The same callbacks object must be passed back here. If componentContext changes, the
        // effect disposes the old subscription before subscribing on the new lifecycle.
        onDispose { componentContext.lifecycle.unsubscribe(callbacks) }
    }

    // The link effect receives the token and the launch flag straight from state. Its three
    // outcomes each map to one intent, so the view model decides what happens after linking.
    PlaidLinkEffect(
        linkToken = uiState.linkToken,
        launchLink = uiState.isLinkingNewAccount,
        onLinkSuccess = { result ->
            viewModel.onIntent(AchSelectAccountIntent.AccountLinked(result))
        },
        // Leaving or failing Link only resets the linking flag, so Continue opens it again.
        onLinkCancel = { viewModel.onIntent(AchSelectAccountIntent.LinkExited) },
        onLinkError = { viewModel.onIntent(AchSelectAccountIntent.LinkFailed) },
    )

    // Composed outside the content, so effects are handled whichever branch (loading, error or
    // list) is on screen.
    EventHandler(events = viewModel.event, snackbarHostState = snackBarHostState, navigator = navigator)

    AchSelectAccountScreenContent(
        uiState = uiState,
        snackbarHostState = snackBarHostState,
        onIntent = viewModel::onIntent,
        onBackPress = { navigator.onBackPress() },
    )

    // System back follows the same route as the toolbar back arrow.
    BackHandler { navigator.onBackPress() }
}

/**
 * Everything it shows comes from its parameters, so it can be composed with any
 * AchSelectAccountState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AchSelectAccountScreenContent(
    uiState: AchSelectAccountState,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    onIntent: (AchSelectAccountIntent) -> Unit,
) {
    // The nestedScroll modifier on the Scaffold ties this behaviour to the list. Scrolling the
    // list collapses the top bar until it exits.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.achSelectAccountTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            // The footer shows once the accounts are loaded; the Dwolla terms only while the user
            // has no bank account yet.
            if (uiState.loadCashout) {
                AchSelectBankAccountFooter(
                    termsUiModel = TermsUiModel(
                        showTerms = uiState.flags.isAccountsEmpty,
                        termsAccepted = uiState.flags.agreement,
                        showError = uiState.flags.isNotLinked,
                    ),
                    onCtaClick = { onIntent(AchSelectAccountIntent.Continue) },
                    onDwollaTermsClick = { onIntent(AchSelectAccountIntent.TermsClick) },
                    onDwollaPrivacyPolicyClick = { onIntent(AchSelectAccountIntent.PrivacyClick) },
                    onTermsCheckClick = { onIntent(AchSelectAccountIntent.TermsCheckClick) },
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        when {
            // The first matching branch wins, so loading beats a warning and a warning beats the
            // list. If all three checks fail, for example a loaded state with empty accountItems,
            // the body is blank. The bottom bar still follows loadCashout on its own.
            uiState.isLoading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
            }

            // The error view is inset by the Scaffold padding and the horizontal screen margin
            // only, without the extra list top gap.
            uiState.showWarning -> {
                val errorModifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimens.screenHorizontal,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimens.screenHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                // Try again sends the same Load intent that each resume sends.
                ErrorContent(
                    ErrorInfo.SOMETHING_WENT_WRONG,
                    errorModifier,
                    ErrorAction(
                        stringResource(Strings.tryAgain),
                        null,
                        { onIntent(AchSelectAccountIntent.Load) }
                    ),
                    screenName = "AchSelectAccount",
                )
            }

            // For example, with a scaffold top padding of 64dp, the first row starts at 64dp plus
            // Dimens.listTop.
            uiState.accountItems.isNotEmpty() -> {
                val listModifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimens.screenHorizontal,
                        top = paddingValues.calculateTopPadding() + Dimens.listTop,
                        end = Dimens.screenHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                // Tapping the add-account row only sends Deselect. Linking starts only when state
                // sets isLinkingNewAccount for the link effect above. Tapping remove sends
                // RemoveAccountClick, whose state change brings up the dialog below.
                AchItemList(
                    achAccounts = uiState.accountItems,
                    onSelectAccount = { achAccountId ->
                        onIntent(AchSelectAccountIntent.SelectAccount(achAccountId))
                    },
                    onRemoveAccount = { bankAccountId ->
                        onIntent(AchSelectAccountIntent.RemoveAccountClick(true, bankAccountId))
                    },
                    onAddBankAccountClick = {
                        onIntent(AchSelectAccountIntent.Deselect)
                    },
                    modifier = listModifier,
                )
            }
        }
    }
    // The dialog exists only while an account is picked for removal; clearing the notification
    // removes it.
    uiState.notification?.let { notification ->
        RemoveAccountDialog(
            uiState = uiState,
            onDismiss = { onIntent(AchSelectAccountIntent.DismissNotification) },
            onDelete = { onIntent(AchSelectAccountIntent.DeleteDestination(notification.accountId)) },
        )
    }
    // Always composed; the sheet receives the duplicate account's title, which is null when there
    // is no duplicate account.
    DuplicateAccountBottomSheet(
        uiState.message?.title,
        DuplicateAccountBottomSheetType.ACH,
        { onIntent(AchSelectAccountIntent.DismissDuplicateAccount) },
    )
    // Always composed and driven by uiState.errorDialog.
    AccountLimitBottomSheet(
        uiState.errorDialog,
        stringResource(Strings.accountLimitTitle),
        { onIntent(AchSelectAccountIntent.DismissAccountLimit) },
    )
}

/**
 * Builds localized strings and wraps the two actions as DialogButton values. The last argument to
 * the dialog is onDismiss again, so anything the dialog does with it sends the same intent as
 * Cancel.
 */
@Composable
fun RemoveAccountDialog(
    uiState: AchSelectAccountState,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    // Falls back to an empty name when the account is not in the list; the caller only shows this
    // dialog when an account is picked, so isVisible is true there.
    val accountName = uiState.accountItems.filterIsInstance<AchAccountItem.AccountItem>()
        .firstOrNull { it.id == uiState.notification?.accountId }?.title ?: ""
    // The account title fills the message placeholder. For example, a picked id that matches an
    // item titled Checking yields the remove message naming Checking.
    val body = stringResource(Strings.removeAccountMessage, accountName)
    val cancelButton = stringResource(Strings.cancel)
    // Derived from the same notification the caller checks, so the dialog's visibility and content
    // always come from one state snapshot.
    val isVisible = uiState.notification != null
    val title = stringResource(Strings.removeAccountTitle)
    // Cancel passes null for its style, while Remove uses the Destructive style.
    val dismissButton = DialogButton(cancelButton, null, { onDismiss() })
    val confirmButton = DialogButton(
        stringResource(Strings.remove),
        ButtonStyle.Destructive,
        { onDelete() }
    )
    // Delete sends DeleteDestination with the picked account id. Success or failure comes back as
    // AccountRemovedAction or RemoveFailedAction in EventHandler.
    ConfirmationDeleteAccountDialog(
        isVisible,
        title,
        body,
        confirmButton,
        dismissButton,
        { onDismiss() },
    )
}

/**
 * Maps each one-shot effect to a navigation call on the cash-out root or to a snackbar. No effect
 * changes the state.
 */
@Composable
private fun EventHandler(
    events: Flow<AchSelectAccountEffect>,
    snackbarHostState: SnackbarHostState,
    navigator: CashoutRootComponentModel,
) {
    // showSnackbar suspends until the snackbar is dismissed, so each one runs in its own
    // coroutine. This scope is cancelled when EventHandler leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Strings are resolved during composition, because stringResource is composable and cannot be
    // called inside the effect callback.
    val accountRemovedSnackbar = stringResource(Strings.accountRemovedMessage)
    val errorSnackbar = stringResource(Strings.genericErrorMessage)
    // Each effect is handled once as it arrives. Unlike state, it is not replayed to the UI by
    // recomposition.
    EventWatcher(events) { event ->
        when (event) {
            // Plaid linked a new account: its name on account is next, which adds it.
            is AchSelectAccountEffect.AccountLinkedAction -> navigator.openAchNameOnAccount(event.accountData)
            // A verified account takes the amount next; a pending one is verified first.
            is AchSelectAccountEffect.AccountChosenAction -> navigator.openCashoutAmount(CashoutDestination.Ach(event.accountId))
            is AchSelectAccountEffect.AccountPendingAction -> navigator.openVerifyAccount(event.accountId)
            // Snackbars from rapid removals share one host and are shown one after another.
            AchSelectAccountEffect.AccountRemovedAction -> coroutineScope.launch { snackbarHostState.showSnackbar(accountRemovedSnackbar) }
            AchSelectAccountEffect.RemoveFailedAction -> coroutineScope.launch { snackbarHostState.showSnackbar(errorSnackbar) }
            // NoOpAction is consumed with no visible change.
            AchSelectAccountEffect.NoOpAction -> Unit
        }
    }
}
