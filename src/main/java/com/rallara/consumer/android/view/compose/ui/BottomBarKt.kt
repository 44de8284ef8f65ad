/*
 * Draws a bottom navigation bar with three fixed tabs. The tab whose resolved destination string
 * equals the current back stack route is shown as selected, and a small green dot badge appears on
 * the cash back tab while the new-indicator flag in HistoryOffersPrefs is set. A tap goes to
 * handleTabClick, which logs an analytics event for the tab. For the cash back and activity tabs
 * it also clears that flag. It then passes the tab to BottomBarNavigator, so the bar's state
 * depends on both the nav back stack and the stored flag.
 */
package com.rallara.consumer.android.view.compose.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.insets.navigationBarsPadding
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.root.BottomBarNavigator
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.view.compose.design.UpsideColors
import com.rallara.consumer.android.view.compose.design.UpsideTheme

@Composable
@Deprecated("")
fun UpsideBottomNavigation(
    navController: NavController,
    historyOffersPrefs: HistoryOffersPrefs,
    globalAnalyticTracker: GlobalAnalyticTracker
) {

    val visibility = true

    // Reading the back stack entry as state recomposes the bar whenever navigation changes it;
    // with no entry the destination is null and no tab counts as selected.
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination

    // Read once per composition, so the badge shows whatever the flag held when the bar last
    // recomposed.
    val shouldShowHistoryIndicator = historyOffersPrefs.isNeedToShowNewIndicator

    // Not remembered, so a new navigator wrapping the same controller is built on every
    // recomposition.
    val navigator = BottomBarNavigator(navController)

    val context = LocalContext.current

    // Only these three tabs are shown, although handleTabClick also has branches for the activity
    // and user streaks tabs.
    val bottomNavigationItems = remember {
        listOf(
            NavigationTab.Offers,
            NavigationTab.CashBack,
            NavigationTab.EarnMore
        )
    }

    // Entering fades in while sliding up from half the bar's height, so a 56dp bar starts 28dp
    // low; exiting slides down by its full height.
    AnimatedVisibility(
        visible = visibility,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        Surface(elevation = 8.dp) {
            BottomNavigation(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.bottom_nav_bar_height))
                    .shadow(4.dp),
                backgroundColor = colorResource(id = R.color.white)
            )
            {
                bottomNavigationItems.forEach { tab ->
                    val interactionSource = remember { MutableInteractionSource() }
                    val isPressed by interactionSource.collectIsPressedAsState()
                    // The badge needs both conditions: the flag must be set and the tab must be
                    // the cash back tab.
                    val isShowNewBadge = shouldShowHistoryIndicator &&
                            (tab is NavigationTab.CashBack)
                    // tab.destination is a string resource id; if it resolves to the same text as
                    // the current route, for example both "offers", the tab is selected.
                    val isSelected = context.getString(tab.destination) ==
                            currentDestination?.route

                    val navigationLabel = stringResource(id = tab.labelRes)
                    val clickListener = {
                        handleTabClick(
                            tab,
                            historyOffersPrefs,
                            globalAnalyticTracker,
                            navigator,
                            context
                        )
                    }

                    BottomNavigationItem(
                        modifier = Modifier
                            .navigationBarsPadding()
                            .semantics {
                                // The label serves as the item's accessibility description, and
                                // the icon's description is null so the text is not announced
                                // twice.
                                contentDescription = navigationLabel
                            },
                        selected = isSelected,
                        onClick = clickListener,
                        icon = {
                            BadgedBox(
                                badge = {
                                    if (isShowNewBadge) {
                                        Badge(
                                            modifier = Modifier.size(10.dp),
                                            backgroundColor = colorResource(id = R.color.green),
                                            content = {}
                                        )
                                    }
                                }
                            ) {
                                // A selected tab uses its selected icon; pressed and idle tabs
                                // both use the plain icon.
                                val image = when {
                                    isSelected -> painterResource(id = tab.selectedIcon)
                                    isPressed -> painterResource(id = tab.icon)
                                    else -> painterResource(id = tab.icon)
                                }

                                // An Unspecified tint leaves the drawable's own colors untouched
                                // instead of recoloring the icon.
                                Icon(
                                    modifier = Modifier.size(24.dp),
                                    painter = image,
                                    contentDescription = null,
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }
                        },
                        label = {
                            Text(
                                text = navigationLabel,
                                style = UpsideTheme.typography.smallMed,
                                color = when {
                                    // Selected tabs use a fixed deep blue for the label, while the
                                    // others take the theme's secondary text color.
                                    isSelected -> UpsideColors.deepBlue
                                    else -> UpsideTheme.colors.text02
                                }
                            )
                        },
                        interactionSource = interactionSource,
                    )
                }
            }
        }
    }
}

/**
 * Logs which tab was tapped, updates the history flag for the cash back and activity tabs, and
 * then always navigates, including for tabs that match no branch.
 */
private fun handleTabClick(
    tab: NavigationTab,
    historyOffersPrefs: HistoryOffersPrefs,
    globalAnalyticTracker: GlobalAnalyticTracker,
    bottomBarNavigator: BottomBarNavigator,
    context: Context
) {
    when (tab) {
        is NavigationTab.Offers -> {
            globalAnalyticTracker.trackBottomBarButtonSelected("offers")
        }
        is NavigationTab.CashBack, NavigationTab.Activity -> {
            // Clearing the flag hides the cash back badge the next time the bar reads it during
            // composition.
            historyOffersPrefs.isNeedToShowNewIndicator = false
            globalAnalyticTracker.trackBottomBarButtonSelected("cash back")
        }
        is NavigationTab.EarnMore, NavigationTab.EarnMoreUserStreaks -> {
            globalAnalyticTracker.trackBottomBarButtonSelected("earn more")
        }
        else -> {}
    }
    // Navigation runs after the analytics call and the flag update, so both happen before the
    // destination changes.
    bottomBarNavigator.navigate(tab, context)
}
