/*
 * Renders the wallet screen, a scrolling list of saved payment methods, and links it to
 * WalletViewModel and the add-payment-method navigator. WalletScreen sends ScreenOpened once. When
 * an added or re-entered method arrives as an argument, it reloads and shows a success snackbar.
 * It also turns each user action into a view model intent, in some cases followed by a navigator
 * call. WalletScreenContent reads WalletState and shows a spinner, an error view, the empty state
 * or the list. EventHandler turns view model events into snackbars on the same SnackbarHostState,
 * and at the limit the add button opens MaxLimitBottomSheet instead of the add flow.
 */
package com.rallara.mobile.common.wallet.presentation.wallet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

import androidx.compose.runtime.mutableStateOf
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState.SheetValue
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.ButtonIcon
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.ButtonTopSpacing
import com.rallara.mobile.common.design.theme.ListItemSpacing
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.titleTextStyle
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.wallet.presentation.navigation.AddPaymentMethodNavigator
import com.rallara.mobile.common.wallet.presentation.wallet.components.EmptyWallet as EmptyPaymentMethodsList
import com.rallara.mobile.common.wallet.presentation.wallet.components.PaymentMethodItem as PaymentMethodRow
import com.rallara.mobile.common.wallet.presentation.wallet.components.WalletFullBottomSheet as MaxLimitBottomSheet
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.AnalyticEvent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.PaymentMethodItem
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletIntent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletState
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.collections.immutable.ImmutableList as ItemList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Side inset for the list and empty state; the title also uses it as its top padding.
 */
private val ContentPadding = Spacing.horizontalPadding
private val TitleBottomPadding = Spacing.verticalPadding

/**
 * Delegates to testTag so UI tests can find nodes by the "Wallet.*" names used below.
 */
private fun Modifier.resourceTag(tag: String) = testTag(tag)

@Composable
private fun EventHandler(
    sideEffect: Flow<AnalyticEvent>,
    snackbarHostState: SnackbarHostState,
) {
    // showSnackbar suspends until the snackbar is dismissed, so each one is launched in its own
    // coroutine from this remembered scope.
    val coroutineScope = rememberCoroutineScope()
    // Both visuals are built during composition because stringResource is composable and cannot be
    // called inside the event callback.
    val paymentMethodDeletedSnackBar = AppSnackbarVisuals(
        message = stringResource(Strings.paymentMethodDeleted),
        icon = IconResources.ic_success
    )
    val errorPaymentMethodDeletedSnackBar = AppSnackbarVisuals(
        message = stringResource(Strings.paymentMethodDeleteFailed),
    )

    EventWatcher(sideEffect) {

        when (it) {
            // The view model reports a delete's outcome as a loading change: true once removed.
            is AnalyticEvent.LoadingChanged -> {
                // A loading value of false selects the failure snackbar, which has no icon.
                val snackBar = if (it.loading) {
                    paymentMethodDeletedSnackBar
                } else {
                    errorPaymentMethodDeletedSnackBar
                }
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(snackBar)
                }
            }

            // These events need no UI here, but listing them keeps the when exhaustive.
            AnalyticEvent.PageViewed, AnalyticEvent.ErrorShown -> Unit
        }
    }
}

@Composable
private fun Title() {
    // Top padding uses ContentPadding, so the title sits as far from the top as the list sits from
    // the sides.
    Text(
        text = stringResource(Strings.paymentMethodsHeader),
        modifier = Modifier.padding(
            top = ContentPadding,
            bottom = TitleBottomPadding,
        ),
        style = titleTextStyle(),
    )
}

/**
 * Shared by the list's last item; the caller supplies the test tag through modifier.
 */
@Composable
internal fun AddPaymentMethodButton(
    onAddPaymentMethodClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PrimaryButton(
        text = stringResource(Strings.addPaymentMethod),
        modifier = modifier,
        leadingIcon = ButtonIcon(IconResources.addPaymentMethod),
        onClick = onAddPaymentMethodClick,
    )
}

/**
 * Lays out the title, one row per payment method and the add button in a single LazyColumn, so all
 * three scroll together. Only the scaffold's top and bottom padding are applied, and the sides get
 * ContentPadding instead.
 */
@Composable
internal fun PaymentMethodsList(
    paymentMethods: ItemList<PaymentMethodItem>,
    listState: LazyListState,
    paddingValues: PaddingValues,
    onAddPaymentMethodClick: () -> Unit,
    onReenterCardClick: (PaymentMethodItem) -> Unit,
    onDeletePaymentMethodClick: (PaymentMethodItem) -> Unit,
) {
    // One remembered interaction source is passed to every row, so all rows report their
    // interactions to the same source, and it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ContentPadding,
                top = paddingValues.calculateTopPadding(),
                end = ContentPadding,
                bottom = paddingValues.calculateBottomPadding(),
            )
            .resourceTag("Wallet.PaymentMethodList"),
        state = listState,
    ) {

        // The title is a list item rather than a fixed header, so it scrolls away with the rows.
        item { Title() }

        // Rows are given no key, so each lazy item's identity follows its position in
        // paymentMethods.
        items(paymentMethods) { paymentMethod ->
            PaymentMethodRow(
                paymentMethod,
                interactionSource,
                { onDeletePaymentMethodClick(paymentMethod) },
                onReenterCardClick,
                Modifier.resourceTag("Wallet.PaymentMethodItem"),
            )

            // Every row, including the last, is followed by this gap, so the button sits
            // ListItemSpacing plus ButtonTopSpacing below the final row.
            Spacer(Modifier.height(ListItemSpacing))
        }

        item {
            Spacer(Modifier.height(ButtonTopSpacing))

            AddPaymentMethodButton(
                onAddPaymentMethodClick = onAddPaymentMethodClick,
                modifier = Modifier.resourceTag("Wallet.AddPaymentMethodButton"),
            )
        }
    }
}

@Composable
internal fun WalletScreen(
    componentContext: ComponentContext,
    navigator: AddPaymentMethodNavigator,
    addedPaymentMethod: String?,
    reenteredPaymentMethod: String?,
    viewModel: WalletViewModel = injectViewModel<WalletViewModel, WalletScope>(componentContext),
) {
    // Keyed on Unit, so ScreenOpened is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.onIntent(WalletIntent.ScreenOpened)
    }

    // Keyed on the argument, so the cards are loaded again and the snackbar shown only when the
    // value changes; a null value does nothing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition because the effect body below is not composable.
    val paymentMethodAdded = stringResource(Strings.paymentMethodAdded)
    LaunchedEffect(addedPaymentMethod) {
        if (addedPaymentMethod != null) {
            // Reload is sent before the snackbar because showSnackbar suspends until dismissal,
            // and the refresh should not wait for it.
            viewModel.onIntent(WalletIntent.Reload)
            snackbarHostState.showSnackbar(AppSnackbarVisuals(paymentMethodAdded, IconResources.ic_success))
        }
    }

    // Same rule as for an added method.
    val paymentMethodReentered = stringResource(Strings.paymentMethodReentered)
    LaunchedEffect(reenteredPaymentMethod) {
        if (reenteredPaymentMethod != null) {
            viewModel.onIntent(WalletIntent.Reload)
            snackbarHostState.showSnackbar(AppSnackbarVisuals(paymentMethodReentered, IconResources.ic_success))
        }
    }

    // collectAsState recomposes the screen on each new WalletState.
    val state: WalletState by viewModel.stateFlow.collectAsState()

    // Both trackers are looked up in Koin's global context once and then kept by remember across
    // recompositions.
    val analyticsTracker = remember { GlobalContext.get().get<AnalyticsTracker>() }
    val snackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    // Every callback sends its intent to the view model before any navigation, so the view model
    // sees the action even if the screen is then left.
    WalletScreenContent(
        uiState = state,
        events = viewModel.event,
        onAddCardClick = {
            viewModel.onIntent(WalletIntent.AddCardClicked)
            // The wallet is where fleet cards are kept, so its add flow offers them.
            navigator.openAddPaymentMethod(isAddFleetCardEnabled = true)
        },
        onBackPress = {
            viewModel.onIntent(WalletIntent.BackClicked)
            navigator.onBackPress()
        },
        onTryAgainClick = { viewModel.onIntent(WalletIntent.TryAgainClicked) },
        onDeleteItemClick = { viewModel.onIntent(WalletIntent.DeleteClicked(it)) },
        onReenterCardClick = {
            viewModel.onIntent(WalletIntent.ReenterCardClicked(it))
            navigator.openReenterPaymentMethod(it.id)
        },
        onMaxLimitView = { viewModel.onIntent(WalletIntent.MaxLimitViewed) },
        onPaymentMethodsView = { viewModel.onIntent(WalletIntent.PaymentMethodsViewed) },
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        dialogData = analyticsTracker,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Stateless view of WalletState. Every action is hoisted to a callback, and the optional
 * parameters let a caller set the initial sheet value, the error analytics and the snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun WalletScreenContent(
    uiState: WalletState,
    events: Flow<AnalyticEvent>,
    onAddCardClick: () -> Unit,
    onBackPress: () -> Unit,
    onReenterCardClick: (PaymentMethodItem) -> Unit,
    onTryAgainClick: () -> Unit,
    onDeleteItemClick: (PaymentMethodItem) -> Unit,
    onMaxLimitView: () -> Unit,
    onPaymentMethodsView: () -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    sheetState: SheetValue = SheetValue.Hidden,
    dialogData: AnalyticsTracker? = null,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // The sheet's initial value comes from sheetState, Hidden by default, and later changes only
    // through show() below.
    val sheetStateTillled: UpsideBottomSheetState = rememberUpsideBottomSheetState(sheetState)
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // The top bar collapses on scroll only while the list can still scroll forward, so a list that
    // fits on screen leaves the bar expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        canScroll = { lazyListState.canScrollForward },
    )


    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.walletTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = snackbarAnalyticsTracker)
        },
        containerColor = BackgroundColor,
    ) { paddingValues ->
        when {
            // Checked first, so a loading state shows the spinner even when isError is also set.
            uiState.isLoading -> LoadingSpinner()

            uiState.isError -> {
                // The retry action only sends TryAgainClicked, and reloading is left to the view
                // model.
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.testTag("Wallet.ErrorView"),
                    clickToggle = ErrorAction(stringResource(Strings.tryAgain), null, onTryAgainClick),
                    screenName = "Wallet",
                    analytics = dialogData,
                )
            }

            // A non-null empty list shows the empty state, whose add action goes straight to
            // onAddCardClick with no limit check. A null list that is neither loading nor in error
            // matches the else branch and draws nothing.
            uiState.items != null && uiState.items.isEmpty() -> EmptyPaymentMethodsList(
                onAddPaymentMethodClick = onAddCardClick,
                modifier = Modifier
                    .padding(
                        start = ContentPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = ContentPadding,
                        bottom = paddingValues.calculateBottomPadding(),
                    )
                    .resourceTag("Wallet.EmptyState"),
            )

            uiState.items != null && uiState.items.isNotEmpty() -> {
                // Keyed on the list, so PaymentMethodsViewed fires again whenever the items change
                // or this branch comes back after a spinner or error.
                LaunchedEffect(uiState.items) {
                    onPaymentMethodsView()
                }

                PaymentMethodsList(
                    paymentMethods = uiState.items,
                    listState = lazyListState,
                    paddingValues = paddingValues,
                    onAddPaymentMethodClick = {
                        // At the payment method limit the limit sheet is shown instead of the add flow.
                        if (uiState.isAtLimit) {
                            // show() suspends, so it needs a coroutine, and the view is reported
                            // before the sheet starts opening.
                            coroutineScope.launch {
                                onMaxLimitView()
                                sheetStateTillled.show()
                            }
                        } else {
                            onAddCardClick()
                        }
                    },
                    onReenterCardClick = onReenterCardClick,
                    onDeletePaymentMethodClick = onDeleteItemClick,
                )
            }

            else -> Unit
        }
    }

    // Placed outside the Scaffold content, so events are still watched whichever branch of the
    // when is showing.
    EventHandler(
        sideEffect = events,
        snackbarHostState = snackbarHostState,
    )

    // Always composed with the limit value; whether it shows depends only on sheetStateTillled.
    MaxLimitBottomSheet(uiState.limit, sheetStateTillled)
}
