/*
 * Builds the referral screen: a stateful entry composable gets the referral component and
 * analytics logger from Koin, observes the component's state, and holds the pager state and two
 * pending-request holders. A stateless layout composable shows a header, then a loading indicator,
 * an error view with retry, or a tab bar over a two-page pager. Share and SMS requests come up
 * through callbacks, are held in state, and reach the component through effects.
 */
package com.rallara.mobile.common.referral.presentation

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker as EventLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.error.presentation.ErrorAction as ButtonConfig
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.referral.presentation.store.ReferralEvent
import com.rallara.mobile.common.referral.presentation.store.ReferralStore
import com.arkivanov.decompose.ComponentContext as AppComponentContext
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink as LocalDeepLink
import com.rallara.mobile.common.referral.presentation.components.ReferralTopBar as ReferralHeader
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.main.presentation.main.NavigationRouter as Navigator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.rallara.mobile.common.referral.presentation.model.ReminderRequest as SmsShareEvent
import com.rallara.mobile.common.referral.presentation.components.pages.YourNetworkPage as NetworkTabContent
import com.rallara.mobile.common.referral.presentation.components.pages.SharePage as ShareTabContent
import com.rallara.mobile.common.design.resources.SharedStrings
import com.rallara.mobile.common.design.components.tabbar.TabBar
import com.rallara.mobile.common.design.components.tabbar.TabItem
import com.rallara.mobile.common.design.theme.HorizontalSpacing
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor as ScreenBackground
import com.rallara.mobile.common.design.theme.VerticalSpacing

/**
 * Bottom padding shared by the error view and both pager pages.
 */
public val contentSpacing: Dp = 58.dp

@Composable
internal fun ReferralContent(
    componentContext: AppComponentContext,
    navigator: Navigator,
) {
    val deepLink = LocalDeepLink.current
    // Resolved once per composition with componentContext as a parameter; remember has no key, so
    // a later different componentContext does not produce a new component.
    val component = remember {
        GlobalContext.get().get<ReferralComponent> { parametersOf(componentContext) }
    }
    val state by component.state.subscribeAsState()
    // The page count equals the number of TabType values, so page indices line up with the TabType
    // ordinals used throughout this file.
    val pagerState = rememberPagerState(initialPage = ReferralStore.TabType.Share.ordinal) {
        ReferralStore.TabType.values().size
    }
    val eventLogger = remember { GlobalContext.get().get<EventLogger>() }
    // Null means no share request is pending.
    val shareText = remember { mutableStateOf<String?>(null) }
    val smsShareEvent = remember { mutableStateOf<SmsShareEvent?>(null) }

    ReferralScreenContent(
        uiState = state,
        pagerState = pagerState,
        onInviteFriendsClick = { navigator.openInviteFriends() },
        onShareEvent = { shareText.value = it },
        onSmsShareEvent = { smsShareEvent.value = it },
        onTryAgain = component::onTryAgain,
        eventLogger = eventLogger,
        onTabEvent = { component.onEvent(it) },
    )

    // Hands a pending share request to the component once, then clears it
    LaunchedEffect(shareText.value) {
        val text = shareText.value
        if (text != null) {
            component.onShare(text)
            // Setting it back to null changes the key, so the effect runs again, sees null and
            // does nothing. It also means the same text shared twice is still a real state change.
            // If two requests arrive before the effect runs, only the latest one is handed on.
            shareText.value = null
        }
    }

    // Works like the share effect: the pending request's phone number and message go to the
    // component once, then the holder is cleared.
    LaunchedEffect(smsShareEvent.value) {
        val event = smsShareEvent.value
        if (event != null) {
            component.onSmsShare(event.phoneNumber, event.message)
            smsShareEvent.value = null
        }
    }

    // Opens the network tab when the screen was reached through a "my_network" link
    LaunchedEffect(deepLink) {
        // Uses the last element of the link's path. A null link or an empty path gives null, so
        // the pager stays on Share. The effect runs again only when deepLink changes.
        if (deepLink?.path?.lastOrNull() == "my_network") {
            pagerState.scrollToPage(ReferralStore.TabType.YourNetworkTab.ordinal)
        }
    }
}

/**
 * Reads only uiState and pagerState and sends everything else out through callbacks. By default,
 * eventLogger and onTabEvent do no logging and send no events.
 */
@Composable
internal fun ReferralScreenContent(
    uiState: ReferralStore.State,
    pagerState: PagerState,
    onInviteFriendsClick: () -> Unit,
    onShareEvent: (String) -> Unit,
    onSmsShareEvent: (SmsShareEvent) -> Unit,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
    eventLogger: EventLogger? = null,
    onTabEvent: (ReferralEvent) -> Unit = {},
) {
    // Runs the suspend scrollToPage calls from the tab click handlers; a pending scroll is
    // cancelled when this content leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(ScreenBackground)
            .testTag("ReferralContainer"),
    ) {
        // Reports InviteFriendsClicked before asking the navigator to open the invite screen.
        ReferralHeader(
            modifier = Modifier.padding(start = HorizontalSpacing, top = VerticalSpacing, end = HorizontalSpacing),
            onInviteFriendsClick = {
                onTabEvent(ReferralEvent.InviteFriendsClicked)
                onInviteFriendsClick()
            },
        )
        // Only the success case shows the tab bar and pager. The error case shows a retry button
        // wired to onTryAgain and tags analytics with the screen name Referral.
        when (uiState.resultType) {
            is ReferralStore.ResultType.LoadingResult ->
                LoadingIndicator(modifier = Modifier.testTag("ReferralLoading"))
            is ReferralStore.ResultType.ErrorResult ->
                ErrorContent(
                    (uiState.resultType as ReferralStore.ResultType.ErrorResult).errorInfo,
                    Modifier.padding(bottom = contentSpacing).testTag("ReferralError"),
                    ButtonConfig(localizedString(SharedStrings.tryAgain), null, onTryAgain),
                    screenName = "Referral",
                    analytics = eventLogger,
                )
            is ReferralStore.ResultType.SuccessResult -> {
                Spacer(Modifier.height(VerticalSpacing))
                // TabBar gets pagerState.currentPage as its selected index, so this list order
                // (Share first, network second) must match the TabType ordinals.
                val tabs = listOf(
                    TabItem(
                        localizedString(SharedStrings.referralShareTab),
                        "ReferralContent.Tabs.Share",
                    ) {
                        // Each tab click reports its event, then jumps to its page without
                        // animation.
                        onTabEvent(ReferralEvent.ShareTabClicked)
                        coroutineScope.launch {
                            pagerState.scrollToPage(ReferralStore.TabType.Share.ordinal)
                        }
                    },
                    TabItem(
                        localizedString(SharedStrings.referralNetworkTab),
                        "ReferralContent.Tabs.Network",
                    ) {
                        onTabEvent(ReferralEvent.NetworkTabClicked)
                        coroutineScope.launch {
                            pagerState.scrollToPage(ReferralStore.TabType.YourNetworkTab.ordinal)
                        }
                    },
                )
                // The selection follows pagerState.currentPage, so swiping the pager also moves
                // the highlighted tab. The bar is 70 percent of the width.
                TabBar(
                    tabs,
                    pagerState.currentPage,
                    Modifier
                        .fillMaxWidth(0.7f)
                        .padding(horizontal = HorizontalSpacing)
                        .testTag("ReferralData"),
                )
                // Both pages cast resultType to SuccessResult, which holds because this code only
                // runs in that branch. Any other page index renders nothing.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().testTag("ReferralContent"),
                ) { page ->
                    when (page) {
                        ReferralStore.TabType.Share.ordinal ->
                            ShareTabContent(
                                (uiState.resultType as ReferralStore.ResultType.SuccessResult).shareData,
                                { text ->
                                    onTabEvent(ReferralEvent.ShareClicked)
                                    // Sent up to ReferralContent, which holds the text for its
                                    // share effect.
                                    onShareEvent(text)
                                },
                                Modifier.padding(bottom = contentSpacing).fillMaxSize(),
                            )
                        ReferralStore.TabType.YourNetworkTab.ordinal ->
                            NetworkTabContent(
                                (uiState.resultType as ReferralStore.ResultType.SuccessResult).networkData,
                                { smsEvent ->
                                    onTabEvent(ReferralEvent.SmsInviteClicked)
                                    onSmsShareEvent(smsEvent)
                                },
                                Modifier.padding(bottom = contentSpacing).fillMaxSize(),
                            )
                        else -> {}
                    }
                }
            }
        }
    }
}
