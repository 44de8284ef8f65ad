/*
 * Builds the invite-friends screen in Compose. InviteFriendsContent resolves an
 * InviteFriendsComponent from Koin, observes its state and passes that state into
 * InviteFriendsScreenContent. It also passes callbacks, which are mostly the component's methods
 * plus the navigator's back press. The screen content lays out a scaffold with a collapsing top
 * bar and a lazy list whose items come from InviteFriendsListBuilder. A centered spinner is shown
 * over the list while the state reports loading.
 */
package com.rallara.mobile.common.invitefriends.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsEvent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.design.components.loading.LoadingSpinner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.screenBackgroundColor

internal const val contentHeight: Float = 164f

@Composable
fun InviteFriendsContent(componentContext: ComponentContext, navigator: CashoutDependencies) {
    // Resolved once from the DI container with this screen's component context
    val component = remember {
        GlobalContext.get().get<InviteFriendsComponent> { parametersOf(componentContext) }
    }

    // Collects the component's state value, so each change recomposes the screen with the new
    // State.
    val uiState by component.state.subscribeAsState()

    InviteFriendsScreenContent(
        uiState = uiState,
        onBackPress = navigator::onBackPress,
        onAllowAccessToContacts = component::allowAccessToContacts,
        onSearchEvent = component::search,
        onInviteAction = component::inviteFriend,
        onAnalyticsTrack = { component.handleAnalyticTrack(it) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteFriendsScreenContent(
    uiState: InviteFriendsStore.State,
    onBackPress: () -> Unit,
    onSearchEvent: (TextFieldValue) -> Unit,
    onAllowAccessToContacts: () -> Unit,
    onInviteAction: (String) -> Unit,
    onAnalyticsTrack: (InviteFriendsEvent) -> Unit,
) {
    // Collapses the top bar as the list scrolls up and re-expands it only once the list is back at
    // its top; it is wired in through nestedScroll below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Remembered so that the same FocusRequester survives recomposition and the list builder keeps
    // a stable reference to it.
    val focusRequester = remember { FocusRequester() }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = localizedString(CcpaStrings.inviteFriendsTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        containerColor = screenBackgroundColor,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember(uiState, onAnalyticsTrack, onSearchEvent, onAllowAccessToContacts, onInviteAction) {
                        InviteFriendsListBuilder(
                            uiState = uiState,
                            focusRequester = focusRequester,
                            onSearchEvent = onSearchEvent,
                            onAllowAccessToContacts = onAllowAccessToContacts,
                            onInviteAction = onInviteAction,
                            onAnalyticsTrack = onAnalyticsTrack,
                        )
                    },
                )

                // Drawn after the list inside the Box, so the spinner sits centered on top of the
                // list while loading, and the list stays composed underneath.
                if (uiState.isLoading) {
                    LoadingSpinner(modifier = Modifier.align(Alignment.Center))
                }
            }
        },
    )
}
