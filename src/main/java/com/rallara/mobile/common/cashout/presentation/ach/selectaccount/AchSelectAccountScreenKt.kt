@file:JvmName("AchSelectAccountScreenKt")

package com.rallara.mobile.common.cashout.presentation.ach.selectaccount

import achcomponents.AchAccountItem
import achcomponents.AchFooter
import achcomponents.AddAccountItem
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.ConfirmationDialog
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.AchListItem
import achstate.AchSelectAccountScope
import achstate.AchSelectAccountUiState
import addbank.AddBankResolver
import analytics.SnackbarAnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import auth.AuthProvider
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import cashoutnavigation.CashOutNavigator
import com.arkivanov.essenty.lifecycle.subscribe
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets.AccountLimitBottomSheet
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.plaid.PlaidLinkEffect
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountAnalytics
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountEvent
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheet
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheetType
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackBarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.design.components.dialog.DialogButton
import errors.ErrorActionButton
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import org.koin.core.context.GlobalContext
import resources.Images
import com.rallara.mobile.common.design.resources.Strings
import snackbar.UpsideSnackbarVisuals
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors

@Composable
fun AchItemList(
    achAccounts: List<AchListItem>,
    onSelectAccount: (String) -> Unit,
    onRemoveAccount: (String, String) -> Unit,
    onAddBankAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemGap),
    ) {
        // Each list entry is either a bank account row or the add-account row; the when covers
        // both AchListItem cases.
        items(achAccounts) { item ->
            when (item) {
                is AchListItem.Account -> {
                    AchAccountItem(
                        item.title,
                        item.subtitle,
                        item.isSelected,
                        { onSelectAccount(item.id) },
                        { onRemoveAccount(item.id, item.title) },
                    )
                }

                is AchListItem.AddAccount -> {
                    AddAccountItem(item.label, onAddBankAccountClick)
                }
            }
        }
    }
}

@Composable
fun AchSelectAccountScreen(
    componentContext: pc.b_2,
    navigator: CashOutNavigator,
    viewModel: AchSelectAccountViewModel = injectViewModel<AchSelectAccountScope, AchSelectAccountViewModel>(
        componentContext
    ),
) {
    val uiState by viewModel.stateFlow.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }

    // Resolved from the global Koin context once per composition and kept by remember, so
    // recomposition never repeats the lookup.
    val authProvider = remember { GlobalContext.get().get<AuthProvider>() }
    val loginProvider = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    // Notify the view model every time the screen comes back to the foreground
    LaunchedEffect(Unit) {
        // The subscription is made once for the screen's lifetime because the effect key is Unit;
        // OnResume fires on every resume, including returns from the Plaid flow or the add-bank
        // screen.
        componentContext.lifecycle.subscribe(
            onResume = { viewModel.onIntent(AchSelectAccountIntent.OnResume) }
        )
    }

    PlaidLinkEffect(
        linkToken = uiState.linkToken,
        isLinkingNewAccount = uiState.isLinkingNewAccount,
        onSuccess = { result ->
            viewModel.onIntent(AchSelectAccountIntent.OnPlaidSuccessResult(result))
        },
        onExit = {
            if (viewModel.state.value.isLinkingNewAccount) {
                // Only resets the flag when a link flow is in progress; reading
                // viewModel.state.value rather than the captured uiState gives the current value
                // at callback time, not the one from the last recomposition.
                viewModel.onIntent(AchSelectAccountIntent.SetIsLinkingNewBankAccount(false))
            }
        },
        onFailure = {
            if (viewModel.state.value.isLinkingNewAccount) {
                viewModel.onIntent(AchSelectAccountIntent.SetIsLinkingNewBankAccount(false))
            }
        }
    )

    EventHandler(events = viewModel.event, snackbarHostState = snackBarHostState, navigator = navigator)

    AchSelectAccountScreenContent(
        uiState = uiState,
        snackbarHostState = snackBarHostState,
        onIntent = viewModel::onIntent,
        onBackPress = { navigator.popUp() },
        onScreenAnalytics = { analytics -> viewModel.onScreenAnalytics(analytics) },
        snackbarAnalyticsTracker = loginProvider,
        authProvider = authProvider
    )
    // Runs when a bank is added through the add-bank flow: the view model is told first, then the
    // navigator finishes, so the intent is sent before the screen goes away.
    AddBankResolver(componentContext = componentContext) {
        viewModel.onIntent(AchSelectAccountIntent.OnBankAdded)
        navigator.finish()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AchSelectAccountScreenContent(
    uiState: AchSelectAccountUiState,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    onIntent: (AchSelectAccountIntent) -> Unit,
    onScreenAnalytics: (AchSelectAccountAnalytics) -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    authProvider: AuthProvider? = null,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Keyed on the footer, so a screen-view event is sent on first composition and again each time
    // the footer value changes, unless that footer sets skipScreenView.
    LaunchedEffect(uiState.footer) {
        if (!uiState.footer.skipScreenView) {
            onScreenAnalytics(AchSelectAccountAnalytics.ScreenViewed)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                text = stringResource(Strings.achSelectAccountTitle),
                scrollBehavior = scrollBehavior,
                onNavigateUp = {
                    onScreenAnalytics(AchSelectAccountAnalytics.BackClicked)
                    onBackPress()
                },
            )
        },
        bottomBar = {
            if (uiState.showFooter) {
                AchFooter(
                    uiState.footer,
                    { onIntent(AchSelectAccountIntent.OnFooterClick) },
                    {
                        onScreenAnalytics(AchSelectAccountAnalytics.ContinueClicked)
                        onIntent(AchSelectAccountIntent.OnContinueClick)
                    },
                    {
                        onScreenAnalytics(AchSelectAccountAnalytics.LearnMoreClicked)
                        onIntent(AchSelectAccountIntent.OnLearnMoreClick)
                    },
                    { link ->
                        onScreenAnalytics(AchSelectAccountAnalytics.LinkClicked)
                        onIntent(AchSelectAccountIntent.OnLinkClick(link))
                    },
                )
            }
        },
        snackbarHost = {
            UpsideSnackBarHost(hostState = snackbarHostState, authProvider = snackbarAnalyticsTracker)
        },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        when {
            uiState.isLoading -> {
                LoadingIndicator()
            }

            uiState.isLoadingError -> {
                val errorModifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimens.screenHorizontal,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimens.screenHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                ErrorContent(
                    ErrorInfo.SOMETHING_WENT_WRONG,
                    errorModifier,
                    ErrorActionButton(
                        stringResource(Strings.tryAgain),
                        null,
                        { onIntent(AchSelectAccountIntent.OnTryAgain) }
                    ),
                    screenName = "AchSelectAccount",
                    authProvider = authProvider,
                )
            }

            uiState.achAccounts.isNotEmpty() -> {
                val listModifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimens.screenHorizontal,
                        top = paddingValues.calculateTopPadding() + Dimens.listTop,
                        end = Dimens.screenHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                AchItemList(
                    achAccounts = uiState.achAccounts,
                    onSelectAccount = { achAccountId ->
                        onScreenAnalytics(AchSelectAccountAnalytics.AccountSelected)
                        onIntent(AchSelectAccountIntent.SelectAchAccount(achAccountId))
                    },
                    onRemoveAccount = { bankAccountId, name ->
                        onScreenAnalytics(AchSelectAccountAnalytics.RemoveAccountClicked)
                        onIntent(AchSelectAccountIntent.OnAccountLongPressed(bankAccountId, name))
                    },
                    onAddBankAccountClick = {
                        onScreenAnalytics(AchSelectAccountAnalytics.AddBankAccountClicked)
                        onIntent(AchSelectAccountIntent.NavigateToAddBank)
                    },
                    modifier = listModifier,
                )
            }
        }
    }
    // The dialog and its viewed event exist only while an account is selected for removal;
    // clearing selectedAccount removes both, and a new selection re-enters composition and logs
    // the view again.
    uiState.selectedAccount?.let { selectedAccount ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the view is logged once per time the dialog enters composition,
            // not on every recomposition while it stays open.
            onScreenAnalytics(AchSelectAccountAnalytics.RemoveAccountViewed(selectedAccount.id))
        }
        RemoveAccountDialog(
            uiState = uiState,
            onDismiss = { buttonText ->
                onScreenAnalytics(AchSelectAccountAnalytics.RemoveAccountDialogClicked(buttonText))
                onIntent(AchSelectAccountIntent.DismissRemoveAccount)
            },
            onDelete = { buttonText ->
                onScreenAnalytics(AchSelectAccountAnalytics.RemoveAccountDialogClicked(buttonText))
                onIntent(AchSelectAccountIntent.RemoveAccount(selectedAccount.id))
            },
        )
    }
    // Always composed; the sheet receives the duplicate account name, which is null when there is
    // no duplicate account.
    DuplicateAccountBottomSheet(
        uiState.duplicateAccount?.accountName,
        DuplicateAccountBottomSheetType.ACH,
        {
            // The action intent is sent before the analytics event here, unlike the other
            // handlers, which log first.
            onIntent(AchSelectAccountIntent.OnDuplicateAccountAction(it))
            onScreenAnalytics(AchSelectAccountAnalytics.DuplicateAccountClicked)
        },
        { onScreenAnalytics(AchSelectAccountAnalytics.DuplicateAccountViewed) },
    )
    // Always composed and driven by uiState.accountLimit; both the click and the viewed callbacks
    // pass their argument into the analytics event.
    AccountLimitBottomSheet(
        uiState.accountLimit,
        stringResource(Strings.accountLimitTitle),
        {
            onScreenAnalytics(AchSelectAccountAnalytics.AccountLimitClicked(it))
            onIntent(AchSelectAccountIntent.DismissAccountLimit)
        },
        { onScreenAnalytics(AchSelectAccountAnalytics.AccountLimitViewed(it)) },
    )
}

@Composable
fun RemoveAccountDialog(
    uiState: AchSelectAccountUiState,
    onDismiss: (String) -> Unit,
    onDelete: (String) -> Unit,
) {
    // Falls back to an empty name when nothing is selected; the caller only shows this dialog when
    // selectedAccount is set, so isVisible is true there.
    val accountName = uiState.selectedAccount?.name ?: ""
    val body = stringResource(Strings.removeAccountMessage, accountName)
    val cancelButton = stringResource(Strings.cancel)
    val removeButton = stringResource(Strings.remove)
    val isVisible = uiState.selectedAccount != null
    val title = stringResource(Strings.removeAccountTitle)
    // The button label is passed back to the callbacks so analytics records the text the user
    // actually tapped.
    val dismissButton = DialogButton(cancelButton, null, { onDismiss(cancelButton) })
    val confirmButton = DialogButton(
        stringResource(Strings.remove),
        ButtonStyle.Variant.Destructive,
        { onDelete(removeButton) }
    )
    ConfirmationDialog(
        isVisible,
        title,
        body,
        dismissButton,
        confirmButton,
        { onDismiss(cancelButton) },
    )
}

@Composable
fun EventHandler(
    events: vq0.d_2<AchSelectAccountEvent>,
    snackbarHostState: SnackbarHostState,
    navigator: CashOutNavigator,
) {
    val coroutineScope = rememberCoroutineScope()
    val accountAddedSnackbar = UpsideSnackbarVisuals(
        message = stringResource(Strings.accountAddedMessage),
        icon = Images.successIcon
    )
    val accountRemovedSnackbar = UpsideSnackbarVisuals(
        message = stringResource(Strings.accountRemovedMessage),
        icon = Images.successIcon
    )
    val errorSnackbar = UpsideSnackbarVisuals(message = stringResource(Strings.genericErrorMessage))
    // The handler is remembered against everything it captures, so it is rebuilt when any snackbar
    // text or the navigator changes and never shows stale messages.
    val eventHandler: (AchSelectAccountEvent) -> Unit = remember(
        coroutineScope,
        snackbarHostState,
        accountAddedSnackbar,
        accountRemovedSnackbar,
        errorSnackbar,
        navigator
    ) {
        { event ->
            when (event) {
                AchSelectAccountEvent.AccountAdded -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // launched coroutine instead of blocking event handling.
                    coroutineScope.launch { snackbarHostState.showSnackbar(accountAddedSnackbar) }
                }

                AchSelectAccountEvent.AccountRemoved -> {
                    coroutineScope.launch { snackbarHostState.showSnackbar(accountRemovedSnackbar) }
                }

                AchSelectAccountEvent.ShowError -> {
                    coroutineScope.launch { snackbarHostState.showSnackbar(errorSnackbar) }
                }

                // Back navigation happens synchronously and needs no coroutine.
                AchSelectAccountEvent.NavigateBack -> navigator.popUp()
            }
        }
    }

    EventWatcher(events, eventHandler)
}
