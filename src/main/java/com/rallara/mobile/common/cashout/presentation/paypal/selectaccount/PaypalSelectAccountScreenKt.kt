/*
 * Shows the PayPal account picker of the cashout flow and connects its view model to navigation.
 * PaypalSelectAccountScreen collects the model's state into PaypalSelectAccountScaffold, which
 * sends each user action back as a PaypalSelectAccountIntent through onIntent. One-off effects
 * from the model reach EventHandler, which navigates or shows snackbars on a host shared with the
 * scaffold. The scaffold draws a loading, error or list state, adds a save button once an item is
 * selected, and overlays a remove dialog and a duplicate-account sheet driven by state fields. A
 * lifecycle observer asks the model to reload on each resume, and the top bar's back arrow and the
 * system back gesture both go to the navigator.
 */
package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheet
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheetType
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.components.PaypalLinkNewAccountListItem
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.components.PaypalListItem
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.AccountListItem
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountState
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen; the model defaults to one injected from the component context,
 * and a caller may pass its own instead.
 */
@Composable
internal fun PaypalSelectAccountScreen(
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    model: PaypalSelectAccountViewModel =
        injectViewModel<PaypalSelectAccountViewModel, PaypalSelectAccountScope>(componentContext),
) {
    // Reading the flow as Compose state makes each value the model emits recompose the scaffold
    // below.
    val state by model.stateFlow.collectAsState()

    // Remembered so one host survives recomposition; EventHandler posts messages to it and the
    // scaffold's SnackbarHost displays them, so both must get this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    EventHandler(
        events = model.event,
        navigator = navigator,
        snackbarHostState = snackbarHostState
    )

    PaypalSelectAccountScaffold(
        uiState = state,
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        snackbarHostState = snackbarHostState,
    )

    // Keyed on Unit so the observer is subscribed once when the screen enters composition, not
    // again on every recomposition, and unsubscribed when it leaves. While subscribed, each
    // lifecycle resume is sent to the model as a Loading intent.
    DisposableEffect(Unit) {
        val observer = ScreenLifecycleObserver(model)
        componentContext
            .lifecycle
            .subscribe(observer)
        onDispose { componentContext.lifecycle.unsubscribe(observer) }
    }

    // The system back gesture calls the same navigator method as the top bar's back arrow, so both
    // exits behave alike.
    BackHandler { navigator.onBackPress() }
}

/**
 * Turns one-time effects from the model into navigation and snackbars; the strings are resolved up
 * front during composition and captured for use when an event arrives.
 */
@Composable
private fun EventHandler(
    events: Flow<PaypalSelectAccountEffect>,
    navigator: CashoutRootComponentModel,
    snackbarHostState: SnackbarHostState
) {
    // showSnackbar suspends until the message is dismissed or times out, so each one is launched
    // in this composition-bound scope rather than run inside the handler; the scope is cancelled
    // when EventHandler leaves composition.
    val scope = rememberCoroutineScope()
    val errorMsg = stringResource(R.string.generic_something_went_wrong_single)
    val onSuccessMsg = stringResource(R.string.select_account_saved_success_message)
    val onRemoveMsg = stringResource(R.string.select_account_remove_success_message)
    EventWatcher(events) { event ->
        when (event) {
            // A linked account takes the amount next; a pending one is verified first.
            is PaypalSelectAccountEffect.OpenAccount ->
                navigator.openCashoutAmount(CashoutDestination.PayPal.Linked(event.id, event.email))
            is PaypalSelectAccountEffect.OpenPendingAccount -> navigator.openVerifyAccount(event.id)
            is PaypalSelectAccountEffect.AddAccountSuccess -> {
                // The snackbar is launched, not awaited, so navigation to the amount screen starts
                // at once; the message can be cut short if this screen then leaves composition.
                scope.launch { snackbarHostState.showSnackbar(onSuccessMsg) }
                navigator.openCashoutAmount(CashoutDestination.PayPal.Linked(event.id, event.email))
            }
            // Both failures share the one generic error text.
            PaypalSelectAccountEffect.AddAccountFailed, PaypalSelectAccountEffect.DeleteFailed ->
                scope.launch { snackbarHostState.showSnackbar(errorMsg) }
            PaypalSelectAccountEffect.AccountDeleted -> scope.launch { snackbarHostState.showSnackbar(onRemoveMsg) }
        }
    }
}

/**
 * Stateless layout: it draws only from uiState and reports every user action through onIntent, so
 * it can run without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaypalSelectAccountScaffold(
    uiState: PaypalSelectAccountState,
    onBackPress: () -> Unit,
    onIntent: (PaypalSelectAccountIntent) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Collapses the top bar as content scrolls; the nestedScroll modifier below feeds the list's
    // scrolling into it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.select_account_screen_title),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            if (uiState.items.any { it.isSelected }) {
                // Shown only while some item is marked selected, so with nothing selected the
                // bottom bar is empty; a tap sends Submit.
                PrimaryButton(
                    text = stringResource(R.string.button_save),
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .testTag("CashoutScreen.PayPal.CTA"),
                    onClick = { onIntent(PaypalSelectAccountIntent.Submit) }
                )
            }
        },
        containerColor = UpsideColors.background,
    ) { padding ->
        when {
            // Branch order sets priority: loading hides error, and error hides the list.
            uiState.isLoading -> {
                // The indicator ignores the scaffold padding and is centred in the whole screen.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
            }
            uiState.isError -> {
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Dimens.screenHorizontalPadding,
                            top = padding.calculateTopPadding(),
                            end = Dimens.screenHorizontalPadding,
                            bottom = padding.calculateBottomPadding(),
                        ),
                    clickToggle = ErrorAction(stringResource(R.string.global_retry), null) {
                        // Retry sends the same Loading intent as a lifecycle resume, so the model
                        // loads the list again.
                        onIntent(PaypalSelectAccountIntent.Loading)
                    },
                    screenName = "PaypalSelectAccount",
                )
            }
            // When not loading, not in error and the list is empty, no branch matches and the
            // content area stays blank.
            uiState.items.isNotEmpty() -> {
                // Top padding adds contentTopPadding to the scaffold's inset so the first item
                // sits below the app bar with extra space; the bottom inset keeps the last item
                // clear of the save button.
                PaypalItemList(
                    onIntent = onIntent,
                    uiState = uiState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Dimens.screenHorizontalPadding,
                            top = padding.calculateTopPadding() + Dimens.contentTopPadding,
                            end = Dimens.screenHorizontalPadding,
                            bottom = padding.calculateBottomPadding(),
                        ),
                )
            }
        }
    }

    // The account whose details were opened can be removed from here.
    val selected = uiState.selected
    // The id check means Delete always gets a non-null id; with showDetails true but selected.id
    // null, no dialog is drawn, and a missing email shows as empty text.
    if (uiState.showDetails && selected.id != null) {
        // Tapping outside and Cancel both send DismissDeleteDialog, and confirm sends Delete; the
        // dialog itself stays up until the model clears showDetails in state.
        AlertDialog(
            onDismissRequest = { onIntent(PaypalSelectAccountIntent.DismissDeleteDialog) },
            title = { Text(stringResource(R.string.select_account_remove_dialog_title)) },
            text = { Text(stringResource(R.string.select_account_remove_dialog_message, selected.email.orEmpty())) },
            confirmButton = {
                TextButton(onClick = { onIntent(PaypalSelectAccountIntent.Delete(selected.id)) }) {
                    Text(stringResource(R.string.select_account_remove_dialog_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { onIntent(PaypalSelectAccountIntent.DismissDeleteDialog) }) {
                    Text(stringResource(R.string.button_cancel))
                }
            },
        )
    }

    // The entered email is already linked: the sheet asks before using that account.
    uiState.confirmation?.let { confirmation ->
        DuplicateAccountBottomSheet(
            accountName = confirmation.email,
            type = DuplicateAccountBottomSheetType.PayPal,
            onDismiss = { onIntent(PaypalSelectAccountIntent.DismissConfirmation) },
        )
    }
}

/**
 * Renders the state items in order: accounts as tappable rows, and the add-account entry, which
 * grows an email field when selected.
 */
@Composable
private fun PaypalItemList(
    onIntent: (PaypalSelectAccountIntent) -> Unit,
    uiState: PaypalSelectAccountState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
    ) {
        // No key is given, so rows are tracked by position. An account row is disabled while
        // selected, so the chosen account cannot send a second Select, and its details button
        // sends ShowDeleteDialog with that row's email and id.
        items(uiState.items) { item ->
            when (item) {
                is AccountListItem.Account -> PaypalListItem(
                    email = item.email,
                    enabled = !item.isSelected,
                    onClick = { onIntent(PaypalSelectAccountIntent.Select(item.id)) },
                    onDetailsClick = { onIntent(PaypalSelectAccountIntent.ShowDeleteDialog(item.email, item.id)) },
                )
                is AccountListItem.AddAccount -> {
                    // The add-account row follows the same rule: once selected it is disabled and
                    // the email field appears beneath it.
                    PaypalLinkNewAccountListItem(
                        enabled = !item.isSelected,
                        onClick = { onIntent(PaypalSelectAccountIntent.SelectNewAccount) },
                        modifier = Modifier.testTag("CashoutScreen.PayPal.ItemNewAccount"),
                    )
                    if (item.isSelected) {
                        // The field shows uiState.email and reports each edit as EmailChanged, so
                        // typed text appears only after the model updates state; focus changes are
                        // reported too, and the error flag comes from the model.
                        OutlinedTextField(
                            value = uiState.email,
                            onValueChange = { onIntent(PaypalSelectAccountIntent.EmailChanged(it)) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged { onIntent(PaypalSelectAccountIntent.EmailFocusChanged(it.hasFocus)) }
                                .testTag("CashoutScreen.PayPal.InputNewAccount"),
                            label = { Text(stringResource(R.string.select_account_email)) },
                            placeholder = { Text(stringResource(R.string.giftcard_email_hint)) },
                            isError = uiState.isEmailError,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            singleLine = true,
                        )
                    }
                }
            }
        }
    }
}
