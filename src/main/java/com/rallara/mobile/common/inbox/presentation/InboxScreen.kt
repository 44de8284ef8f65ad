/*
 * Renders the inbox screen and routes user actions back out. InboxScreen gets the view model and a
 * screen analytics tracker, collects the view model's state, and passes it to the stateless
 * InboxContent. InboxContent picks one body for that state: loading spinner, error with retry,
 * empty state, or message list. Taps come back as InboxIntent values through onIntent, except back
 * presses, which are tracked and then sent to the parent navigator. InboxMessagesList lays the
 * messages out as swipeable cards, each with a delete action.
 */
package com.rallara.mobile.common.inbox.presentation

import com.rallara.mobile.shared.util.analytics.ScreenAnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.arkivanov.decompose.ComponentContext
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.components.SwipeableCard
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorAction
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.inbox.presentation.components.InboxEmptyState
import com.rallara.mobile.common.inbox.presentation.components.InboxMessageItem
import com.rallara.mobile.common.inbox.presentation.components.SwipeDeleteAction

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.AppDimens

import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.inbox.domain.models.InboxMessage

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker
import org.koin.core.context.GlobalContext

/**
 * Entry point that wires the view model and navigator to InboxContent; by default the view model
 * is injected for InboxScope through the component context, but a caller can pass its own.
 */
@Composable
internal fun InboxScreen(
    componentContext: ComponentContext,
    parentNavigator: InboxNavigator,
    viewModel: InboxViewModel = injectViewModel<InboxViewModel, InboxScope>(componentContext),
) {
    // Each state the view model emits on stateFlow recomposes the screen with the latest
    // InboxState.
    val uiState by viewModel.stateFlow.collectAsState()
    // Resolved once per composition from Koin and kept across recompositions.
    val analyticsTracker = remember { GlobalContext.get().get<ScreenAnalyticsTracker>() }

    // Back presses go straight to the parent navigator, while every other user action reaches the
    // view model as an InboxIntent.
    InboxContent(
        uiState = uiState,
        onBackPress = parentNavigator::onBackPress,
        onIntent = { intent -> viewModel.onIntent(intent) },
        analyticsTracker = analyticsTracker,
    )
}

/**
 * Draws one InboxState without holding any screen state of its own; analyticsTracker is optional,
 * and the back click skips tracking when it is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InboxContent(
    uiState: InboxState,
    onBackPress: () -> Unit,
    onIntent: (InboxIntent) -> Unit,
    analyticsTracker: ScreenAnalyticsTracker? = null,
    // The default is resolved from Koin the same way, and only when the caller does not pass one.
    snackbarController: SnackbarAnalyticsTracker = remember { GlobalContext.get().get() },
) {
    // Hooked to the scaffold through nestedScroll below, so scrolling the content drives the top
    // bar's collapse.
    val scaffoldState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // The back click records the event with the current uiState before navigating.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scaffoldState.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.inboxTitle),
                navigationIcon = painterResource(IconResources.arrowBack),
                scrollBehavior = scaffoldState,
                onBackClick = {
                    analyticsTracker?.trackBackClick(uiState)
                    onBackPress()
                },
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState, analyticsTracker = snackbarController)
        },
        containerColor = AppColors.background,
    ) { paddingValues ->
        // Local copy so the nullable list can be smart cast
        val messages = uiState.messages
        // Branches are checked in order, so loading wins over error and error wins over messages:
        // with isLoading and isError both true, only the spinner shows. If messages is null and
        // neither flag is set, no branch matches and the body stays empty.
        when {
            uiState.isLoading -> {
                LoadingIndicator()
            }

            uiState.isError -> {
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    clickToggle = ErrorAction(stringResource(Strings.retry), null) {
                        // The screen only reports the retry tap as an intent; reloading is left to
                        // the view model.
                        onIntent(InboxIntent.Retry)
                    },
                    screenName = "Inbox",
                    analytics = analyticsTracker,
                )
            }

            // An empty but non-null list shows the empty state; a null list never reaches this
            // branch, because null?.isEmpty() gives null, not true.
            messages?.isEmpty() == true -> {
                // Only the bottom scaffold inset and the horizontal screen padding are applied
                // here, not the top inset.
                InboxEmptyState(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = AppDimens.screenPadding,
                            end = AppDimens.screenPadding,
                            bottom = paddingValues.calculateBottomPadding(),
                        ),
                )
            }

            // Covers exactly the remaining non-null, non-empty case and smart-casts messages to
            // List<InboxMessage>.
            !messages.isNullOrEmpty() -> {
                InboxMessagesList(
                    messages = messages,
                    paddingValues = paddingValues,
                    onMessageClick = { onIntent(InboxIntent.OnSeeMessageClick(it)) },
                    onDeleteClick = { onIntent(InboxIntent.OnDeleteMessageClick(it)) },
                )
            }
        }
    }
}

/**
 * Scrollable list of message cards; taps and deletes report the affected InboxMessage back through
 * the two callbacks.
 */
@Composable
internal fun InboxMessagesList(
    messages: List<InboxMessage>,
    paddingValues: PaddingValues,
    onMessageClick: (InboxMessage) -> Unit,
    onDeleteClick: (InboxMessage) -> Unit,
) {
    // One interaction source shared by every message card
    val swipeState = remember { MutableInteractionSource() }

    // The content padding places the scaffold's top inset plus screenPadding above the first card:
    // a 64 dp top bar with 16 dp screenPadding starts the list 80 dp down, and cards keep
    // itemSpacing between them.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = AppDimens.screenPadding,
            top = paddingValues.calculateTopPadding() + AppDimens.screenPadding,
            end = AppDimens.screenPadding,
            bottom = paddingValues.calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
    ) {
        // Each card hides a delete action that a swipe reveals; the lambdas capture that item's
        // message, so each callback receives the right one.
        items(messages) { message ->
            SwipeableCard(
                interactionSource = swipeState,
                swipedContent = {
                    SwipeDeleteAction(
                        modifier = Modifier.fillMaxHeight(),
                        onClick = { onDeleteClick(message) },
                    )
                },
                content = {
                    InboxMessageItem(
                        message = message,
                        onClick = { onMessageClick(message) },
                    )
                },
            )
        }
    }
}
