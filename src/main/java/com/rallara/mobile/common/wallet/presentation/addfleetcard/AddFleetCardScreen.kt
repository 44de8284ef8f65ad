/*
 * Renders the screen for adding a fleet card and wires it to a view model and a navigator. The
 * entry composable collects the view model's state, turns field edits and the submit tap into
 * intents, and sends back, help and success to the navigator. The content composable takes the
 * state and callbacks as plain parameters and builds a scaffold: a collapsing top bar, a bottom
 * button, a scrolling list of inputs and a spinner while submitting. One-shot effects from the
 * view model's event flow go to a separate handler. A failure shows a snackbar, and a success
 * passes the card's last four digits on.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardEffect
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardMvi.AddFleetCardFailedType
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import com.rallara.mobile.common.wallet.presentation.addfleetcard.components.AddFleetCardBottomBar
import com.rallara.mobile.common.wallet.presentation.addfleetcard.components.AddFleetCardInstruction
import com.rallara.mobile.common.wallet.presentation.addfleetcard.components.FleetCardInputText
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardIntent
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import dev.icerock.moko.resources.compose.stringResource
import org.koin.mp.KoinPlatform
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The view model defaults to one injected for this componentContext under AddFleetCardScope, and
 * callers may pass their own. Each edit goes out as an intent, and the new value comes back
 * through stateFlow, so the screen shows only what the view model stores.
 */
@Composable
internal fun AddFleetCardScreen(
    componentContext: ComponentContext,
    navigator: AddPaymentMethodNavigator,
    model: AddFleetCardViewModel = injectViewModel<AddFleetCardViewModel, AddFleetCardScope>(componentContext)
) {

    // collectAsState makes this composable recompose on every new state emission. Reading .value
    // below hands each new state to the content.
    val uiState = model.stateFlow.collectAsState()
    // remember keeps the Koin lookup to once per entry into composition rather than once per
    // recomposition.
    val snackbarAnalyticsTracker = remember { KoinPlatform.getKoin().get<SnackbarAnalyticsTracker>() }

    // onCardAddSuccess receives the String carried by the CardAdded effect, which EventHandler
    // passes on as the last four digits.
    AddFleetCardContent(
        uiState = uiState.value,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        events = model.event,
        onFirstSixDigitsChange = { model.onIntent(AddFleetCardIntent.SetCardNumber(it)) },
        onLastFourDigitsChange = { model.onIntent(AddFleetCardIntent.SetExpiryDate(it)) },
        onBackPress = navigator::onBackPress,
        onAddCardClick = { model.onIntent(AddFleetCardIntent.Submit) },
        onCardAddSuccess = navigator::onPaymentMethodAdded,
        onHelpClick = navigator::openFleetCardFaq
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddFleetCardContent(
    uiState: AddFleetCardState,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    events: Flow<AddFleetCardEffect>,
    onFirstSixDigitsChange: (TextFieldValue) -> Unit,
    onLastFourDigitsChange: (TextFieldValue) -> Unit,
    onBackPress: () -> Unit,
    onAddCardClick: () -> Unit,
    onCardAddSuccess: (String) -> Unit,
    onHelpClick: () -> Unit
) {
    // These survive recomposition. snackbarHostState is shared: the Scaffold's snackbar host
    // displays from it, and EventHandler pushes snackbars into it.
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    // With enterAlwaysScrollBehavior, the bar collapses as the list scrolls up and comes back on
    // any scroll down. It only reacts because the Scaffold modifier below adds its
    // nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // imePadding keeps the list and bottom bar above the keyboard. The bottom button is enabled
    // only when uiState.isValid is true and uiState.isSubmitting is false. For example, a valid
    // form that is mid-submit has a disabled button.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.addFleetCardTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
                actions = {
                    IconButton(onClick = onHelpClick) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            AddFleetCardBottomBar(
                modifier = Modifier
                    .padding(start = Spacing.Large, end = Spacing.Large, bottom = Spacing.DefaultSmall)
                    .navigationBarsPadding(),
                enabled = uiState.isValid && !uiState.isSubmitting,
                onClick = onAddCardClick
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = snackbarAnalyticsTracker)
        },
        containerColor = UpsideColors.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.Large,
                    top = paddingValues.calculateTopPadding(),
                    end = Spacing.Large,
                    bottom = paddingValues.calculateBottomPadding()
                ),
            state = listState,
            contentPadding = PaddingValues(
                top = Spacing.Large
            )
        ) {
            // The list is inset by the scaffold's top and bottom padding so its items clear both
            // bars. contentPadding adds Spacing.Large above the first item, and that space scrolls
            // away with the content.
            addFleetCardSection(
                uiState = uiState,
                onFirstSixDigitsChange = onFirstSixDigitsChange,
                onLastFourDigitsChange = onLastFourDigitsChange,
                focusRequester = focusRequester
            )
        }

        // The spinner is emitted after the list in the same content slot, so it is drawn over the
        // list while isSubmitting is true.
        if (uiState.isSubmitting) {
            LoadingSpinner()
        }
    }

    // The snackbar action retries adding the card.
    EventHandler(
        events = events,
        snackbarHostState = snackbarHostState,
        onAction = onAddCardClick,
        onCardAdded = onCardAddSuccess
    )
}

/**
 * All strings are resolved here in composition, because stringResource is composable and cannot be
 * called from inside the onEvent callback. The coroutine scope is tied to this composable, so a
 * snackbar still waiting is cancelled when the screen leaves composition.
 */
@Composable
private fun EventHandler(
    events: Flow<AddFleetCardEffect>,
    snackbarHostState: SnackbarHostState,
    onAction: () -> Unit,
    onCardAdded: (String) -> Unit
) {
    val defaultErrorMessage = stringResource(Strings.addFleetCardErrorDefault)
    val duplicateErrorMessage = stringResource(Strings.addFleetCardErrorDuplicate)
    val retryLabel = stringResource(Strings.retry)
    val coroutineScope = rememberCoroutineScope()

    EventWatcher(
        events = events,
        onEvent = { event ->
            when (event) {
                is AddFleetCardEffect.AddCardFailed -> {
                    // Only the Default failure gets the retry action label. A Duplicate snackbar
                    // can only be dismissed, so onAction is never reached for it.
                    val snackbar = when (event.type) {
                        AddFleetCardFailedType.Default -> AppSnackbarVisuals(
                            message = defaultErrorMessage,
                            actionLabel = retryLabel
                        )

                        AddFleetCardFailedType.Duplicate -> AppSnackbarVisuals(
                            message = duplicateErrorMessage
                        )
                    }
                    // The snackbar is launched rather than awaited, so onEvent returns at once.
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, and SnackbarHostState shows one snackbar at a time, so later
                    // failures wait their turn.
                    coroutineScope.launch {
                        when (snackbarHostState.showSnackbar(snackbar)) {
                            SnackbarResult.Dismissed -> Unit
                            // ActionPerformed can only follow a Default failure, because only that
                            // snackbar has an action. onAction is onAddCardClick, so Submit is
                            // sent again with whatever the fields hold at that moment.
                            SnackbarResult.ActionPerformed -> onAction()
                        }
                    }
                }

                is AddFleetCardEffect.CardAdded -> onCardAdded(event.last4)
            }
        })
}

/** The instruction, then the card's first six and last four digits. */
private fun androidx.compose.foundation.lazy.LazyListScope.addFleetCardSection(
    uiState: AddFleetCardState,
    onFirstSixDigitsChange: (TextFieldValue) -> Unit,
    onLastFourDigitsChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
) {
    item(content = addFleetCardScreenLambda)
    item {
        // The field is controlled: it displays uiState.cardNumber and uiState.expiryDate and
        // reports edits through the callbacks. Typed text appears only once the view model writes
        // it back into state.
        FleetCardInputText(
            firstSixValue = uiState.cardNumber,
            lastFourValue = uiState.expiryDate,
            onFirstSixChange = onFirstSixDigitsChange,
            onLastFourChange = onLastFourDigitsChange,
            modifier = Modifier.padding(top = Spacing.Large),
        )
    }
}
