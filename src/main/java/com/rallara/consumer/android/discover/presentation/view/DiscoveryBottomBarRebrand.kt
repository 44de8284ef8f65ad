/*
 * Draws the app's bottom navigation bar in Compose: a white elevated surface holding one item per
 * navigation tab, a thin sliding indicator under the row, and a small bottom spacer. The
 * flow-based entry point collects the UI state and passes each snapshot to the stateless overload.
 * That overload picks the selected tab by matching each tab's destination string against the
 * current route. Each item animates its icon upward when selected and sends taps to either the
 * click or the reselect callback. The indicator maps the selected tab to a fixed segment index and
 * animates a horizontal offset to that segment.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.rallara.consumer.android.discover.presentation.view

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.navigationBarsPadding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.root.BottomBarUiState
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.view.compose.design.Inter
import com.rallara.consumer.android.view.compose.design.UpsideTheme

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * @param bottomBarUiStateFlow UI-state for the bottom bar
 * @param bottomBarState used to determine the current navigation destination
 * @param onTabClicked invoked when the user selects a navigation tab
 * @param onTabReselected invoked when the user reselects the currently selected navigation tab
 */
@Composable
fun DiscoveryBottomRebrandNavigation(
    bottomBarUiStateFlow: StateFlow<BottomBarUiState> = MutableStateFlow(
        BottomBarUiState(
            listOf(
                NavigationTab.OffersRebrand,
                NavigationTab.Activity,
                NavigationTab.OffersRebrand
            ),
            false,
            false
        )
    ),
    bottomBarState: DiscoverBottomBarState = rememberDiscoverBottomBarState(),
    onTabClicked: ((NavigationTab) -> Unit)? = null,
    onTabReselected: ((NavigationTab) -> Unit)? = null
) {
    // collectAsState starts from the StateFlow's current value and recomposes on each new
    // emission, so the bar always shows the latest badge flags and tab list.
    val bottomBarUiState by bottomBarUiStateFlow.collectAsState()
    // Supplying null as the ripple configuration turns off the Material press ripple for
    // everything inside.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        DiscoveryBottomRebrandNavigation(
            bottomBarUiState = bottomBarUiState,
            bottomBarState = bottomBarState,
            onTabClicked = onTabClicked,
            onTabReselected = onTabReselected,
        )
    }
}

/**
 * Stateless overload that takes a plain UI-state snapshot, so it can be driven directly without a
 * flow.
 */
@Composable
fun DiscoveryBottomRebrandNavigation(
    bottomBarUiState: BottomBarUiState,
    bottomBarState: DiscoverBottomBarState,
    onTabClicked: ((NavigationTab) -> Unit)? = null,
    onTabReselected: ((NavigationTab) -> Unit)? = null
) {
    val hasHistoryBadge = bottomBarUiState.shouldShowHistoryBadge
    val hasFlameBadge = bottomBarUiState.shouldShowFlameIcon
    // Each tab's destination string resource is resolved and compared with the current route, and
    // the first match wins. If nothing matches, or there is no current destination, the result is
    // null: no item is selected and the indicator keeps its last position.
    val currentSelectedTab = bottomBarUiState.navigationTabs.firstOrNull {
        stringResource(id = it.destination) == bottomBarState.currentDestination?.route
    }
    // Number of equal-width segments the indicator row is split into.
    val numberOfTabs = bottomBarUiState.navigationTabs.size

    // The bar's height is fixed by a dimension resource, so the item row, indicator and spacer
    // must all fit inside it.
    Surface(
        modifier = Modifier
            .height(
                height = dimensionResource(id = R.dimen.bottom_nav_bar_height)
            ),
        color = colorResource(R.color.white),
        elevation = 8.dp
    ) {
        // The stacking order places the indicator directly under the items and the spacer below
        // it.
        Column {
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                BottomNavigation(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(R.color.white),
                    elevation = 0.dp
                ) {
                    bottomBarUiState.navigationTabs.forEach { tab ->
                        // History badge and flame icon are only shown on the cash back and activity tabs
                        val isBadgeTab = tab is NavigationTab.CashBack || tab is NavigationTab.Activity
                        // A tab is selected only when it equals the matched tab. When a callback
                        // is null, tapping that tab does nothing.
                        DiscoveryBottomBarRebrandItem(
                            rowScope = this,
                            tab = tab,
                            selected = tab == currentSelectedTab,
                            shouldShowHistoryIndicator = isBadgeTab && hasHistoryBadge,
                            shouldShowFlameIcon = isBadgeTab && hasFlameBadge,
                            onClick = { onTabClicked?.invoke(tab) },
                            onReselect = { onTabReselected?.invoke(tab) }
                        )
                    }
                }
            }

            // The selected tab may be null here, and the indicator handles that by staying where
            // it was.
            BottomBarIndicator(currentSelectedTab, numberOfTabs)

            // Empty box whose only job is to add the theme's tiny spacing below the indicator.
            Box(
                modifier = Modifier
                    .padding(
                        bottom = UpsideTheme.dimens.spacingTiny
                    )
            )
        }
    }
}

@Composable
private fun DiscoveryBottomBarRebrandItem(
    rowScope: RowScope,
    tab: NavigationTab,
    selected: Boolean,
    shouldShowHistoryIndicator: Boolean,
    shouldShowFlameIcon: Boolean,
    onClick: () -> Unit,
    onReselect: () -> Unit
) {
    // The interaction source is remembered so it survives recomposition and keeps tracking presses
    // on this item.
    val interactionSource = remember { MutableInteractionSource() }
    // The resolved label serves both as the visible text and as the accessibility description.
    val navigationLabel = stringResource(
        id = tab.labelRes
    )
    /**
     * Vertical offset of the navigation icon, animated when the selection changes.
     */
    val iconTopAnimationOffset by animateDpAsState(
        targetValue = if (selected) (-5).dp else 0.dp,
        animationSpec = spring(stiffness = 200f)
    )
    // BottomNavigationItem is a RowScope extension, so the row scope has to be passed into this
    // helper explicitly.
    rowScope.BottomNavigationItem(
        modifier = Modifier
            .wrapContentHeight()
            .navigationBarsPadding()
            .semantics {
                // Both icon variants set their content description to null, so this label is the
                // only description screen readers hear for the item.
                contentDescription = navigationLabel
            },
        selected = selected,
        onClick = {
            if (selected) {
                // Tapping the tab that is already selected calls the reselect callback instead of
                // the click callback.
                onReselect()
            } else {
                onClick()
            }
        },
        interactionSource = interactionSource,
        selectedContentColor = colorResource(id = tab.labelColorSelectedRes),
        unselectedContentColor = colorResource(id = tab.labelColorRes),
        icon = {
            if (shouldShowFlameIcon) {
                // Flame variant: the icon is drawn at the xl size, and the flame drawable appears
                // at its corner only when the history indicator flag is also true.
                Column {
                    // TopEnd alignment pins the flame badge to the icon's top-right corner, and
                    // the offset then moves it a further spacing_md to the right and 6dp up.
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopEnd
                    ) {
                        Icon(
                            painter = painterResource(id = tab.icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.size_xl))
                                .offset(y = iconTopAnimationOffset)
                        )
                        // Both flags must be true for the flame badge to show, so a flame flag
                        // without a history flag draws a plain icon with no badge.
                        if (shouldShowHistoryIndicator) {
                            CustomBadge(
                                modifier = Modifier.offset(
                                    x = dimensionResource(id = R.dimen.spacing_md),
                                    y = (-6).dp
                                ),
                                icon = R.drawable.ic_flame_stroke
                            )
                        }
                    }
                }
            } else {
                // Default variant: a 24dp icon inside a Material BadgedBox, which can show a small
                // red dot.
                BadgedBox(
                    badge = {
                        if (shouldShowHistoryIndicator) {
                            // The dot has no content, is sized to spacing_xs, and is shifted
                            // horizontally by the notification offset dimension.
                            Badge(
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.spacing_xs))
                                    .offset(x = dimensionResource(id = R.dimen.notification_icon_offset)),
                                backgroundColor = colorResource(id = R.color.background_danger_default),
                                content = {}
                            )
                        }
                    },
                    content = {
                        Icon(
                            painter = painterResource(id = tab.icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .offset(y = iconTopAnimationOffset)
                        )
                    }
                )
            }
        },
        label = {
            Text(
                text = navigationLabel,
                style = UpsideTheme.typography.smallMed.copy(fontFamily = Inter),
                modifier = Modifier.padding(
                    bottom = UpsideTheme.dimens.spacingMicro
                )
            )
        }
    )
}

@Composable
private fun BottomBarIndicator(
    tab: NavigationTab?,
    numberOfTabs: Int
) {
    // The index is remembered so that a null tab leaves the indicator under the last known segment
    // rather than resetting it.
    var activeIndex by remember { mutableIntStateOf(0) }
    if (tab != null) {
        // The index depends on the tab's type, not on its position in the list. For example,
        // EarnMore or EarnMoreUserStreaks gives 2, Discover gives 0, and any other tab gives 1.
        activeIndex = when (tab) {
            is NavigationTab.Discover -> {
                DISCOVER_OFFSET
            }
            is NavigationTab.EarnMore,
                NavigationTab.EarnMoreUserStreaks -> {
                EARN_MORE_OFFSET
            }
            else -> {
                CASHBACK_OFFSET
            }
        }
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(fraction = 1f)) {
        // Example: with a maxWidth of 360dp and 3 tabs, each segment is 120dp wide and the padding
        // is 60 − 10.5 = 49.5dp. That centres the indicator in segment 0, and an index of 1 shifts
        // it 120dp to the centre of the second segment.
        val segment = maxWidth / numberOfTabs
        val padding = (maxWidth / numberOfTabs) / 2 - INDICATOR_WIDTH / 2
        // Changing the target animates the slide from the old segment to the new one using the
        // default spring.
        val scrollDistance by animateDpAsState(
            targetValue = segment * activeIndex
        )
        // The start padding centres the indicator in the first segment, and moving the box up 4dp
        // brings the indicator closer to the item labels.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .offset(y = (-4).dp)
                .padding(
                    start = padding,
                    end = padding
                )
        ) {
            // A single Dp passed to offset moves the indicator along x only, by the animated
            // whole-segment distance.
            Indicator(
                modifier = Modifier.offset(scrollDistance),
            )
        }
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier
) {
    // The indicator is a 21dp by 2dp bar with rounded corners, filled with the accent colour.
    Box(
        modifier = modifier
            .width(width = INDICATOR_WIDTH)
            .height(height = 2.dp)
            .clip(shape = RoundedCornerShape(size = 1.dp))
            .background(color = colorResource(id = R.color.electric_blue_100))
    )
}

@Composable
private fun CustomBadge(modifier: Modifier = Modifier, @DrawableRes icon: Int) {
    // The badge is a fixed 24dp box with the drawable centred in it. It has no content
    // description, so it is skipped by accessibility.
    Box(
        modifier = modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * These are segment indices used by the indicator, counted from the left edge starting at 0.
 */
private const val CASHBACK_OFFSET = 1
private const val DISCOVER_OFFSET = 0
private const val EARN_MORE_OFFSET = 2
/**
 * This width is used both to size the bar and to calculate the centring padding, so changing it
 * keeps the indicator centred.
 */
private val INDICATOR_WIDTH = 21.dp
