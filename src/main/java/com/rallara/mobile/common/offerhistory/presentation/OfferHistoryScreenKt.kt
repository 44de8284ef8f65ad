@file:JvmName("OfferHistoryScreenKt")

package com.rallara.mobile.common.offerhistory.presentation

import analytics.SnackbarAnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import collections.ItemList
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import errorstate.OfferHistoryErrorState
import kotlinx.coroutines.launch
import loading.UpsideLoadingIndicator
import navigation.Navigator
import offerhistory.OfferHistoryScope
import offerhistory.OfferHistoryUiState
import offerhistorycomponents.EmptyStateHistoryUi
import offerhistorycomponents.OfferHistoryItem
import offerhistorymodel.OfferHistoryUi
import org.koin.mp.KoinPlatformTools
import com.rallara.mobile.shared.MR
import snackbar.UiEvent
import theme.UpsideTheme

@Composable
fun OfferHistoryContent(
    uiState: OfferHistoryUiState,
    onEmptyCtaClick: () -> Unit,
    onIntent: (OfferHistoryIntent) -> Unit = {},
    analyticsTracker: SnackbarAnalyticsTracker = remember {
        // Resolved from the global Koin context only when no tracker is passed, and remembered so
        // the lookup runs once per composition instead of on every recomposition.
        KoinPlatformTools.defaultContext().get().get<SnackbarAnalyticsTracker>()
    }
) {
    // Remembered so the queue of shown snackbars survives recomposition; the same state is handed
    // to the list so item clicks post to this screen's host.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(UpsideTheme.colors.backgroundPrimary)
                    .windowInsetsPadding(TopAppBarDefaults.windowInsets)
                    .padding(
                        start = UpsideTheme.spacing.large,
                        top = UpsideTheme.spacing.large,
                        end = UpsideTheme.spacing.large,
                        bottom = UpsideTheme.spacing.medium
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(MR.strings.offer_history_screen_title),
                    color = UpsideTheme.colors.textPrimary,
                    style = UpsideTheme.typography.h1
                )

                // The earnings block is optional: when this value is null only the title is drawn,
                // and the row's SpaceBetween leaves the right side empty.
                val monthlyEarnings = uiState.uiState

                monthlyEarnings?.let { item ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = item.title,
                            color = UpsideTheme.colors.textSecondary,
                            style = UpsideTheme.typography.mX
                        )

                        Spacer(modifier = Modifier.height(UpsideTheme.spacing.xxSmall))

                        Text(
                            text = stringResource(MR.strings.offer_screen_modal_description),
                            color = UpsideTheme.colors.textPrimary,
                            style = UpsideTheme.typography.caption
                        )
                    }
                }
            }
        },
        snackbarHost = {
            UpsideSnackbarHost(
                hostState = snackbarHostState,
                animatedModifier = Modifier
                    .safeDrawingPadding()
                    .padding(
                        vertical = UpsideTheme.spacing.standard
                    ), analyticsTracker = analyticsTracker
            )
        },
        containerColor = UpsideTheme.colors.backgroundPrimary
    ) { paddingValues ->
        // A missing history (null) renders nothing; only an empty one shows the empty state
        val offerHistory = uiState.offerHistory
        // Branch order matters: loading wins over error, and error wins over any stale history, so
        // a retry shows the indicator even while an old list is held.
        when {
            uiState.isLoading -> UpsideLoadingIndicator()

            uiState.hasError -> {
                ErrorContent(
                    info = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        start = UpsideTheme.spacing.standard,
                        end = UpsideTheme.spacing.standard,
                        bottom = paddingValues.calculateBottomPadding() + UpsideTheme.spacing.xxxLarge
                    ),
                    actionListener = OfferHistoryErrorState(
                        buttonText = stringResource(MR.strings.error_state),
                        buttonIcon = null,
                        buttonOnClick = { onIntent(OfferHistoryIntent.TryAgain) }
                    ),
                    analyticsContext = "OfferHistory"
                )
            }

            // A null history falls through to the empty else branch and draws nothing, while an
            // empty list shows the empty-state call to action.
            offerHistory != null && offerHistory.isEmpty() -> {
                EmptyStateHistoryUi(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = UpsideTheme.spacing.standard, end = UpsideTheme.spacing.standard,
                            bottom = paddingValues.calculateBottomPadding()
                        ),
                    onAddPromosClick = onEmptyCtaClick
                )
            }

            offerHistory != null && offerHistory.isNotEmpty() -> {
                OfferHistoryList(
                    offerHistory = offerHistory,
                    paddingValues = paddingValues,
                    snackbarHostState = snackbarHostState
                )
            }

            else -> {}
        }
    }
}

@Composable
fun OfferHistoryList(
    offerHistory: ItemList<OfferHistoryUi>,
    paddingValues: PaddingValues,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Snackbar calls suspend, so clicks launch them in a scope tied to this composable; leaving
    // the screen cancels any pending snackbar.
    val scope = rememberCoroutineScope()
    // Built once per composition so every click in this list shows the same message; the string is
    // resolved here because stringResource needs a composable context and the click lambda runs
    // outside one.
    val visuals = UiEvent(message = stringResource(MR.strings.snackbar_message))

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        contentPadding = PaddingValues(
            start = UpsideTheme.spacing.standard,
            top = paddingValues.calculateTopPadding() + UpsideTheme.spacing.standard,
            end = UpsideTheme.spacing.standard,
            bottom = paddingValues.calculateBottomPadding() + UpsideTheme.spacing.xLarge
        )
    ) {
        itemsIndexed(
            items = offerHistory
        ) { index, item ->

            when (item) {
                is OfferHistoryUi.StaticMapHeader -> {
                    // The first header sits at the top of the list, so only later month headers
                    // get the extra gap that separates them from the previous month's items.
                    if (index != 0) {
                        Spacer(modifier = Modifier.height(UpsideTheme.spacing.xxLarge))
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(MR.strings.offer_history_month, item.month),
                            style = UpsideTheme.typography.h3
                        )

                        Text(
                            text = stringResource(MR.strings.offer_history_earned, item.earnings),
                            color = UpsideTheme.colors.textSecondary,
                            style = UpsideTheme.typography.h3
                        )
                    }

                    Spacer(modifier = Modifier.height(UpsideTheme.spacing.xxxLarge))
                }

                is OfferHistoryUi.OfferHistoryItem -> {
                    OfferHistoryItem(
                        offer = item, onClick = {
                            scope.launch {
                                // Dismissing the current snackbar first makes a new tap replace it
                                // at once; showSnackbar suspends and queues behind any snackbar
                                // still showing, so repeated taps would otherwise stack up.
                                snackbarHostState.currentSnackbarData?.dismiss()
                                snackbarHostState.showSnackbar(visuals)
                            }
                        }, modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(UpsideTheme.spacing.small))
                }

                // Unknown headers are kept in the list but take no space, so indexes still line up
                // with the source list.
                OfferHistoryUi.UnknownHeader -> {}
            }
        }
    }
}

@Composable
fun OfferHistoryScreen(
    componentContext: ComponentContext,
    parentNavigator: Navigator,
    model: OfferHistoryViewModel = injectViewModel<OfferHistoryViewModel, OfferHistoryScope>(componentContext)
) {
    // collectAsState recomposes the content on every new state emitted by the view model.
    val uiState by model.stateFlow.collectAsState()
    // Backing out is the empty-state action, returning the user to the parent screen.
    OfferHistoryContent(uiState = uiState, onEmptyCtaClick = parentNavigator::navigateBack,
        onIntent = model::sendIntent)
}
