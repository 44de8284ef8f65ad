/*
 * Shows the list of cashout destinations and turns taps on it into navigation. CashoutListScreen
 * gets a view model and hands its state, intent handler and analytics tracker to
 * CashoutListContent. That composable draws from the state and callbacks alone. A tap in the grid
 * becomes an intent sent to the view model. Events from the view model come back through onEvent,
 * which calls the navigator. The bottom bar stacks a dismissible banner above a balance footer,
 * and the body shows the grid, a spinner or an error with retry.
 */
package com.rallara.mobile.common.cashout.presentation.cashoutlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.consumer.android.R
import com.rallara.mobile.common.cashout.presentation.cashoutlist.components.GenericCashoutDestinationItem
import com.rallara.mobile.common.cashout.presentation.cashoutlist.components.GiftCardCashoutDestinationItem
import com.rallara.mobile.common.cashout.presentation.cashoutlist.components.UserBalanceFooter
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashOutListIntent
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutItem
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListState
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.EarningsCashBackFromReferrer
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.ExternalBrowserLauncherIntent
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.resources.asString
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dev.icerock.moko.resources.compose.localized

/**
 * By default the model is resolved from componentContext under CashoutListScope, so callers
 * usually pass only the context and the navigator.
 */
@Composable
internal fun CashoutListScreen(
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    model: CashoutListViewModel = injectViewModel<CashoutListViewModel, CashoutListScope>(componentContext),
) {
    // collectAsState recomposes this screen whenever stateFlow emits, and the by delegate reads
    // the latest value.
    val uiState by model.stateFlow.collectAsState()
    // Only method references and plain state cross this call, so CashoutListContent never touches
    // the view model or navigator and can be driven by any state and callbacks.
    CashoutListContent(
        uiState = uiState,
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        onScreenAnalytics = model::trackEvent,
    )
    // System back calls the same navigator.onBackPress as the top bar's back arrow, so both ways
    // out of the list behave alike.
    BackHandler { navigator.onBackPress() }
    // Events from model.event reach onEvent together with the navigator, so navigation is decided
    // from view model events rather than directly from taps.
    EventWatcher(model.event) { onEvent(it, navigator) }
}

/** A chosen gift card opens its amount, the bank and PayPal rows their account pickers; the list's other events lead nowhere in this flow yet. */
private fun onEvent(event: ExternalBrowserLauncherIntent, navigator: CashoutRootComponentModel) {
    // The gift card branch carries its id into CashoutDestination.GiftCard, while the bank and
    // PayPal events are objects with no data and only pick which account picker opens.
    when (event) {
        is ExternalBrowserLauncherIntent.OpenGiftCardAmount ->
            navigator.openCashoutAmount(CashoutDestination.GiftCard(event.id))
        ExternalBrowserLauncherIntent.OpenAchAccounts -> navigator.openAchSelectAccount()
        ExternalBrowserLauncherIntent.OpenPaypalAccounts -> navigator.openPaypalSelectAccount()
        else -> Unit
    }
}

/**
 * The opt-in is needed because the top app bar scroll behavior used below is marked experimental
 * in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashoutListContent(
    uiState: CashoutListState,
    onBackPress: () -> Unit,
    onIntent: (CashOutListIntent) -> Unit,
    onScreenAnalytics: (EarningsCashBackFromReferrer) -> Unit,
) {
    // This one behavior object is shared: the Scaffold's nestedScroll feeds it the grid's
    // scrolling and the top bar reads it, so scrolling the grid collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Keyed on Unit, the list-viewed analytics fires once when this content enters composition,
    // not on every state change or recomposition.
    LaunchedEffect(Unit) { onScreenAnalytics(EarningsCashBackFromReferrer.ListViewedAction) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("CashoutListContent"),
        topBar = {
            UpsideTopAppBar(
                title = StringResources.cashoutListTitle.asString(),
                onBackClick = onBackPress,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = { Column {
            // Tapping the banner text sends DismissBanner. Once the state clears banner, the bar
            // fades and shrinks toward the bottom edge.
            AnimatedVisibility(
                visible = uiState.banner != null,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
            ) {
                // The visibility check already tested banner, but AnimatedVisibility keeps
                // drawing this content during the exit animation after banner turns null, so it
                // is read again here and nothing is drawn once it is gone.
                uiState.banner?.let { banner ->
                    Text(
                        text = banner.error.localized(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onIntent(CashOutListIntent.DismissBanner) }
                            .padding(Dimens.horizontalPadding)
                    )
                }
            }
            // Placed after the banner in the Column, the footer always sits at the very bottom. It
            // is skipped entirely while totalAmount is null.
            uiState.totalAmount?.let { UserBalanceFooter(AmountFormatter.format(it), Modifier.fillMaxWidth()) }
        } },
        containerColor = UpsideColors.background,
        content = { paddingValues ->
            if (uiState.items.isNotEmpty()) {
                // Items are checked first, so a state with items and isLoading true still shows
                // the grid. With no items, isLoading false and hasError false, the body stays
                // blank. Only vertical insets come from the Scaffold padding, so the grid clears
                // both bars, while the sides use the fixed horizontal padding.
                CashoutItemsGrid(
                    uiState = uiState,
                    onGiftCardItemClick = { onIntent(CashOutListIntent.SelectPayout(it)) },
                    onAchItemClick = { onIntent(CashOutListIntent.AchClick) },
                    onPayPalItemClick = { onIntent(CashOutListIntent.PayPalClick) },
                    modifier = Modifier.padding(
                        start = Dimens.horizontalPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimens.horizontalPadding,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                )
            } else if (uiState.isLoading) {
                // The spinner is centred in a full-size box and shows only while there are no
                // items yet.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
            } else if (uiState.hasError) {
                // The same generic error is shown whatever the cause, and it is tagged with the
                // screen name CashoutList.
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    clickToggle = ErrorAction(StringResources.tryAgain.asString(), null) {
                        // Retry sends LoadPage through the same intent path the view model
                        // handles, so the body returns to the spinner or grid as the new state
                        // arrives.
                        onIntent(CashOutListIntent.LoadPage)
                    },
                    screenName = "CashoutList",
                )
            }
        })
}

/**
 * Each callback is typed to one CashoutItem subtype, so a click handler gets exactly the item kind
 * it was wired for.
 */
@Composable
fun CashoutItemsGrid(
    uiState: CashoutListState,
    onGiftCardItemClick: (CashoutItem.PayoutItem) -> Unit,
    onAchItemClick: (CashoutItem.Ach) -> Unit,
    onPayPalItemClick: (CashoutItem.PayPal) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two fixed columns, so each gift card takes half the width and the cells line up in a
    // two-wide grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(
            top = Dimens.contentTopPadding,
            bottom = Dimens.contentBottomPadding
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // Bank and PayPal rows share the generic item and differ only in drawable, label and
        // callback, while a payout item gets its own gift card cell. Items are laid out in list
        // order, filling the two columns row by row.
        items(uiState.items) { item ->
            when (item) {
                is CashoutItem.PayoutItem -> GiftCardCashoutDestinationItem(item, onGiftCardItemClick)
                is CashoutItem.Ach -> GenericCashoutDestinationItem(item, R.drawable.cash_out_bank_item, item.name, onAchItemClick)
                is CashoutItem.PayPal -> GenericCashoutDestinationItem(item, R.drawable.cash_out_paypal_item, item.name, onPayPalItemClick)
            }
        }
    }
}
