package com.rallara.mobile.common.cashout.presentation.paypal.selectaccount

import analytics.ErrorAnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import backhandler.BackHandlerContent
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import button.UpsideButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheet
import com.rallara.mobile.common.cashout.presentation.components.DuplicateAccountBottomSheetType
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountMvi.Analytics
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.textfield.OutlinedInputField
import com.rallara.mobile.common.design.components.topbar.TopBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dialog.ActionDialog
import com.rallara.mobile.common.design.components.dialog.DialogButton
import error.ErrorButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import navigation.Navigator
import org.koin.core.context.GlobalContext
import paypalitem.PaypalItem
import paypalrow.AccountRow
import paypalrow.NewAccountRow
import paypalselectaccount.PaypalSelectAccountScope
import paypalselectaccount.PaypalSelectAccountState
import com.rallara.consumer.android.R
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import snackbar.SnackbarMessage
import snackbaranalytics.SnackbarAnalyticsTracker
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.inputTextStyle

@Composable
internal fun PaypalSelectAccountScreen(
    componentContext: ComponentContext,
    navigator: Navigator,
    model: PaypalSelectAccountViewModel =
        injectViewModel<PaypalSelectAccountViewModel, PaypalSelectAccountScope>(componentContext),
) {
    val state by model.stateFlow.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // Looked up from the global Koin container inside remember, so each tracker is resolved once
    // per composition rather than on every recomposition.
    val errorAnalyticsTracker = remember { GlobalContext.get().get<ErrorAnalyticsTracker>() }
    val snackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }
    EventHandler(
        events = model.eventFlow,
        navigator = navigator,
        snackbarHostState = snackbarHostState
    )

    PaypalSelectAccountScaffold(
        uiState = state,
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        onScreenAnalytics = model::trackAnalytics,
        snackbarHostState = snackbarHostState,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        errorAnalyticsTracker = errorAnalyticsTracker
    )

    // Keyed on Unit so the observer is subscribed once when the screen enters composition, not
    // again on every recomposition. From then on, each lifecycle resume is sent to the model as a
    // Resume intent.
    LaunchedEffect(Unit) {
        componentContext
            .lifecycle
            .subscribe(ScreenLifecycleObserver(model))
    }

    // Unlike the top bar's back action, system back always records Analytics.BackPress, even while
    // the error state is shown.
    componentContext.BackHandlerContent(
        onBackPressed = {
            model.trackAnalytics(Analytics.BackPress)
            navigator.onBackPress()
        }
    )
}

@Composable
private fun EventHandler(
    events: Flow<UiEvent>,
    navigator: Navigator,
    snackbarHostState: SnackbarHostState
) {
    val scope = rememberCoroutineScope()
    val errorMsg = SnackbarMessage(
        message = stringResource(R.string.generic_something_went_wrong_single),
        icon = R.image.snackbar_icon,
    )
    val onSuccessMsg = SnackbarMessage(
        message = stringResource(R.string.select_account_saved_success_message),
        icon = R.image.snackbar_icon,
    )
    val onRemoveMsg = SnackbarMessage(message = stringResource(R.string.select_account_remove_success_message))
    // Every event other than Error, Success or Close falls through to the removal snackbar.
    EventWatcher(events) { event ->
        when (event) {
            is UiEvent.Error -> {
                // Launched in a remembered scope because showSnackbar suspends until the snackbar
                // is dismissed. Awaiting it inline would hold up handling of later events.
                scope.launch { snackbarHostState.showSnackbar(errorMsg) }
            }

            is UiEvent.Success -> { scope.launch { snackbarHostState.showSnackbar(onSuccessMsg) } }
            is UiEvent.Close -> navigator.onBackPress()
            else -> { scope.launch { snackbarHostState.showSnackbar(onRemoveMsg) } }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaypalSelectAccountScaffold(
    uiState: PaypalSelectAccountState,
    onBackPress: () -> Unit,
    onIntent: (EarningsCashBackFromReferrerObserver) -> Unit,
    onScreenAnalytics: (Analytics) -> Unit,
    snackbarHostState: SnackbarHostState,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    errorAnalyticsTracker: ErrorAnalyticsTracker? = null,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                title = stringResource(R.string.select_account_screen_title),
                scrollBehavior = scrollBehavior,
                onClick = {
                    if (uiState.error) {
                        // In the error state the back press goes only to the error tracker, and is
                        // dropped if none was passed. Otherwise it goes to screen analytics.
                        // Exactly one of the two is recorded before navigating.
                        errorAnalyticsTracker?.trackBackPress()
                    } else {
                        onScreenAnalytics(Analytics.BackPress)
                    }
                    onBackPress()
                }
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                hostState = snackbarHostState,
                analyticsTracker = snackbarAnalyticsTracker
            )
        },
        bottomBar = {
            if (uiState.showCta) {
                // Placed in bottomBar with navigationBarsPadding so it stays above the system
                // navigation bar while the list scrolls.
                PrimaryButton(
                    text = stringResource(R.string.button_save),
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .testTag("CashoutScreen.PayPal.CTA"),
                    onClick = { onIntent(EarningsCashBackFromReferrerObserver.Submit) }
                )
            }
        },
        containerColor = UpsideColors.background,
    ) { padding ->
        when  {
            // Branch order sets priority: loading hides error, and error hides the list. When none
            // of these holds, the body draws nothing, even with the save button shown.
            uiState.loading -> {
                LoadingIndicator()
            }
            uiState.error -> {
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
                    button = ErrorButton(
                        stringResource(R.string.global_retry),
                        null,
                        { onIntent(EarningsCashBackFromReferrerObserver.Retry) }
                    ),
                    tag = "PaypalSelectAccount",
                    analyticsTracker = errorAnalyticsTracker,
                )
            }
            // Each row callback records its analytics event before sending the intent, so tracking
            // happens even if the intent changes state at once.
            uiState.items.isNotEmpty() -> {
                PaypalItemList(
                    onItemClick = {
                        onScreenAnalytics(Analytics.SelectAccount)
                        onIntent(EarningsCashBackFromReferrerObserver.Select(it))
                    },
                    onDeleteClick = { address, label ->
                        onScreenAnalytics(Analytics.DeleteAccount)
                        onIntent(EarningsCashBackFromReferrerObserver.Delete(address, label))
                    },
                    onNewAccountClick = {
                        onScreenAnalytics(Analytics.NewAccount)
                        onIntent(EarningsCashBackFromReferrerObserver.NewAccount)
                    },
                    onFocusChange = {
                        onScreenAnalytics(Analytics.Focus(it))
                        onIntent(EarningsCashBackFromReferrerObserver.FocusChange(it))
                    },
                    onValueChange = { onIntent(EarningsCashBackFromReferrerObserver.Input(it)) },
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

    // The dialog is only composed while showRemoveDialog is true. Leaving composition is what
    // removes it.
    if (uiState.showRemoveDialog) {
        ConfirmationDialog(
            uiState = uiState,
            onAppear = { onScreenAnalytics(Analytics.RemoveDialogShown(it)) },
            onDismiss = { address, button ->
                onScreenAnalytics(Analytics.RemoveDialogClick(address, button))
                onIntent(EarningsCashBackFromReferrerObserver.CancelDelete)
            },
            onDelete = { address, button ->
                onScreenAnalytics(Analytics.RemoveDialogClick(address, button))
                onIntent(EarningsCashBackFromReferrerObserver.ConfirmDelete(address))
            },
        )
    }

    // The bottom sheet is composed on every pass. Its email is null whenever there is no duplicate
    // account in state. Its onConfirm only records analytics and sends no intent.
    val email = uiState.duplicate?.address
    DuplicateAccountBottomSheet(
        email = email,
        type = DuplicateAccountBottomSheetType.PayPal,
        onDismiss = {
            onScreenAnalytics(Analytics.DuplicateAccountDismiss(it))
            onIntent(EarningsCashBackFromReferrerObserver.Dismiss)
        },
        onConfirm = { onScreenAnalytics(Analytics.DuplicateAccountShown(uiState.duplicate?.address)) },
    )
}

@Composable
internal fun ConfirmationDialog(
    uiState: PaypalSelectAccountState,
    onAppear: (String) -> Unit,
    onDismiss: (String, String) -> Unit,
    onDelete: (String, String) -> Unit,
) {
    // A null label yields an empty string, so the message still formats, just without an account
    // name.
    val message = stringResource(
        R.string.select_account_remove_dialog_message,
        uiState.accountToRemove.label ?: "",
    )
    val cancelText = stringResource(R.string.button_cancel)
    val removeText = stringResource(R.string.select_account_remove_dialog_confirm)
    // Keyed on accountToRemove, so the shown event fires again when a different account is
    // targeted. It is skipped while the address is null.
    LaunchedEffect(uiState.accountToRemove) {
        uiState.accountToRemove.address?.let { onAppear(it) }
    }
    // The last lambda handles dismissal outside the buttons and is reported exactly as a Cancel
    // click.
    ActionDialog(
        uiState.showRemoveDialog,
        stringResource(R.string.select_account_remove_dialog_title),
        message,
        DialogButton(cancelText, null) {
            // A null address is passed on as an empty string, because the callbacks take a
            // non-null String.
            onDismiss(uiState.accountToRemove.address.orEmpty(), cancelText)
        },
        DialogButton(removeText, UpsideButton.Style.Destructive) {
            onDelete(uiState.accountToRemove.address.orEmpty(), removeText)
        },
        { onDismiss(uiState.accountToRemove.address.orEmpty(), cancelText) },
    )
}

@Composable
private fun PaypalItemList(
    onItemClick: (String) -> Unit,
    onDeleteClick: (String, String) -> Unit,
    onNewAccountClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    uiState: PaypalSelectAccountState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
    ) {
        // Rows follow the order of uiState.items. Only a NewAccount item can add the email input
        // beneath its row.
        items(uiState.items) { item ->
            when (item) {
                is PaypalItem.Account -> {
                    AccountRow(
                        email = item.label,
                        onClick = { onItemClick(item.address) },
                        onDeleteClick = { onDeleteClick(item.address, item.label) },
                        selected = item.selected)
                }
                is PaypalItem.NewAccount -> {
                    NewAccountRow(
                        modifier = Modifier
                            .testTag("CashoutScreen.PayPal.ItemNewAccount"),
                        onClick = onNewAccountClick,
                        selected = item.enabled
                    )
                    // The input field and its spacers exist only while the new-account row is
                    // enabled. Turning it off drops the field and its focus.
                    if (item.enabled) {
                        Spacer(Modifier.height(Dimens.inputTopSpacing))
                        // Only hasFocus is forwarded, so the model sees a Boolean rather than the
                        // full FocusState.
                        EmailInputField(uiState, { onFocusChange(it.hasFocus) }, onValueChange)
                        Spacer(Modifier.height(Dimens.inputBottomSpacing))
                    }
                }
            }
        }
    }
}

@Composable
private fun EmailInputField(
    uiState: PaypalSelectAccountState,
    onFocusChange: (FocusState) -> Unit,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    OutlinedInputField(
        inputField = uiState.field,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged ( onFocusChange )
            .focusRequester(focusRequester)
            .testTag("CashoutScreen.PayPal.InputNewAccount"),
        label = stringResource(R.string.select_account_email),
        textStyle = inputTextStyle(),
        isError = uiState.isEmailInvalid,
        hint = stringResource(R.string.giftcard_email_hint),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
    )
    // Runs once each time the field enters composition, i.e. whenever the new-account row becomes
    // enabled, moving focus straight into the email input.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
}
