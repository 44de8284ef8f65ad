package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.TextFieldValue
import arguments.ReenterPaymentMethodRequestParams
import backhandler.ComponentBackHandler
import cardform.CardNumberInputData
import cardform.CardholderNameField
import cardform.ReenterPaymentMethodBottomBar
import cardform.ReenterPaymentMethodDialog
import cardform.ReenterPaymentMethodFooter
import cardform.toCardNumberInputData
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.wallet.presentation.components.CardNumberInputField
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading.LoadingOverlay
import com.rallara.mobile.common.design.resources.asString
import navigation.AddPaymentMethodNavigator
import org.koin.core.context.GlobalContext
import privacy.sensitiveData
import push.PaymentPushManager
import com.rallara.mobile.common.design.resources.StringResources
import resources.UIIcons
import snackbar.UiEvent
import state.ReenterPaymentMethodScope
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Screen for re-entering a saved card, built from the view model's state flow; every user
 * interaction is reported as a ReenterPaymentMethodAction and navigation goes through the
 * navigator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReenterPaymentMethodScreen(
    componentContext: ComponentContext,
    navigator: AddPaymentMethodNavigator,
    args: ReenterPaymentMethodRequestParams,
    model: ReenterPaymentMethodViewModel = injectViewModel<ReenterPaymentMethodViewModel, ReenterPaymentMethodScope>(
        componentContext,
        args.paymentMethod,
    )
) {
    // Dependencies are fetched from the global Koin context inside remember, so the lookup runs
    // once per composition rather than on every recomposition.
    val paymentPushManager = remember { GlobalContext.get().get<PaymentPushManager>() }
    val snackbarHostState = remember { SnackbarHostState() }
    val reenterPaymentMethodState by model.stateFlow.collectAsState()
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val focusRequester = remember { FocusRequester() }
    val title = StringResources.reenterPaymentDetails.asString()
    val secondaryButtonText = StringResources.reenterSecondaryButton.asString()
    val primaryButtonText = StringResources.reenterPrimaryButton.asString()
    val tertiaryButtonText = StringResources.reenterTertiaryButton.asString()
    val dialogConfirmText = StringResources.reenterDialogConfirm.asString()
    val upsideSnackbar = remember { GlobalContext.get().get<UpsideSnackbar>() }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = title,
                navigationIconOnClick = {
                    model.onAction(ReenterPaymentMethodAction.BackClicked)
                    navigator.navigateBack()
                },
                scrollBehavior = topAppBarScrollBehavior,
                actions = {
                    with(receiver = UIIcons.help) {
                        // A class instance is passed instead of a lambda, giving a stable click
                        // handler that only calls the navigator.
                        IconButton(onClick = OpenReenterHelpFunction(navigator = navigator)) {
                            Icon(imageVector = this, contentDescription = null)
                        }
                    }
                },
            )
        },
        bottomBar = {
            ReenterPaymentMethodBottomBar(
                reenterPaymentMethodState.isDebit,
                reenterPaymentMethodState.isLoading,
                {
                    // The button label is logged before the action is dispatched, so the click is
                    // recorded even if the action changes state or navigates away.
                    paymentPushManager.logButtonClick(primaryButtonText)
                    model.onAction(ReenterPaymentMethodAction.PrimaryButtonClicked)
                },
                {
                    paymentPushManager.logButtonClick(secondaryButtonText)
                    model.onAction(ReenterPaymentMethodAction.SecondaryButtonClicked)
                },
                {
                    // The tertiary button is not logged here; its label is handed to the view
                    // model inside the action instead.
                    model.onAction(ReenterPaymentMethodAction.TertiaryButtonClicked(tertiaryButtonText))
                },
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.screenHorizontalPadding,
                        end = Dimens.screenHorizontalPadding,
                        bottom = Dimens.bottomBarBottomPadding,
                    )
                    .navigationBarsPadding(),
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                hostState = snackbarHostState,
                snackbar = upsideSnackbar,
            )
        },
        containerColor = UpsideColors.screenBackground,
    ) { paddingValues ->
        ScaffoldContent(
            paddingValues = paddingValues,
            focusRequester = focusRequester,
            cardViewState = reenterPaymentMethodState.cardDetails,
            model = model,
            setupIntentData = reenterPaymentMethodState.setupIntentData?.toCardNumberInputData(
                nameInput = reenterPaymentMethodState.cardDetails.text,
            ),
        )
        // Drawn after the content inside the scaffold body, so the overlay sits on top of the form
        // while loading.
        if (reenterPaymentMethodState.isLoading) {
            LoadingOverlay()
        }
    }
    // Placed outside the Scaffold so the dialog is not bounded by the scaffold's content padding.
    ReenterPaymentMethodDialog(
        reenterPaymentMethodState.isDialogVisible,
        {
            model.onAction(ReenterPaymentMethodAction.DialogDismissed)
        },
        {
            paymentPushManager.logButtonClick(dialogConfirmText)
            model.onAction(ReenterPaymentMethodAction.DialogConfirmed)
        },
    )
    // Keyed on Unit, this runs once when the screen enters composition and puts focus in the
    // cardholder name field.
    LaunchedEffect(
        key1 = Unit,
    ) {
        focusRequester.requestFocus()
    }
    LaunchedEffect(
        key1 = Unit,
    ) {
        // Sends the screen title with the open event; it runs once per composition, not again on
        // recomposition.
        model.onAction(ReenterPaymentMethodAction.ScreenOpened(title))
    }
    // Re-runs whenever isDebit flips, including the first composition, so the view model always
    // hears the initial card type.
    LaunchedEffect(
        key1 = reenterPaymentMethodState.isDebit,
    ) {
        model.onAction(
            if (reenterPaymentMethodState.isDebit) {
                ReenterPaymentMethodAction.DebitCardSelected
            } else {
                ReenterPaymentMethodAction.NonDebitCardSelected
            }
        )
    }
    // Like the debit effect, this fires on first composition and on every change of
    // isInputComplete, echoing the state back as an action.
    LaunchedEffect(
        key1 = reenterPaymentMethodState.isInputComplete,
    ) {
        model.onAction(ReenterPaymentMethodAction.InputCompleteChanged(reenterPaymentMethodState.isInputComplete))
    }
    // Error events become a retrying snackbar; all other events are treated as navigation targets.
    EventHandler(
        event = model.event,
        snackbarHostState = snackbarHostState,
        onEvent = { navigator.navigate(it) },
        onAction = { model.onAction(ReenterPaymentMethodAction.TryAgainClicked) },
    )
    // System back does the same as the toolbar back arrow: report BackClicked, then navigate back.
    ComponentBackHandler(componentContext) {
        model.onAction(ReenterPaymentMethodAction.BackClicked)
        navigator.navigateBack()
    }
}

/**
 * Splits the one-shot event flow into snackbar errors and forwarded events.
 */
@Composable
internal fun EventHandler(
    event: Flow<ReenterPaymentMethodEvent>,
    snackbarHostState: SnackbarHostState,
    onEvent: (ReenterPaymentMethodEvent) -> Unit,
    onAction: () -> Unit,
) {
    // Built on every recomposition; because it is a key of the remember below, a new unequal
    // instance would rebuild the handler.
    val snackbarMessage = UiEvent(
        message = StringResources.contactSupport.asString(),
        actionLabel = StringResources.yesText.asString(),
        duration = SnackbarDuration.Short,
        withDismissAction = true,
        iconRes = UIIcons.cancelled,
    )
    val coroutineScope = rememberCoroutineScope()
    val handleEvent: (ReenterPaymentMethodEvent) -> Unit = remember(
        snackbarHostState,
        onEvent,
        coroutineScope,
        snackbarMessage,
        onAction,
    ) {
        { uiEvent ->
            // Errors are shown as a snackbar whose action retries; everything else is forwarded.
            if (uiEvent is ReenterPaymentMethodEvent.ShowErrorSnackbar) {
                // showSnackbar suspends until the snackbar is gone, so it runs in a launched
                // coroutine instead of blocking event collection.
                coroutineScope.launch {
                    ShowSnackbarAndAction(
                        snackbarHostState = snackbarHostState,
                        message = snackbarMessage,
                        onAction = onAction,
                    )
                }
            } else {
                onEvent(uiEvent)
            }
        }
    }
    EventWatcher(event, handleEvent)
}

@Composable
internal fun ScaffoldContent(
    paddingValues: PaddingValues,
    focusRequester: FocusRequester,
    cardViewState: TextFieldValue,
    model: ReenterPaymentMethodViewModel,
    setupIntentData: CardNumberInputData? = null,
) {
    // Scroll state survives recomposition, so the form keeps its position while the user types.
    val scrollState = rememberScrollState()
    // The name field starts focused; the card number field is enabled only once it loses focus.
    val isNameFieldFocused = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = Dimens.screenHorizontalPadding,
                top = paddingValues.calculateTopPadding(),
                end = Dimens.screenHorizontalPadding,
                bottom = paddingValues.calculateBottomPadding(),
            ),
    ) {
        // The top gap reuses the horizontal padding value, so the spacing matches the side
        // margins.
        Spacer(modifier = Modifier.height(Dimens.screenHorizontalPadding))
        // Focus tracking and the focus requester are on this field; sensitiveData marks the name
        // so it is treated as private.
        CardholderNameField(
            cardViewState,
            { model.onAction(ReenterPaymentMethodAction.NameChanged(it)) },
            Modifier
                .fillMaxWidth()
                .onFocusChanged { isNameFieldFocused.value = it.isFocused }
                .focusRequester(focusRequester)
                .sensitiveData(),
        )
        Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
        // The first argument enables the card number field only while the name field is not
        // focused.
        CardNumberInputField(
            !isNameFieldFocused.value,
            setupIntentData,
            { model.onAction(ReenterPaymentMethodAction.CardNumberFocused) },
            { model.onAction(ReenterPaymentMethodAction.CardNumberCleared) },
            { isComplete, paymentMethodParams ->
                model.onAction(ReenterPaymentMethodAction.CardDetailsChanged(isComplete, paymentMethodParams))
            },
            Modifier
                .fillMaxWidth()
                .sensitiveData(),
        )
        // A weight spacer pushes the footer to the bottom when the content is shorter than the
        // screen.
        Spacer(modifier = Modifier.weight(1f))
        ReenterPaymentMethodFooter(onClick = { model.onAction(ReenterPaymentMethodAction.FooterClicked) })
    }
    // Reports a focus gain only, including the initial true value; losing focus sends nothing.
    LaunchedEffect(
        key1 = isNameFieldFocused.value,
    ) {
        if (isNameFieldFocused.value) {
            model.onAction(ReenterPaymentMethodAction.NameFieldFocused)
        }
    }
}
