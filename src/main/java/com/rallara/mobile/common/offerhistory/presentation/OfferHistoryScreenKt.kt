/*
 * Shows a user's offer history as a Compose screen backed by a view model's state flow.
 * OfferHistoryScreen collects that state and hands it, with the view model's intent handler, to
 * OfferHistoryContent. OfferHistoryContent draws a top bar with the title and an optional earnings
 * summary, then picks one body: loading, error with retry, empty state, or the list.
 * OfferHistoryList renders month headers and offer rows. A single SnackbarHostState is created in
 * OfferHistoryContent and passed down, so offer taps in the list show their snackbar in the
 * scaffold's host.
 */
@file:JvmName("OfferHistoryScreenKt")

package com.rallara.mobile.common.offerhistory.presentation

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
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.error.presentation.ErrorAction
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.main.navigation.HistoryNavigator
import com.rallara.mobile.common.offerhistory.presentation.components.EmptyStateHistoryUi
import com.rallara.mobile.common.offerhistory.presentation.components.OfferHistoryItem
import com.rallara.mobile.common.offerhistory.presentation.uimodel.OfferHistoryItem as OfferHistoryUi
import org.koin.mp.KoinPlatformTools
import com.rallara.mobile.shared.MR
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import com.rallara.mobile.common.design.theme.SecondaryTextColor
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.captionStyle
import com.rallara.mobile.common.design.theme.h1Style
import com.rallara.mobile.common.design.theme.h3Style
import com.rallara.mobile.common.design.theme.subtitle1Style
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws the screen from the given state and reports user actions only through the callbacks, so it
 * can be previewed with a hand-built state. The analytics tracker defaults to a Koin lookup that
 * is remembered, so it resolves once per composition position rather than on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferHistoryContent(
    uiState: OfferHistoryState,
    onEmptyCtaClick: () -> Unit,
    onIntent: (OfferHistoryIntent) -> Unit = {},
    analyticsTracker: SnackbarAnalyticsTracker = remember {
        // Goes through Koin's global context, so Koin must already be started and hold a
        // SnackbarAnalyticsTracker definition, or this default fails when first composed.
        KoinPlatformTools.defaultContext().get().get<SnackbarAnalyticsTracker>()
    }
) {
    // Remembered so the same host survives recompositions. It is shared by the scaffold's snackbar
    // slot and OfferHistoryList, which is what lets list taps surface here.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BackgroundColor)
                    .windowInsetsPadding(TopAppBarDefaults.windowInsets)
                    .padding(
                        start = Spacing.large,
                        top = Spacing.large,
                        end = Spacing.large,
                        bottom = Spacing.medium
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(MR.strings.offer_history_screen_title),
                    color = PrimaryTextColor,
                    style = h1Style()
                )

                // An empty earnings string becomes null so the summary column is skipped entirely.
                // For example, "" shows only the title, while any non-empty string shows it
                // right-aligned above the caption.
                val monthlyEarnings = uiState.summary.earnings.ifEmpty { null }

                monthlyEarnings?.let { item ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = item,
                            color = SecondaryTextColor,
                            style = subtitle1Style()
                        )

                        Spacer(modifier = Modifier.height(Spacing.xxs))

                        // Caption under the earnings figure. Both texts live in an end-aligned
                        // column so they hug the right edge opposite the title.
                        Text(
                            text = stringResource(MR.strings.offer_screen_modal_description),
                            color = PrimaryTextColor,
                            style = captionStyle()
                        )
                    }
                }
            }
        },
        snackbarHost = {
            UpsideSnackbarHost(
                snackbarHostState = snackbarHostState,
                modifier = Modifier
                    .safeDrawingPadding()
                    .padding(
                        vertical = Spacing.standard
                    ), analyticsTracker = analyticsTracker
            )
        },
        containerColor = BackgroundColor
    ) { paddingValues ->
        // A missing history (null) renders nothing; only an empty one shows the empty state
        val offerHistory = uiState.items
        // Branch order decides precedence. Loading beats a failure flag, and both beat any items,
        // so a retry that sets loading hides the error and old items until the state changes
        // again.
        when {
            uiState.loading -> LoadingIndicator()

            uiState.loadingFailed -> {
                // The retry action sends LoadOffers back through onIntent. The bottom padding adds
                // x3large on top of the scaffold's inset so the error content sits clear of the
                // bottom edge.
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        start = Spacing.standard,
                        end = Spacing.standard,
                        bottom = paddingValues.calculateBottomPadding() + Spacing.x3large
                    ),
                    clickToggle = ErrorAction(
                        label = stringResource(MR.strings.error_state),
                        icon = null,
                        onClick = { onIntent(OfferHistoryIntent.LoadOffers) }
                    ),
                    source = "OfferHistory"
                )
            }

            // Only a non-null empty list shows the empty state. Its call-to-action runs
            // onEmptyCtaClick, which OfferHistoryScreen wires to navigating back.
            offerHistory != null && offerHistory.isEmpty() -> {
                EmptyStateHistoryUi(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Spacing.standard, end = Spacing.standard,
                            bottom = paddingValues.calculateBottomPadding()
                        ),
                    onAddPromosClick = onEmptyCtaClick
                )
            }

            // Both remaining branches need items to be non-null, so a null list with no loading or
            // failure flag falls through to the empty else.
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

/**
 * Renders the flattened history, where month headers and offers arrive as one mixed list in
 * display order. Tapping any offer replaces the current snackbar with the same fixed message.
 */
@Composable
fun OfferHistoryList(
    offerHistory: ImmutableList<OfferHistoryUi>,
    paddingValues: PaddingValues,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Scope tied to this composable, so snackbar coroutines launched from taps are cancelled when
    // the list leaves composition.
    val scope = rememberCoroutineScope()
    // One visuals object carries the same message for every offer tap.
    val visuals = AppSnackbarVisuals(message = stringResource(MR.strings.snackbar_message))

    // Content padding adds the scaffold's top and bottom insets plus extra spacing, so the first
    // item clears the top bar and the last clears the bottom. safeDrawingPadding then also keeps
    // the list out of system bars and cutouts.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        contentPadding = PaddingValues(
            start = Spacing.standard,
            top = paddingValues.calculateTopPadding() + Spacing.standard,
            end = Spacing.standard,
            bottom = paddingValues.calculateBottomPadding() + Spacing.xlarge
        )
    ) {
        itemsIndexed(
            items = offerHistory
        ) { index, item ->

            when (item) {
                is OfferHistoryUi.MonthlyEarningsItem -> {
                    // Gap only above headers after the first. A header at index 0 starts flush,
                    // while one at index 4 gets an xxl gap separating it from the previous month's
                    // offers.
                    if (index != 0) {
                        Spacer(modifier = Modifier.height(Spacing.xxl))
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both strings are formatted resources: the month label takes orderDate
                        // and the earned label takes earnings, each as a single argument.
                        Text(
                            text = stringResource(MR.strings.offer_history_month, item.orderDate),
                            style = h3Style()
                        )

                        Text(
                            text = stringResource(MR.strings.offer_history_earned, item.earnings),
                            color = SecondaryTextColor,
                            style = h3Style()
                        )
                    }

                    // Space between a month header and its first offer row.
                    Spacer(modifier = Modifier.height(Spacing.x3large))
                }

                is OfferHistoryUi.OfferItem -> {
                    OfferHistoryItem(
                        offer = item, onClick = {
                            scope.launch {
                                // Dismissing first matters. showSnackbar suspends until the
                                // current snackbar is gone, so without this, repeated taps would
                                // queue snackbars one after another instead of replacing the
                                // visible one.
                                snackbarHostState.currentSnackbarData?.dismiss()
                                snackbarHostState.showSnackbar(visuals)
                            }
                        }, modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(Spacing.small))
                }

                // Items of unrecognised type render nothing and take no space.
                OfferHistoryUi.UnknownItem -> {}
            }
        }
    }
}

/**
 * Entry point that wires the view model to the stateless content. By default the view model is
 * injected for the given component context.
 */
@Composable
fun OfferHistoryScreen(
    componentContext: ComponentContext,
    parentNavigator: HistoryNavigator,
    model: OfferHistoryViewModel = injectViewModel<OfferHistoryViewModel, OfferHistoryScope>(componentContext)
) {
    // collectAsState recomposes the content on each new state emission. Intents go straight to
    // model.onIntent, and the empty-state action goes to parentNavigator.navigateBack.
    val uiState by model.stateFlow.collectAsState()
    OfferHistoryContent(uiState = uiState, onEmptyCtaClick = parentNavigator::navigateBack,
        onIntent = model::onIntent)
}
