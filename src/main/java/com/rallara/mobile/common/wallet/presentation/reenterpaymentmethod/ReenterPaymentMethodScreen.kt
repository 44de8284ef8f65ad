/*
 * Renders the screen for re-entering a payment method's card details and turns user interactions
 * into actions sent to the view model. The view model's state flow drives the verify button, the
 * loading overlay, the dialog's visibility, the name field's text and the setup data handed to the
 * card number field. The screen only reads that state and sends intents back. One-off events from
 * the model pass through EventHandler, which turns error events into a retry snackbar and forwards
 * the rest, so an update event can navigate onward. Back presses from the top bar and from the
 * component's back handler both report BackClicked to the model before asking the navigator to go
 * back.
 */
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
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid as ReenterPaymentMethodRequestParams
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect as ComponentBackHandler
import com.rallara.mobile.common.wallet.presentation.components.SetupIntentData as CardNumberInputData
import com.rallara.mobile.common.wallet.presentation.components.NameOnCardInputField as CardholderNameField
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.components.ReenterPaymentMethodBottomBar
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.components.ReenterPaymentMethodDialog
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.components.ReenterPaymentMethodFooter
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.wallet.presentation.components.CardNumberInputField
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals as UiEvent
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingSpinner as LoadingOverlay
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.resources.IconResources as UIIcons
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * By default the model is injected within ReenterPaymentMethodScope, using the component context
 * and the uuid from args. Callers may pass a model directly instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReenterPaymentMethodScreen(
    componentContext: ComponentContext,
    navigator: AddPaymentMethodNavigator,
    args: ReenterPaymentMethodRequestParams,
    model: ReenterPaymentMethodViewModel = injectViewModel<ReenterPaymentMethodViewModel, ReenterPaymentMethodScope>(
        componentContext,
        args.uuid,
    )
) {
    // Remembered so the same host survives recomposition. The Scaffold renders it, and
    // EventHandler shows error snackbars on it.
    val snackbarHostState = remember { SnackbarHostState() }
    val reenterPaymentMethodState by model.stateFlow.collectAsState()
    // Collapses the top bar as content scrolls up. The Scaffold's nestedScroll modifier feeds it
    // the scroll deltas.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Attached to the cardholder name field and focused once by the first LaunchedEffect below.
    val focusRequester = remember { FocusRequester() }
    // The strings are resolved here, during composition, because the click lambdas and effects
    // need the localized text for analytics and for ScreenOpened, and they cannot call
    // stringResource themselves.
    val title = stringResource(StringResources.reenterPaymentDetails)
    val secondaryButtonText = stringResource(StringResources.reenterSecondaryButton)
    val primaryButtonText = stringResource(StringResources.reenterPrimaryButton)
    val tertiaryButtonText = stringResource(StringResources.reenterTertiaryButton)
    val dialogConfirmText = stringResource(StringResources.reenterDialogConfirm)
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = title,
                onBackClick = {
                    model.onIntent(ReenterPaymentMethodAction.BackClicked)
                    navigator.onBackPress()
                },
                scrollBehavior = topAppBarScrollBehavior,
                actions = {
                    with(receiver = UIIcons.help) {
                        // OpenReenterHelpFunction is itself a () -> Unit, so it serves as the
                        // click handler. `this` inside refers to the help icon resource taken from
                        // the with receiver.
                        IconButton(onClick = OpenReenterHelpFunction(navigator = navigator)) {
                            Icon(painterResource(this), contentDescription = null)
                        }
                    }
                },
            )
        },
        bottomBar = {
            ReenterPaymentMethodBottomBar(
                reenterPaymentMethodState.isVerifyButtonEnabled,
                reenterPaymentMethodState.isLoading,
                {
                    // Analytics are tracked before the intent so the event records the localized
                    // label of the tapped button. The secondary button and dialog confirm reuse
                    // the same event name, and only the label tells them apart.
                    model.trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_button_clicked", primaryButtonText))
                    model.onIntent(ReenterPaymentMethodAction.PrimaryButtonClicked)
                },
                {
                    model.trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_button_clicked", secondaryButtonText))
                    model.onIntent(ReenterPaymentMethodAction.SecondaryButtonClicked)
                },
                {
                    // Unlike the other two buttons, the tertiary button tracks no analytics here
                    // and instead passes its label inside the action.
                    model.onIntent(ReenterPaymentMethodAction.TertiaryButtonClicked(tertiaryButtonText))
                },
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.screenHorizontal,
                        end = Spacing.screenHorizontal,
                        bottom = Spacing.screenBottom,
                    )
                    .navigationBarsPadding(),
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState)
        },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        ScaffoldContent(
            paddingValues = paddingValues,
            focusRequester = focusRequester,
            cardViewState = reenterPaymentMethodState.cardDetails,
            model = model,
            setupIntentData = reenterPaymentMethodState.setupIntentData?.toSetupIntentData(
                name = reenterPaymentMethodState.cardDetails.text,
            ),
        )
        // The overlay is emitted after the content in the same Scaffold content block, so it is
        // drawn above the fields while loading. The bottom bar receives isLoading separately.
        if (reenterPaymentMethodState.isLoading) {
            LoadingOverlay()
        }
    }
    // Lives outside the Scaffold, and its visibility comes only from state. Both dismiss and
    // confirm are routed to the model, so hiding the dialog depends on the model updating
    // isDialogVisible.
    ReenterPaymentMethodDialog(
        reenterPaymentMethodState.isDialogVisible,
        {
            model.onIntent(ReenterPaymentMethodAction.DialogDismissed)
        },
        {
            model.trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_button_clicked", dialogConfirmText))
            model.onIntent(ReenterPaymentMethodAction.DialogConfirmed)
        },
    )
    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions, putting initial focus in the name field.
    LaunchedEffect(
        key1 = Unit,
    ) {
        focusRequester.requestFocus()
    }
    LaunchedEffect(
        key1 = Unit,
    ) {
        // Reports the opening once, carrying the localized title.
        model.onIntent(ReenterPaymentMethodAction.ScreenOpened(title))
    }
    // Reruns each time isVerifyButtonEnabled flips, and also once on first composition with the
    // initial value. True maps to DebitCardSelected and false maps to NonDebitCardSelected.
    LaunchedEffect(
        key1 = reenterPaymentMethodState.isVerifyButtonEnabled,
    ) {
        model.onIntent(
            if (reenterPaymentMethodState.isVerifyButtonEnabled) {
                ReenterPaymentMethodAction.DebitCardSelected
            } else {
                ReenterPaymentMethodAction.NonDebitCardSelected
            }
        )
    }
    // Sends each change of isInputComplete back to the model as an action, including the initial
    // value on first composition.
    LaunchedEffect(
        key1 = reenterPaymentMethodState.isInputComplete,
    ) {
        model.onIntent(ReenterPaymentMethodAction.InputCompleteChanged(reenterPaymentMethodState.isInputComplete))
    }
    // Only PaymentMethodUpdated leads to navigation, using the uuid it carries, and other
    // non-error events are ignored here. The snackbar's action sends TryAgainClicked.
    EventHandler(
        event = model.event,
        snackbarHostState = snackbarHostState,
        onEvent = {
            if (it is ReenterPaymentMethodEvent.PaymentMethodUpdated) navigator.onPaymentMethodReentered(it.paymentMethodUuid)
        },
        onAction = { model.onIntent(ReenterPaymentMethodAction.TryAgainClicked) },
    )
    // Handles system back for this component with the same two steps, in the same order, as the
    // top bar's back arrow.
    ComponentBackHandler(componentContext) {
        model.onIntent(ReenterPaymentMethodAction.BackClicked)
        navigator.onBackPress()
    }
}

/**
 * Subscribes to the view model's one-off events through EventWatcher. An error event launches a
 * snackbar in this composable's coroutine scope, so the handler returns immediately while the
 * snackbar waits for the user, and onAction runs if the user taps its action. Any other event is
 * passed unchanged to onEvent.
 */
@Composable
internal fun EventHandler(
    event: Flow<ReenterPaymentMethodEvent>,
    snackbarHostState: SnackbarHostState,
    onEvent: (ReenterPaymentMethodEvent) -> Unit,
    onAction: () -> Unit,
) {
    // Rebuilt on every recomposition. Because it is a key of the remember below, handleEvent is
    // recreated whenever the new message is not equal to the previous one.
    val snackbarMessage = UiEvent(
        message = stringResource(StringResources.contactSupport),
        actionLabel = stringResource(StringResources.yesText),
        duration = SnackbarDuration.Short,
        withDismissAction = true,
        icon = UIIcons.error,
    )
    val coroutineScope = rememberCoroutineScope()
    // Remembered so EventWatcher receives the same lambda across recompositions as long as none of
    // the keys change.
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
                // showSnackbar suspends until the snackbar ends, so it needs a coroutine. This
                // scope is cancelled when EventHandler leaves composition, which also abandons any
                // snackbar still waiting.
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

/**
 * Lays out the cardholder name field, the card number field and the footer in a scrollable column
 * inside the Scaffold's padding, turning each callback into a view model action. It tracks
 * name-field focus locally, both to gate the card number field and to report NameFieldFocused.
 */
@Composable
internal fun ScaffoldContent(
    paddingValues: PaddingValues,
    focusRequester: FocusRequester,
    cardViewState: TextFieldValue,
    model: ReenterPaymentMethodViewModel,
    setupIntentData: CardNumberInputData? = null,
) {
    val scrollState = rememberScrollState()
    // The name field starts focused; the card number field is enabled only once it loses focus.
    val isNameFieldFocused = remember { mutableStateOf(true) }
    // Horizontal padding comes from the theme, while top and bottom padding come from the
    // Scaffold, keeping content clear of the top and bottom bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = Spacing.screenHorizontal,
                top = paddingValues.calculateTopPadding(),
                end = Spacing.screenHorizontal,
                bottom = paddingValues.calculateBottomPadding(),
            ),
    ) {
        Spacer(modifier = Modifier.height(Spacing.screenHorizontal))
        // Both the focus listener and the focusRequester sit on this field. The screen's initial
        // focus request therefore lands here, and every focus change updates isNameFieldFocused.
        CardholderNameField(
            cardViewState,
            { model.onIntent(ReenterPaymentMethodAction.NameChanged(it)) },
            Modifier
                .fillMaxWidth()
                .onFocusChanged { isNameFieldFocused.value = it.isFocused }
                .focusRequester(focusRequester),
        )
        Spacer(modifier = Modifier.height(Spacing.betweenFields))
        // The two no-argument callbacks become PaymentConfirmed and PaymentFailed. Each input
        // change reports its completeness together with the current payment method parameters.
        CardNumberInputField(
            !isNameFieldFocused.value,
            setupIntentData,
            { model.onIntent(ReenterPaymentMethodAction.PaymentConfirmed) },
            { model.onIntent(ReenterPaymentMethodAction.PaymentFailed) },
            { isComplete, paymentMethodParams ->
                model.onIntent(ReenterPaymentMethodAction.CardDetailsChanged(isComplete, paymentMethodParams))
            },
            Modifier
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.weight(1f))
        ReenterPaymentMethodFooter(onClick = { model.onIntent(ReenterPaymentMethodAction.FooterClicked) })
    }
    // Reruns on every focus change but reports NameFieldFocused only when focus is on the name
    // field. Because the flag starts true, this includes first composition.
    LaunchedEffect(
        key1 = isNameFieldFocused.value,
    ) {
        if (isNameFieldFocused.value) {
            model.onIntent(ReenterPaymentMethodAction.NameFieldFocused)
        }
    }
}
