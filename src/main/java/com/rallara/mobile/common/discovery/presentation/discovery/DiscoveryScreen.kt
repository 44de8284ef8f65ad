package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.subscribe
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.discovery.presentation.discovery.components.DiscoveryError
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryEvent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryIntent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.discovery.presentation.map.MapView
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveInfo
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsId
import com.rallara.mobile.common.main.navigation.args.OfferDetailsSourceScreen
import com.rallara.mobile.common.main.presentation.main.NavigationRouter
import dev.icerock.moko.resources.compose.localized
import kotlinx.coroutines.awaitCancellation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The discovery tab: its header (the search bar) over its content (the category filters and the
 * offers found near the user). The view model searches when the screen first shows and again on
 * resume when the offer list was invalidated; an offer opens its details.
 */
@Composable
fun DiscoveryScreen(componentContext: ComponentContext, router: NavigationRouter, onBalanceLoaded: (Double) -> Unit = {}, onMenuClick: () -> Unit = {}) {
    val viewModel = remember(componentContext) {
        GlobalContext.get().get<DiscoveryViewModel> { parametersOf(componentContext) }
    }
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.onIntent(DiscoveryIntent.SearchOffers())
        viewModel.onIntent(DiscoveryIntent.LoadUserProfile)
        val resumeCallbacks = componentContext.lifecycle.subscribe(onResume = { viewModel.onIntent(DiscoveryIntent.Resume) })
        try {
            awaitCancellation()
        } finally {
            componentContext.lifecycle.unsubscribe(resumeCallbacks)
        }
    }
    // The offers found expire: the invalidation watcher searches again at each search's expiry.
    LaunchedEffect(viewModel, state.offerExpiry) { viewModel.onIntent(DiscoveryIntent.ResetOfferInvalidationWatcher) }
    // The map's cards page through the offers the search found; a pin's click scrolls to its card.
    val pagerState = rememberPagerState { state.mapCards.data.size }
    LaunchedEffect(viewModel) {
        // The user's balance, loaded with the profile, goes to the main root's drawer.
        viewModel.event.collect { if (it is DiscoveryEvent.ScrollToMapCard) scrollToPage(pagerState, it) else if (it is DiscoveryEvent.BalanceLoaded) onBalanceLoaded(it.balance) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        DiscoveryHeader(Modifier.padding(vertical = Spacing.contentPadding), onMenuClick)
        DiscoveryContent(
            state = state,
            onToggleFilter = { index, selected -> viewModel.onIntent(DiscoveryIntent.ToggleFilter(index, selected)) },
            onOfferClick = { offerUuid, claimed ->
                router.navigateToOfferDetails(
                    OfferDetailsArgs(OfferDetailsId.OfferUuid(offerUuid), false, OfferDetailsSourceScreen.ListView),
                    offerClaimed = claimed,
                )
            },
            onRetry = { viewModel.onIntent(DiscoveryIntent.SearchOffers()) },
            pagerState = pagerState,
            onPinClick = { viewModel.onIntent(DiscoveryIntent.MapPinSelected(it)) },
            onCameraMoved = { viewModel.onIntent(DiscoveryIntent.CameraMoved(it)) },
        )
    }
}

@Composable
fun DiscoveryHeader(modifier: Modifier = Modifier, onMenuClick: () -> Unit = {}) {
    DiscoveryTopBar(modifier = modifier, onMenuClick = onMenuClick)
}

/** The map's height, its cards at its foot; their pager is as wide as this less the card inset (296dp cards). */
private val MapCardListHeight = 360.dp

/** The filters, then the map with its cards over it and the offers, the spinner while searching, or the search's error. */
@Composable
fun DiscoveryContent(
    state: DiscoveryMvi.State,
    onToggleFilter: (Int, Boolean) -> Unit,
    onOfferClick: (offerUuid: String, claimed: Boolean) -> Unit,
    onRetry: () -> Unit,
    pagerState: PagerState,
    onPinClick: (offerUuid: String) -> Unit,
    onCameraMoved: (CameraMoveInfo) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (state.hasFilters) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = Spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                val filters = state.filters.filters
                val content = VerticalFilterItemContent(filters, onToggleFilter)
                items(filters.size, key = { VerticalFilterItemKey(it, filters[it])!! }, contentType = VerticalFilterItemLookup(filters)) { content(this, it) }
            }
        }
        val error = state.error
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null -> DiscoveryError(
                title = error.message.localized(),
                message = error.primaryActionText?.localized().orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                isRetryable = error.secondaryActionText != null,
                buttonText = error.secondaryActionText?.localized().orEmpty(),
                onRetry = onRetry,
            )
            state.hasListItems -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                val list = state.list.data
                item {
                    Box(Modifier.fillMaxWidth().height(MapCardListHeight).testTag("Discovery.MapView")) {
                        // The pin of the card shown is the selected one.
                        val selected = state.mapCards.data.getOrNull(pagerState.currentPage)?.offerUuid?.takeIf { state.hasMapCards }
                        MapView(state.mapPins.data.values, selected, state.userLocation, state.mapBounds, state.cameraTarget, onPinClick, onCameraMoved, Modifier.fillMaxSize())
                        if (state.hasMapCards) {
                            // A card's offer is claimed when the list's item of the same offer is no longer claimable.
                            val claimed = { uuid: String -> list.any { it is ListViewItem.Offer && it.offerUuid == uuid && !it.isClaimable } }
                            MapCardList(state, { onOfferClick(it.offerUuid, claimed(it.offerUuid)) }, pagerState, MapCardListHeight, Modifier.align(Alignment.BottomCenter).padding(bottom = Spacing.medium))
                        }
                    }
                }
                val open: (ListViewItem) -> Unit = { onOfferClick((it as ListViewItem.Offer).offerUuid, !it.isClaimable) }
                // A carousel's pay-active offer is one the user is paying for: claimed.
                val select: (ListViewItem) -> Unit = { onOfferClick((it as ListViewItem.PayActiveOffer).offerUuid, true) }
                val billboard: (ListViewItem) -> Unit = { onOfferClick((it as ListViewItem.Billboard).offerUuid, false) }
                val content = OfferListItemContent(list, open, open, open, open, select, billboard, billboard)
                items(list.size, key = { OfferListItemKey(list[it])!! }) { content(this, it) }
            }
        }
    }
}
