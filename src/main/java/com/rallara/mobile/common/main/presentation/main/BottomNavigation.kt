/*
 * Draws a three-tab bottom bar for the main screen stack. Its height animates between zero and the
 * bar height plus the system navigation inset, depending on whether the active child is a tab. The
 * active tab sets three things: which item is selected, where a sliding underline sits, and the
 * "active" field of the analytics event. Each tap first reports a BottomNavTabChanged event
 * carrying the tapped tab and its label, then asks the NavigationRouter to navigate. Icon tint,
 * label colour and a small icon spacer animate for each item from its selected flag alone.
 */
package com.rallara.mobile.common.main.presentation.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.arkivanov.decompose.router.stack.ChildStack
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.NavigationBar as BottomNavigation
import androidx.compose.material3.NavigationBarItem as BottomNavigationItem
import androidx.compose.ui.graphics.vector.ImageVector
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.main.presentation.main.MainRootComponent.Screen as Screen
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.main.presentation.main.store.MainStore.AnalyticEvent.BottomNavTabChanged
import com.rallara.mobile.common.util.presentation.modifiers.testId
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.AccentColors
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTypography

/**
 * The Surface's height is the animated value, so the row, indicator and inset box are laid out
 * inside whatever height the animation has reached at that frame.
 */
@Composable
internal fun UpsideBottomNavigation(
    screenStack: ChildStack<*, Screen>,
    navigator: NavigationRouter,
    onAnalyticEvent: (MainStore.AnalyticEvent) -> Unit = {},
) {
    // Adding this inset to the target height leaves room for the trailing navigationBarsPadding
    // box. For example, 58dp plus a 24dp inset gives an 82dp bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The safe cast gives null for any non-tab child. Null then means no item is selected, and the
    // indicator stays at its last index.
    val activeScreen = screenStack.active.instance as? Screen.Tab
    // The bar collapses to zero height while a non-tab screen is shown.
    val bottomNavTranslationY by animateDpAsState(
        targetValue = if (activeScreen == null) 0.dp else BottomBarHeight.dp + bottomPadding,
    )

    Surface(
        modifier = Modifier.height(bottomNavTranslationY),
        color = UpsideColors.white,
        shadowElevation = 8.dp,
        content = {
            Column {
                BottomBarCore(
                    active = activeScreen,
                    navigator = navigator,
                    onAnalyticEvent = onAnalyticEvent,
                )

                BottomBarIndicator(
                    active = activeScreen,
                )

                // This empty box takes only the navigation bar inset as its height, which keeps
                // the items and indicator above the system bar. It matches the bottomPadding added
                // to the animated height.
                Box(modifier = Modifier.navigationBarsPadding())
            }
        },
    )
}

/**
 * Each item builds its event from the current tab (mapped through toAnalyticsTarget, or null when
 * no tab is active), the tapped tab and the label text passed back by the item. The event is sent
 * before navigation. Tapping the already selected tab still sends an event and calls the
 * navigator.
 */
@Composable
private fun BottomBarCore(
    active: Screen.Tab?,
    navigator: NavigationRouter,
    onAnalyticEvent: (MainStore.AnalyticEvent) -> Unit,
) {
    BottomNavigation(
        containerColor = UpsideColors.white,
        tonalElevation = 0.dp,
        content = {
            BottomNavigationLabeledItem(
                modifier = Modifier.testId(id = "DiscoveryNavItem"),
                selected = (active is Screen.Tab.Discovery),
                text = stringResource(Strings.bottomNavDiscovery),
                icon = Icons.Filled.Home,
                onClick = {
                    onAnalyticEvent(
                        BottomNavTabChanged(
                            activeScreen = active?.let(::toAnalyticsTarget),
                            tappedScreen = BottomNavTabChanged.Screen2.Discovery,
                            label = it,
                        ),
                    )

                    navigator.navigateToDiscovery()
                },
            )

            BottomNavigationLabeledItem(
                modifier = Modifier.testId(id = "HistoryNavItem"),
                selected = (active is Screen.Tab.History),
                text = stringResource(Strings.bottomNavHistory),
                icon = Icons.Filled.History,
                onClick = {
                    onAnalyticEvent(
                        BottomNavTabChanged(
                            activeScreen = active?.let(::toAnalyticsTarget),
                            tappedScreen = BottomNavTabChanged.Screen2.History,
                            label = it,
                        ),
                    )

                    navigator.navigateToHistory()
                },
            )

            BottomNavigationLabeledItem(
                modifier = Modifier.testId(id = "ReferralNavItem"),
                selected = (active is Screen.Tab.Referral),
                text = stringResource(Strings.bottomNavReferral),
                icon = Icons.Filled.Share,
                onClick = {
                    onAnalyticEvent(
                        BottomNavTabChanged(
                            activeScreen = active?.let(::toAnalyticsTarget),
                            tappedScreen = BottomNavTabChanged.Screen2.Referral,
                            label = it,
                        ),
                    )

                    navigator.navigateToReferral()
                },
            )
        },
    )
}

/**
 * The index is remembered, so when the active screen becomes null the indicator keeps the last
 * tab's position instead of resetting to 0. Indices 0 to 2 must match the item order in
 * BottomBarCore and the divisor of 3 below.
 */
@Composable
private fun BottomBarIndicator(
    active: Screen.Tab?,
) {
    val tabIndex = remember { mutableStateOf(0) }
    active?.let {
        tabIndex.value = when (it) {
            is Screen.Tab.Discovery -> 0
            is Screen.Tab.History -> 1
            is Screen.Tab.Referral -> 2
        }
    }

    // With a 360dp width, itemWidth is 120dp, and the padding is 60 minus 10.5, or 49.5dp on each
    // side. For History the offset is 120dp, so the 21dp bar starts at 169.5dp and its centre sits
    // at 180dp, the middle of the second third.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        content = {
            val width = maxWidth
            val itemWidth = width / 3.0f
            // Centers the indicator under the first tab; the offset moves it to the selected one.
            val indicatorPadding = (itemWidth / 2.0f) - (IndicatorSize.dp / 2.0f)
            val indicatorTranslationX by animateDpAsState(
                targetValue = tabIndex.value * itemWidth,
            )

            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = indicatorPadding),
                content = {
                    Indicator(modifier = Modifier.offset(x = indicatorTranslationX))
                },
            )
        },
    )
}

/**
 * Draws a 21dp by 2dp underline in the accent green. BottomBarIndicator positions it through the
 * modifier passed in.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(width = IndicatorSize.dp, height = 2.dp)
            .clip(shape = RoundedCornerShape(percent = 1))
            .background(color = AccentColors.darkGreen),
    )
}

/**
 * Tint and spacer height animate independently whenever selected flips. When selected, the spacer
 * adds 2dp under the icon, which changes the height of this column.
 */
@Composable
private fun BottomNavigationImage(
    selected: Boolean,
    icon: ImageVector,
) {
    val tintColor by animateColorAsState(
        targetValue = if (selected) IconColors.Active.green else IconColors.mediumGray,
    )

    val iconTranslationY by animateDpAsState(
        targetValue = if (selected) 2.dp else 0.dp,
    )

    Column(
        content = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tintColor,
            )

            Spacer(
                modifier = Modifier.height(iconTranslationY),
            )
        },
    )
}

/**
 * The colour animates between the active dark green and dark grey. The text always uses a bold
 * labelSmall, centred.
 */
@Composable
private fun BottomNavigationLabel(
    selected: Boolean,
    text: String,
) {
    val textColor by animateColorAsState(
        targetValue = if (selected) TextColors.Active.darkGreen else TextColors.darkGray,
    )

    Text(
        text = text,
        color = textColor,
        style = UpsideTypography.labelSmall.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center,
    )
}

/**
 * The RowScope receiver is needed because NavigationBarItem can only be placed inside a row. The
 * click hands back the displayed text, so the caller's analytics event records the localised
 * label.
 */
@Composable
private fun RowScope.BottomNavigationLabeledItem(
    selected: Boolean,
    text: String,
    icon: ImageVector,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomNavigationItem(
        selected = selected,
        onClick = { onClick(text) },
        modifier = modifier,
        icon = { BottomNavigationImage(selected = selected, icon = icon) },
        label = { BottomNavigationLabel(selected = selected, text = text) },
    )
}

/**
 * The when has no else branch, so the compiler requires every Screen.Tab case to be handled here.
 * Adding a tab therefore forces updates here and in BottomBarIndicator.
 */
private fun toAnalyticsTarget(from: Screen.Tab): BottomNavTabChanged.Screen2 =
    when (from) {
        is Screen.Tab.Discovery -> BottomNavTabChanged.Screen2.Discovery
        is Screen.Tab.History -> BottomNavTabChanged.Screen2.History
        is Screen.Tab.Referral -> BottomNavTabChanged.Screen2.Referral
    }

/**
 * Both sizes are plain floats, turned into dp where they are used. BottomBarHeight is the bar
 * height without the inset. IndicatorSize is the underline width, used both for its size and for
 * the centring padding.
 */
private val BottomBarHeight = 58.0f
private val IndicatorSize = 21.0f
