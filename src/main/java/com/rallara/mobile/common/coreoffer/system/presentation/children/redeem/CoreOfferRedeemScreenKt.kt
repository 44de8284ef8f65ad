/*
 * Builds the redeem screen for a core offer, where the user reviews the offer and its remaining
 * time and picks a payment method. CoreOfferRedeemScreen collects the view model's state and
 * forwards navigation results to it as events. It also turns state changes into navigation
 * callbacks and hands the state to CoreOfferRedeemScreenContent. That function picks a loading,
 * error or content body and overlays the payment methods list and the leave dialog. One bottom
 * sheet state is created there and shared by the bottom bar, the payment list and the leave
 * action. One-off effects arrive on a separate flow and are handled by CoreOfferRedeemEffects,
 * which shows snackbars or opens the add-card flow.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEffect
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.RedeemEvent
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dev.icerock.moko.resources.compose.stringResource
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemScope
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.CoreOfferRedeemState
import com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel.PaymentMethodsState
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.discovery.domain.model.TransactFlow

/**
 * Thickness of the full-width divider that BottomSheetContent draws between the offer info and the
 * scrolling list.
 */
val DividerThickness = 8.dp
val HairlineWidth = 0.5.dp

/**
 * Stateless layout: every user action leaves through onIntent or one of the callbacks, and it
 * reads state only from uiState.
 */
@Composable
@Suppress("LongParameterList")
internal fun CoreOfferRedeemScreenContent(
    uiState: CoreOfferRedeemState,
    snackbarHostState: SnackbarHostState,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    onIntent: (RedeemEvent) -> Unit,
    onBackPress: () -> Unit,
    onReenterCardClick: (paymentMethodId: String) -> Unit,
    onContinueToTransact: () -> Unit,
    onUnclaimClick: () -> Unit,
) {
    // Scope tied to this composition; the bottom bar receives it, and the leave dialog uses it to
    // hide the sheet without blocking the click handler.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and this single instance is passed to both RedeemBottomBar and
    // PaymentMethodsList, so both act on the same sheet.
    val paymentMethodsSheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    val trackingInfo = uiState.offerInfo?.trackingInfo

    // Keyed on trackingInfo, so OfferViewed is sent once for each distinct tracking value, sent
    // again only if that value changes, and never while offerInfo or its trackingInfo is null;
    // there is nothing to release on dispose.
    DisposableEffect(trackingInfo) {
        uiState.offerInfo?.trackingInfo?.let { onIntent(RedeemEvent.OfferViewed(it)) }
        onDispose { }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            // Remaining time shown under the title, e.g. "5h 12m"
            val topBarSubtitle =
                uiState.offerInfo
                    ?.timeRemaining
                    ?.let { duration ->
                        duration.coerceAtLeast(Duration.ZERO).toComponents { hours, minutes, _, _ ->
                            val hoursText =
                                if (hours > 0L) "$hours${stringResource(Strings.common_hours_abbreviation)}" else ""
                            // Negative durations are clamped to zero first and seconds are
                            // dropped, and hours are total hours, not split into days. So 26h 5m
                            // 40s gives "26h 5m", 0h 45m gives "45m" after trim, and anything
                            // under a minute gives a blank subtitle rather than null.
                            val minutesText =
                                if (minutes > 0) "$minutes${stringResource(Strings.common_minutes_abbreviation)}" else ""
                            "$hoursText $minutesText".trim()
                        }
                    }
            CoreOfferRedeemTopBar(
                onBackPress = onBackPress,
                subtitle = topBarSubtitle,
                isError = uiState.isError,
            )
        },
        bottomBar = {
            RedeemBottomBar(
                uiState = uiState,
                onIntent = onIntent,
                onReenterCardClick = onReenterCardClick,
                onContinueToTransact = onContinueToTransact,
                coroutineScope = coroutineScope,
                sheetState = paymentMethodsSheetState,
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, Modifier, snackbarAnalyticsTracker)
        },
        containerColor = BackgroundColors.primary,
    ) { padding ->
        when {
            // Branch order sets priority: loading wins over error, and error wins over content, so
            // a state with both flags set still shows the loader.
            uiState.isLoading -> {
                LoadingIndicator()
            }

            uiState.isError -> {
                // Only the top and bottom Scaffold insets are applied, which keeps the body clear
                // of the top bar and the bottom bar.
                CoreOfferRedeemError(
                    modifier =
                        Modifier
                            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())
                            .fillMaxSize(),
                )
            }

            else -> {
                BottomSheetContent(
                    uiState = uiState,
                    onIntent = onIntent,
                    modifier =
                        Modifier
                            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())
                            .fillMaxSize(),
                )
            }
        }
    }

    // The payment list is composed outside the Scaffold and only when methods are Loaded and a
    // selected index exists; otherwise nothing is added. Add-card sends Select(-1) instead of a
    // list position.
    when (val paymentChange = uiState.paymentMethodsState) {
        is PaymentMethodsState.Loaded -> {
            uiState.selectedPaymentMethodIndex?.let { selectedIndex ->
                PaymentMethodsList(
                    selectedIndex = selectedIndex,
                    sheetState = paymentMethodsSheetState,
                    onAddCardClick = { onIntent(RedeemEvent.Select(-1)) },
                    onClose = { onIntent(RedeemEvent.Close) },
                    onSelectPaymentType = { index -> onIntent(RedeemEvent.Select(index)) },
                    onButtonClick = onReenterCardClick,
                    paymentMethods = paymentChange.paymentMethods,
                    isLoading = uiState.isUpdatingPaymentMethod,
                )
            }
        }

        else -> {}
    }

    // Leaving sends Dismiss and then hides the shared sheet in a coroutine; closing the dialog
    // only sends Cancel and leaves the sheet as it is.
    if (uiState.isLeaveDialogVisible) {
        LeaveFlowDialog(
            onLeaveFlow = {
                onIntent(RedeemEvent.Dismiss)
                coroutineScope.launch { paymentMethodsSheetState.hide() }
            },
            onClose = { onIntent(RedeemEvent.Cancel) },
        )
    }
}

/**
 * Stateful entry point. By default the view model is injected for this component context with the
 * offer id, the transact flow and the preselected payment method. The snackbar tracker is fetched
 * from the global Koin context once and remembered across recompositions.
 */
@Composable
@Suppress("LongParameterList")
fun CoreOfferRedeemScreen(
    componentContext: ComponentContext,
    offerId: String,
    transactFlow: TransactFlow?,
    preselectedPaymentMethodId: String?,
    addedPaymentMethodId: String?,
    removedPaymentMethodId: String?,
    onAddCardClick: (Boolean) -> Unit,
    onReenterCardClick: (paymentMethodId: String) -> Unit,
    onSelectTransactFlow: (TransactFlow) -> Unit,
    onSelectPaymentMethod: (paymentMethodId: String) -> Unit,
    onContinueToTransact: () -> Unit,
    onBackPress: () -> Unit,
    onUnclaimClick: () -> Unit,
    viewModel: CoreOfferRedeemViewModel =
        injectViewModel<CoreOfferRedeemViewModel, CoreOfferRedeemScope>(
            componentContext,
            offerId,
            transactFlow,
            preselectedPaymentMethodId,
        ),
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker = remember { GlobalContext.get().get() },
) {
    // Each new state emission recomposes the whole screen through this delegated value.
    val uiState by viewModel.stateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Fires when the selected method changes to a new non-null value and reports its id upward; a
    // null selection or an unchanged one triggers nothing.
    LaunchedEffect(uiState.selectedPaymentMethod) {
        uiState.selectedPaymentMethod?.let { onSelectPaymentMethod(it.id) }
    }
    // Reports the flow of a new non-null transact selection to the parent, with the same
    // keyed-once behaviour as the effect above.
    LaunchedEffect(uiState.transactSelection) {
        uiState.transactSelection?.let { onSelectTransactFlow(it.transactFlow) }
    }
    // Ids returned from the add-card and remove-card flows are forwarded to the view model once
    // per distinct value, so the same id arriving again is not sent twice.
    LaunchedEffect(addedPaymentMethodId) {
        addedPaymentMethodId?.let { viewModel.onIntent(RedeemEvent.PaymentMethodAdded(it)) }
    }
    LaunchedEffect(removedPaymentMethodId) {
        removedPaymentMethodId?.let { viewModel.onIntent(RedeemEvent.PaymentMethodRemoved(it)) }
    }

    CoreOfferRedeemScreenContent(
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        onIntent = viewModel::onIntent,
        onBackPress = onBackPress,
        onReenterCardClick = onReenterCardClick,
        onContinueToTransact = onContinueToTransact,
        onUnclaimClick = onUnclaimClick,
    )

    // Effects are collected apart from state so one-off actions such as snackbars are handled as
    // events rather than as part of the rendered state.
    CoreOfferRedeemEffects(
        effects = viewModel.event,
        snackbarHostState = snackbarHostState,
        onAddCardClick = onAddCardClick,
    )
}

@Composable
private fun CoreOfferRedeemEffects(
    effects: Flow<RedeemEffect>,
    snackbarHostState: SnackbarHostState,
    onAddCardClick: (Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Both snackbar visuals are resolved from string resources during composition, so the event
    // handler below only captures ready-made values.
    val coreOfferActivationSuccessMessage =
        AppSnackbarVisuals(
            message = stringResource(Strings.common_core_offer_activation_success_message),
            icon = IconResources.ic_success,
        )
    val coreOfferPaymentMethodRemovedSuccessMessage =
        AppSnackbarVisuals(
            message = stringResource(Strings.common_core_offer_payment_method_removed_success_message),
            icon = IconResources.ic_payment_removed,
        )
    EventWatcher(
        events = effects,
        onEvent = { event ->
            when (event) {
                RedeemEffect.ShowActivationSuccessSnackBar -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine; the host state shows queued snackbars one at a time.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(coreOfferActivationSuccessMessage)
                    }
                }

                RedeemEffect.ShowPaymentMethodRemovedSuccessSnackBar -> {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(coreOfferPaymentMethodRemovedSuccessMessage)
                    }
                }

                is RedeemEffect.OpenAddCard -> {
                    // The setAsDefault flag from the effect is passed unchanged to the navigation
                    // callback.
                    onAddCardClick(event.setAsDefault)
                }

                else -> {
                }
            }
        },
    )
}

@Composable
private fun BottomSheetContent(
    uiState: CoreOfferRedeemState,
    onIntent: (RedeemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical stack: offer details (only when offerInfo is present), a thick divider, the item
    // list, then a loader while submitting.
    Column(modifier = modifier) {
        uiState.offerInfo?.let {
            RedeemOfferInfo(
                data = it,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.large)
                        .padding(bottom = Spacing.small),
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = DividerThickness,
            color = BorderColors.subtle,
        )
        // weight(1f) makes the list take the height left after the header, divider and optional
        // loader; content padding covers the start, top and end only.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = Spacing.medium, top = Spacing.medium, end = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // List items are emitted by redeemItems, which gets the same state and intent sink.
            redeemItems(uiState = uiState, onIntent = onIntent)
        }
        // While a submission runs, this loader appears under the list, and the list stays visible.
        if (uiState.isSubmitting) {
            LoadingIndicator()
        }
    }
}

@Composable
private fun CoreOfferRedeemError(
    modifier: Modifier = Modifier,
) {
    // Always shows the generic something-went-wrong error, whatever the cause of isError.
    ErrorContent(
        errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CoreOfferRedeemTopBar(
    onBackPress: () -> Unit,
    subtitle: String?,
    isError: Boolean,
) {
    // The title is left empty, and the remaining-time subtitle is hidden in the error state even
    // when a duration is known.
    UpsideTopAppBar(
        title = "",
        onBackClick = onBackPress,
        bottomBar = {
            if (!isError && subtitle != null) {
                Text(text = subtitle)
            }
        },
    )
}
