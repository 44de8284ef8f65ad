/*
 * Builds the add-payment-method screen in Compose, split into a wiring layer, a layout layer and
 * an event layer. AddPaymentMethodScreen collects the view model's state and turns most UI
 * callbacks into intents, with a few going straight to the navigator or the link handler.
 * AddPaymentMethodContent draws the form from that state and keeps only UI-local state: scroll,
 * snackbar host, focus flag and top-bar scroll behavior. One-shot events from the view model pass
 * through EventHandler, which navigates or shows a retry snackbar in the same snackbar host the
 * Scaffold displays. The card name field takes focus one frame after first composition, and that
 * focus flag decides whether the card number field is enabled.
 */
package com.rallara.mobile.common.wallet.presentation.addpaymentmethod

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect as ComponentBackHandler
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.components.topbar.animateTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodEvent
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodViewModel
import com.rallara.mobile.common.wallet.presentation.components.CardNumberInputField
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.components.AddFleetCardButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingSpinner as LoadingOverlay
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.components.AddPaymentMethodBottomBar
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.components.AddPaymentMethodDialog
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.components.AddPaymentMethodFooter
import com.rallara.mobile.common.wallet.presentation.components.NameOnCardInputField as CardNameInputField
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodIntent as AddPaymentMethodAction
import com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel.AddPaymentMethodState
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker as SnackbarTracker
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/**
 * Lays out the form from the given state and reports user input only through its callbacks, all of
 * which default to no-ops, so previews or tests can pass just the state and an event flow. The
 * opt-in is required because exitUntilCollapsedScrollBehavior is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddPaymentMethodContent(
    uiState: AddPaymentMethodState,
    events: Flow<AddPaymentMethodEvent>,
    isFleetCardEnabled: Boolean,
    onCardNameFocused: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onAddFleetCardClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onFirstLinkClick: () -> Unit = {},
    onSecondLinkClick: () -> Unit = {},
    onCardNameChange: (TextFieldValue) -> Unit = {},
    onCardNumberClick: () -> Unit = {},
    cardNumberMarkerInfoClicked: () -> Unit = {},
    onCardNumberResult: (Boolean, String) -> Unit = { _, _ -> },
    onSnackbarAction: () -> Unit = {},
    onPaymentMethodAdded: (String) -> Unit = {},
    onCardNumberHelpClick: () -> Unit = {},
    onAction: (AddPaymentMethodAction) -> Unit = {},
) {
    // Drives the Column's verticalScroll, so the whole form scrolls as one unit when it is taller
    // than the screen.
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as true because the card name field requests focus on first composition.
    var isCardNameFocused by remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    // One scroll behavior is shared by the top bar, the Scaffold's nestedScroll connection and the
    // focus animation below, so all three collapse or expand the same bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val coroutineScope = rememberCoroutineScope()
    // Resolved from Koin's global context once per composition lifetime, then handed to the
    // snackbar host.
    val snackbarTracker = remember { GlobalContext.get().get<SnackbarTracker>() }

    // The nestedScroll modifier passes scrolling from the content Column to scrollBehavior, which
    // collapses the top bar as the form scrolls up.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.wallet_add_payment_method_header),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            LaunchedEffect(uiState.isFormValid) {
                // Sent on each change of validity; the effect also fires once on first
                // composition, so the initial validity is reported before any input.
                onAction(AddPaymentMethodAction.FormValidityChanged(uiState.isFormValid))
            }
            AddPaymentMethodBottomBar(
                uiState.isFormValid,
                uiState.isLoading,
                onFirstLinkClick,
                onSecondLinkClick,
                onAddClick,
                Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.screenHorizontal, end = Spacing.screenHorizontal, bottom = Spacing.screenBottom)
                    .navigationBarsPadding()
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = snackbarTracker)
        },
        containerColor = AppColors.background,
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
        ) {
            Spacer(modifier = Modifier.height(Spacing.screenHorizontal))
            Box(modifier = Modifier.padding(horizontal = Spacing.screenHorizontal)) {
                // Typed text goes out through onCardNameChange, and the field shows
                // uiState.cardName as it comes back in state. The field records every focus
                // change, because that flag enables or disables the card number field below.
                CardNameInputField(
                    uiState.cardName,
                    onCardNameChange,
                    Modifier
                        .testTag("AddPaymentMethodScreen.CardNameInput")
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            isCardNameFocused = focusState.isFocused
                            // Runs only when the field gains focus, not when it loses it. The
                            // top-bar animation is launched in a coroutine, so the focus callback
                            // returns without waiting for it to finish.
                            if (focusState.isFocused) {
                                onCardNameFocused()
                                coroutineScope.launch { animateTopAppBar(scrollBehavior, 300L) }
                            }
                        }
                        .focusRequester(focusRequester)
                )
            }
            Spacer(modifier = Modifier.height(Spacing.betweenFields))
            Box(modifier = Modifier.padding(horizontal = Spacing.screenHorizontal)) {
                // The first argument is true only while the name field is unfocused. With the
                // initial focus on the name field, the card number field therefore starts with
                // false. When cardDetails is null it receives null; otherwise it receives setup
                // data built from those details and the current name text.
                CardNumberInputField(
                    !isCardNameFocused,
                    uiState.cardDetails?.toSetupIntentData(uiState.cardName.text),
                    onCardNumberClick,
                    cardNumberMarkerInfoClicked,
                    onCardNumberResult,
                    Modifier
                        .fillMaxWidth()
                        .testTag("AddPaymentMethodScreen.CardNumberInput"),
                    onCardNumberHelpClick
                )
            }
            // The spacer and the fleet-card button are added together, so a disabled flag leaves
            // no extra gap.
            if (isFleetCardEnabled) {
                Spacer(modifier = Modifier.height(Spacing.sectionTop))
                AddFleetCardButton(
                    modifier = Modifier
                        .padding(Spacing.fleetCardPadding)
                        .testTag("AddPaymentMethodScreen.AddFleetCard"),
                    onClick = onAddFleetCardClick
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Clicks here only report to onFooterClick; the layout itself takes no further action.
            AddPaymentMethodFooter(
                modifier = Modifier.padding(Spacing.screenHorizontal),
                onClick = onFooterClick
            )
        }
        // Shown while isLoading is true. The same flag also goes to the bottom bar, next to
        // isFormValid.
        if (uiState.isLoading) {
            LoadingOverlay()
        }
    }

    // Composed outside the Scaffold but given the same snackbarHostState, so error snackbars
    // appear in the Scaffold's snackbar host.
    EventHandler(
        events = events,
        snackbarHostState = snackbarHostState,
        onSnackbarAction = onSnackbarAction,
        onPaymentMethodAdded = onPaymentMethodAdded,
        onNavigateBack = onNavigateBack
    )

    // Focus is requested after the first frame, once the focusRequester is attached to the card
    // name field (the Scaffold composes its content as it measures, after this effect starts);
    // this matches the initial true value of isCardNameFocused.
    LaunchedEffect(Unit) {
        withFrameNanos { }
        focusRequester.requestFocus()
    }
}

/**
 * Connects the content to AddPaymentMethodViewModel and AddPaymentMethodNavigator. The view model
 * is injected with the Decompose component context, and the link handler comes from Koin; both are
 * default parameters, so callers can supply their own.
 */
@Composable
fun AddPaymentMethodScreen(
    componentContext: ComponentContext,
    isFleetCardEnabled: Boolean,
    navigator: AddPaymentMethodNavigator,
    viewModel: AddPaymentMethodViewModel =
        injectViewModel<AddPaymentMethodViewModel, AddPaymentMethodScope>(componentContext),
    externalLinkHandler: ExternalLinkHandler = remember { GlobalContext.get().get() },
) {
    // collectAsState triggers a recomposition on each new state the view model emits.
    val uiState: AddPaymentMethodState by viewModel.stateFlow.collectAsState()
    // The labels are resolved during composition, because the click lambdas below run outside
    // composition and cannot call stringResource themselves.
    val addFleetCardLabel = stringResource(Strings.wallet_add_payment_method_add_fleet_card)
    val addCardLabel = stringResource(Strings.wallet_add_payment_method_add_card)
    val footerLabel = stringResource(Strings.wallet_add_payment_method_footer)
    val header = stringResource(Strings.wallet_add_payment_method_header)
    // Each link string is used twice: as the ButtonClicked label and as the URL passed to openUrl.
    val firstLink = stringResource(Strings.wallet_add_payment_method_first_link)
    val secondLink = stringResource(Strings.wallet_add_payment_method_second_link)
    val supportLink = stringResource(Strings.historySupportLink)

    // The Unit key means ScreenViewed is sent once each time this screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(AddPaymentMethodAction.ScreenViewed(header))
    }

    // onNavigateBack and onPaymentMethodAdded go straight to the navigator, because they answer
    // view model events rather than user input. The fleet-card click reports the click first and
    // then navigates at once, without waiting on the view model. onAction receives onIntent
    // itself, so the content can send FormValidityChanged directly.
    AddPaymentMethodContent(
        uiState = uiState,
        events = viewModel.event,
        isFleetCardEnabled = isFleetCardEnabled,
        onCardNameFocused = { viewModel.onIntent(AddPaymentMethodAction.CardNameFocused) },
        onNavigateBack = navigator::onBackPress,
        onBackClick = { viewModel.onIntent(AddPaymentMethodAction.BackClicked) },
        onAddFleetCardClick = {
            viewModel.onIntent(AddPaymentMethodAction.ButtonClicked(addFleetCardLabel))
            navigator.openAddFleetCard()
        },
        onFooterClick = { viewModel.onIntent(AddPaymentMethodAction.ButtonClicked(footerLabel)) },
        onAddClick = { viewModel.onIntent(AddPaymentMethodAction.AddClicked(addCardLabel)) },
        onFirstLinkClick = {
            viewModel.onIntent(AddPaymentMethodAction.ButtonClicked(firstLink))
            externalLinkHandler.openUrl(firstLink)
        },
        onSecondLinkClick = {
            viewModel.onIntent(AddPaymentMethodAction.ButtonClicked(secondLink))
            externalLinkHandler.openUrl(secondLink)
        },
        onCardNameChange = { viewModel.onIntent(AddPaymentMethodAction.CardNameChanged(it)) },
        onCardNumberClick = { viewModel.onIntent(AddPaymentMethodAction.PaymentConfirmed) },
        cardNumberMarkerInfoClicked = { viewModel.onIntent(AddPaymentMethodAction.PaymentFailed) },
        onCardNumberResult = { isValid, number ->
            viewModel.onIntent(AddPaymentMethodAction.CardNumberChanged(isValid, number))
        },
        onSnackbarAction = { viewModel.onIntent(AddPaymentMethodAction.RetryClicked) },
        onPaymentMethodAdded = navigator::onPaymentMethodAdded,
        onCardNumberHelpClick = { viewModel.onIntent(AddPaymentMethodAction.CardNumberHelpClicked) },
        onAction = viewModel::onIntent
    )

    // Visible while uiState.showDialog is true. Dismissing it sends DialogDismissed, while the
    // second callback opens the support link directly and sends no intent.
    AddPaymentMethodDialog(
        uiState.showDialog,
        { viewModel.onIntent(AddPaymentMethodAction.DialogDismissed) },
        { externalLinkHandler.openUrl(supportLink) }
    )

    // The system back press reports BackClicked, the same action the top bar's back button sends;
    // both leave navigation to the view model's NavigateBack event.
    ComponentBackHandler(componentContext) {
        viewModel.onIntent(AddPaymentMethodAction.BackClicked)
    }
}

/**
 * Turns one-shot view model events into navigation or snackbars. The error strings and the
 * coroutine scope are set up during composition, because the event callback cannot resolve
 * resources or remember a scope.
 */
@Composable
fun EventHandler(
    events: Flow<AddPaymentMethodEvent>,
    snackbarHostState: SnackbarHostState,
    onSnackbarAction: () -> Unit,
    onPaymentMethodAdded: (String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    val errorMessage = stringResource(Strings.wallet_add_payment_method_error_message)
    val errorTitle = stringResource(Strings.wallet_add_payment_method_error_title)
    val errorAction = stringResource(Strings.wallet_add_payment_method_error_action)
    val coroutineScope = rememberCoroutineScope()

    EventWatcher(events) { event ->
        when (event) {
            is AddPaymentMethodEvent.PaymentMethodAdded -> onPaymentMethodAdded(event.paymentMethodId)
            AddPaymentMethodEvent.NavigateBack -> onNavigateBack()
            // The snackbar is launched in its own coroutine because showSnackbar suspends until
            // the snackbar closes, and this keeps the watcher's callback from waiting on that.
            AddPaymentMethodEvent.ShowError -> coroutineScope.launch {
                // Title and message are joined with a colon and a space: title "A" and message "B"
                // are shown as "A: B", with errorAction as the button label.
                when (snackbarHostState.showSnackbar(AppSnackbarVisuals("$errorTitle: $errorMessage", actionLabel = errorAction))) {
                    // Dismissal needs no follow-up; only pressing the action sends
                    // onSnackbarAction, which the screen maps to RetryClicked.
                    SnackbarResult.Dismissed -> Unit
                    SnackbarResult.ActionPerformed -> onSnackbarAction()
                }
            }
        }
    }
}
