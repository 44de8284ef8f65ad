package com.rallara.mobile.common.cashout.presentation.cashoutlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListIntent
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.EarningsCashBackFromReferrerObserver
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher

import org.koin.core.context.GlobalContext

import com.arkivanov.essenty.backhandler.BackHandler
import buttons.TextButton
import cashoutitems.CashoutListItem
import cashoutstate.CashoutListUiState
import cashoutviews.CashoutGiftCardItem
import cashoutviews.CashoutInfoDialog
import cashoutviews.CashoutMethodItem
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import erroractions.ErrorAction
import navigation.CashoutNavigator
import progress.loading
import resources.string
import com.rallara.mobile.common.design.resources.StringResources
import tracking.ILinkTracker

@Composable
fun CashoutListScreen(
    componentContext: ComponentContext,
    navigator: CashoutNavigator,
    model: CashoutListViewModel = viewModel<CashoutListViewModel>(componentContext),
) {
    val uiState by model.stateFlow.collectAsState()
    // Wrapped in remember so the Koin lookup runs once per composition instead of on every
    // recomposition.
    val tracker: ILinkTracker = remember { GlobalContext.get().get<ILinkTracker>() }
    CashoutListContent(
        uiState = uiState,
        onBackPress = navigator::onBackPress,
        onIntent = model::onIntent,
        onScreenAnalytics = model::trackEvent,
        tracker = tracker
    )
    // Registered alongside the top bar's navigation click so the system back gesture and the
    // toolbar arrow both end in navigator.onBackPress.
    BackHandler(componentContext) { navigator.onBackPress() }
    // Events are one-off effects handled apart from uiState, so a recomposition or state replay
    // does not repeat a navigation.
    com.rallara.mobile.common.util.presentation.mvi.EventWatcher { onEvent(it, navigator) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashoutListContent(
    uiState: CashoutListUiState,
    onBackPress: () -> Unit,
    onIntent: (CashoutListIntent) -> Unit,
    onScreenAnalytics: (EarningsCashBackFromReferrerObserver) -> Unit,
    tracker: ILinkTracker? = null
) {
    // The same scrollBehavior is given to the nested scroll connection and to the top bar; the bar
    // collapses only when scrolling in the content is fed back to it through this connection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Unit as the key runs this once per entry into composition, not on each recomposition, so the
    // screen event is sent once per visit rather than on every state change.
    LaunchedEffect(Unit) { onScreenAnalytics(EarningsCashBackFromReferrerObserver.NoOpAction) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("CashoutListContent"),
        topBar = {
            UpsideTopAppBar(
                title = string(StringResources.cashoutListTitle),
                onNavigationClick = onBackPress,
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            AnimatedVisibility(
                visible = uiState.message != null,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
            ) {
                // The visibility check already tested message, but AnimatedVisibility keeps
                // drawing this content during the exit animation after message turns null, so it
                // is read again here and nothing is drawn once it is gone.
                uiState.message?.let { message ->
                    Banner(
                        text = message.message,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        containerColor = UpsideColors.background,
        content = { paddingValues ->
            if (uiState.items.isNotEmpty()) {
                // Only top and bottom scaffold padding are applied; the horizontal insets are
                // replaced by the fixed Dimens.horizontalPadding.
                CashoutItemsGrid(
                    uiState = uiState,
                    onGiftCardItemClick = { onIntent(CashoutListIntent.GiftCardClick(it)) },
                    onAchItemClick = { onIntent(CashoutListIntent.AchClick(it)) },
                    onPayPalItemClick = { onIntent(CashoutListIntent.PayPalClick(it)) },
                    onHowGiftCardsClick = { onIntent(CashoutListIntent.HowGiftCards) },
                    modifier = Modifier.padding(
                        start = Dimens.horizontalPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimens.horizontalPadding,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                )
            } else if (uiState.isLoading) {
                loading()
            } else if (uiState.isError) {
                ErrorContent(
                    info = ErrorInfo.SOMETHING_WENT_WRONG,
                    action = ErrorAction(string(StringResources.tryAgain), null) {
                        // The action wraps onIntent so that retrying goes through the view model,
                        // not through this screen.
                        onIntent(CashoutListIntent.Retry)
                    },
                    tag = "CashoutList",
                    tracker = tracker
                )
            }
            // Shown on top of whichever content is visible
            uiState.dialog?.let { dialog ->
                val buttonText = string(StringResources.dialogButton)
                // Closing only sends DismissDialog; the dialog stays shown until the state clears
                // dialog.
                CashoutInfoDialog(dialog.message, buttonText) {
                    onIntent(CashoutListIntent.DismissDialog)
                }
            }
        })
}

@Composable
fun CashoutItemsGrid(
    uiState: CashoutListUiState,
    onGiftCardItemClick: (CashoutListItem.GiftCard) -> Unit,
    onAchItemClick: (CashoutListItem.Ach) -> Unit,
    onPayPalItemClick: (CashoutListItem.PayPal) -> Unit,
    onHowGiftCardsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two fixed columns, so each gift card or cashout method takes half the width and the cells
    // line up in a two-wide grid.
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
        // The when has no else branch, so it covers exactly the GiftCard, Ach and PayPal cases;
        // any further CashoutListItem subtype needs a branch added here.
        items(uiState.items) { item ->
            when (item) {
                is CashoutListItem.GiftCard -> CashoutGiftCardItem(item, onGiftCardItemClick)
                is CashoutListItem.Ach -> CashoutMethodItem(
                    item,
                    item.countryCode,
                    item.isAchCashOutBannerEnabled,
                    onAchItemClick
                )

                is CashoutListItem.PayPal -> CashoutMethodItem(
                    item,
                    item.countryCode,
                    item.isPayPalCashOutErrorMessageEnabled,
                    onPayPalItemClick,
                )
            }
        }
        // Added after all items, so the "how gift cards work" link is always the last cell of the
        // grid, and it is shown even when items is empty.
        item {
            Box {
                TextButton(
                    text = string(StringResources.howGiftCardsWork),
                    onClick = { onHowGiftCardsClick() }
                )
            }
        }
    }
}
