/*
 * Shows the user's claimed offers and reloads them each time the screen resumes.
 * ClaimedOfferScreen collects the view model's state and gets the two analytics trackers from
 * Koin's global container. It passes both to ClaimedOfferScreenContent, together with navigation
 * and intent callbacks, and subscribes a lifecycle observer that sends Load on resume.
 * ClaimedOfferScreenContent draws one of four branches: loading, error, empty or list.
 * ClaimedOffersList lays out section headers and offer cards with fixed spacing between them.
 */
package com.rallara.mobile.common.claimed.offers.presentation

import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.shared.util.analytics.ScreenAnalyticsTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOffersScope

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.claimed.offers.presentation.components.ClaimedOfferCard
import com.rallara.mobile.common.claimed.offers.presentation.components.EmptyClaimedOffers

import com.rallara.consumer.android.R

import kotlinx.collections.immutable.ImmutableList

import com.rallara.mobile.common.design.components.loading.LoadingIndicator

import com.rallara.mobile.common.claimed.offers.presentation.navigation.ParentNavigator


import org.koin.core.context.GlobalContext

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography

import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker

@Composable
fun ClaimedOfferScreen(
    componentContext: ComponentContext,
    parentNavigator: ParentNavigator,
    model: ClaimedOffersViewModel = injectViewModel<ClaimedOffersViewModel, ClaimedOffersScope>(componentContext)
) {
    // collectAsState recomposes this function on every value the state flow emits, so each branch
    // below always reflects the latest state.
    val state by model.stateFlow.collectAsState()

    // remember resolves each tracker once per entry into composition instead of on every
    // recomposition. Koin must already be started and hold these definitions when the screen is
    // first composed.
    val topAppBarAnalyticsTracker: ScreenAnalyticsTracker =
        remember { GlobalContext.get().get<ScreenAnalyticsTracker>() }
    val snackbarAnalyticsTracker: SnackbarAnalyticsTracker =
        remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    // Offer clicks go to the parent navigator unchanged. Back presses also go there, after the
    // content has reported them to the top bar tracker.
    ClaimedOfferScreenContent(
        uiState = state,
        onBackPress = parentNavigator::onBackPress,
        onIntent = model::onIntent,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        onOfferClick = { parentNavigator.onClaimedOfferClick(it) },
        topAppBarAnalyticsTracker = topAppBarAnalyticsTracker
    )

    // The effect is keyed on Unit, so the observer is subscribed once per entry into composition
    // and unsubscribed when the screen leaves composition; recomposition does not add another subscription.
    DisposableEffect(Unit) {
        // The observer only holds the model, so the component lifecycle can drive reloads without
        // this composable being recomposed.
        val observer = ClaimedOffersLifecycleObserver(componentContext.lifecycle, model)
        componentContext.lifecycle.subscribe(observer)
        onDispose { componentContext.lifecycle.unsubscribe(observer) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClaimedOfferScreenContent(
    uiState: ClaimedOffersState,
    onBackPress: () -> Unit,
    onIntent: (ClaimedOffersIntent) -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    onOfferClick: (ClaimedOfferItem.Offer) -> Unit = {},
    topAppBarAnalyticsTracker: ScreenAnalyticsTracker? = null
) {
    // The scroll behavior collapses the top bar while the content scrolls. It is wired through the
    // Scaffold's nestedScroll modifier so that scrolls in any child list reach it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // remember keeps the same host state across recompositions, so a snackbar that is showing is
    // not dropped when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection = scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.claimed_offers_title),
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    topAppBarAnalyticsTracker?.trackBackClick(uiState)
                    onBackPress()
                },
                navigationIcon = painterResource(R.drawable.ic_back_arrow)
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                snackbarHostState = snackbarHostState,
                analyticsTracker = snackbarAnalyticsTracker
            )
        },
        containerColor = UpsideColors.background
    ) { paddingValues ->
        when {
            // Branch order decides priority. With isLoading and isError both true, only the
            // indicator shows, and an error hides any offers still held in the state.
            uiState.isLoading -> LoadingIndicator()

            // Retry sends the same Load intent as the resume observer, so both paths go through
            // one loading flow in the view model.
            uiState.isError -> ErrorContent(
                errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                clickToggle = ErrorAction(
                    stringResource(R.string.try_again),
                    null,
                    { onIntent.invoke(ClaimedOffersIntent.Load) }
                ),
                screenName = "ClaimedOffers",
                analytics = topAppBarAnalyticsTracker
            )

            // An empty but non-null list shows the empty view with the Scaffold's top and bottom
            // insets. A null list while not loading and not in error matches no branch and leaves
            // the body blank.
            uiState.offers?.isEmpty() == true -> EmptyClaimedOffers(
                onBackPress,
                Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = paddingValues.calculateBottomPadding(),
                        start = Spacing.screenHorizontal,
                        end = Spacing.screenHorizontal,
                        top = paddingValues.calculateTopPadding()
                    ),
            )

            // The contract of isNullOrEmpty lets offers be passed as non-null here without a cast.
            !uiState.offers.isNullOrEmpty() -> ClaimedOffersList(
                offers = uiState.offers,
                paddingValues = paddingValues,
                onClick = onOfferClick
            )
        }
    }
}

/**
 * The top content padding adds one screenHorizontal step below the Scaffold's top inset, so the
 * first item never touches the app bar. The bottom padding only matches the inset.
 */
@Composable
fun ClaimedOffersList(
    offers: ImmutableList<ClaimedOfferItem>,
    paddingValues: PaddingValues,
    onClick: (ClaimedOfferItem.Offer) -> Unit,
    modifier: Modifier = Modifier
) = LazyColumn(
    modifier = modifier.fillMaxSize(),
    contentPadding = PaddingValues(
        start = Spacing.screenHorizontal,
        top = paddingValues.calculateTopPadding() + Spacing.screenHorizontal,
        end = Spacing.screenHorizontal,
        bottom = paddingValues.calculateBottomPadding()
    )
) {
    // The index is used only to leave out the gap above the first header. Items have no keys, so
    // they are tracked by position.
    itemsIndexed(items = offers) { index, item ->
        when (item) {
            is ClaimedOfferItem.Offer -> {
                ClaimedOfferCard(
                    offer = item,
                    onClick = { onClick(item) }
                )
                // Every card, the last one included, is followed by an itemGap spacer.
                Spacer(
                    Modifier.height(Spacing.itemGap)
                )
            }
            is ClaimedOfferItem.Header -> {
                // The first header sits directly under the top padding
                if (index != 0) {
                    Spacer(
                        Modifier
                            .height(Spacing.sectionTop)
                    )
                }
                // The header's text is passed as a format argument to the section header string
                // resource rather than shown as it is.
                Text(
                    text = stringResource(
                        R.string.claimed_offers_section_header,
                        item.text
                    ),
                    style = UpsideTypography.sectionHeader
                )
                // A fixed gap separates each header from the first card of its section.
                Spacer(
                    Modifier
                        .height(Spacing.headerBottom)
                )
            }
        }
    }
}
