/*
 * Defines the fixed set of bottom bar tabs as singleton objects. Each pairs a route string
 * resource with icons, a label, a destination id, a top-level section and label colors. Several
 * tabs share a route and destination id and differ only in artwork, label or colors, so choosing
 * between them changes appearance, not where the tab leads.
 */
package com.rallara.consumer.android.root

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

/**
 * destination is a string resource holding a route name, while id is the navigation destination
 * id; the two are kept side by side for each tab.
 */
@Suppress("MaxLineLength")
sealed class NavigationTab(
    @StringRes val destination: Int,
    val icon: Int,
    val selectedIcon: Int,
    val labelRes: Int,
    val id: Int,
    val topLevelNavigation: TopLevelNavigation,
    val labelColorRes: Int = R.color.grey_c3,
    val labelColorSelectedRes: Int = R.color.blue
) {

    /**
     * Route string resources shared between tabs; OFFERS_TAB, for example, is used by both Offers
     * and OffersRebrand.
     */
    companion object {
        val OFFERS_TAB = R.string.mapFragmentRoute
        val DISCOVER_TAB = R.string.discoverFragmentRoute
        val EARNMORE_TAB = R.string.referralStatusFragmentRoute
        val HISTORY_REBRAND_TAB = R.string.historyRebrandFragmentRoute
    }

    /**
     * The only tab that keeps the default label colors grey_c3 and blue; every other tab overrides
     * both.
     */
    object Offers : NavigationTab(
        destination = OFFERS_TAB,
        icon = R.drawable.nav_home,
        selectedIcon = R.drawable.nav_home_active,
        labelRes = R.string.nav_label_offers_tab,
        id = R.id.mapFragment,
        topLevelNavigation = TopLevelNavigation.DISCOVERY
    )

    object OffersRebrand : NavigationTab(
        destination = OFFERS_TAB,
        icon = R.drawable.ic_house,
        selectedIcon = R.drawable.ic_house_selected,
        labelRes = R.string.nav_label_offers_tab,
        id = R.id.mapFragment,
        topLevelNavigation = TopLevelNavigation.DISCOVERY,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )

    /**
     * Uses the same house icons and offers label as OffersRebrand, but routes to
     * discoverFragmentRoute and discoverFragment.
     */
    object Discover : NavigationTab(
        destination = DISCOVER_TAB,
        icon = R.drawable.ic_house,
        selectedIcon = R.drawable.ic_house_selected,
        labelRes = R.string.nav_label_offers_tab,
        id = R.id.discoverFragment,
        topLevelNavigation = TopLevelNavigation.DISCOVERY,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )

    object EarnMore : NavigationTab(
        destination = EARNMORE_TAB,
        icon = R.drawable.ic_earn_more,
        selectedIcon = R.drawable.ic_earn_more_selected,
        labelRes = R.string.nav_label_earn_more_tab,
        id = R.id.referralStatusFragment,
        topLevelNavigation = TopLevelNavigation.REFERRAL,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )

    /**
     * Same route, id and icons as EarnMore; only the label resource differs.
     */
    object EarnMoreUserStreaks : NavigationTab(
        destination = EARNMORE_TAB,
        icon = R.drawable.ic_earn_more,
        selectedIcon = R.drawable.ic_earn_more_selected,
        labelRes = R.string.nav_label_refer_and_earn_tab,
        id = R.id.referralStatusFragment,
        topLevelNavigation = TopLevelNavigation.REFERRAL,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )

    object CashBack : NavigationTab(
        destination = HISTORY_REBRAND_TAB,
        icon = R.drawable.ic_calendar,
        selectedIcon = R.drawable.ic_calendar_selected,
        labelRes = R.string.nav_label_referrals_rebrand_tab,
        id = R.id.historyRebrandFragment,
        topLevelNavigation = TopLevelNavigation.HISTORY,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )

    /**
     * Matches CashBack except for its label resource.
     */
    object Activity : NavigationTab(
        destination = HISTORY_REBRAND_TAB,
        icon = R.drawable.ic_calendar,
        selectedIcon = R.drawable.ic_calendar_selected,
        labelRes = R.string.nav_label_activity_tab,
        id = R.id.historyRebrandFragment,
        topLevelNavigation = TopLevelNavigation.HISTORY,
        labelColorRes = R.color.icon_disabled,
        labelColorSelectedRes = R.color.electric_blue_100
    )
}
