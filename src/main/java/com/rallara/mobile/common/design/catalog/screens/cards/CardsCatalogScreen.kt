/*
 * Shows a scrollable catalog screen of card components under a collapsing top bar. It currently
 * holds one section, the active offer carousel card. The Scaffold's nestedScroll modifier passes
 * the list's scroll events to the bar's scroll behavior, so the bar shrinks as the list moves up.
 * The bar's back action calls the navigator. Each section is a titled Column placed as its own
 * LazyColumn item.
 */
package com.rallara.mobile.common.design.catalog.screens.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import com.rallara.mobile.common.design.components.cards.ActiveOfferCarouselCard
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.AppSpacing
import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.OfferCardColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardsCatalogScreen(navigator: Navigator) {
    // Remembered so the scroll position survives recomposition.
    val lazyListState = rememberLazyListState()
    // With exitUntilCollapsed, the bar collapses while scrolling up and expands again only once
    // the list is back at its top. It takes effect only because the same behavior is given to both
    // the bar and the Scaffold's nestedScroll modifier.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Only the Scaffold's top inset is used, plus large spacing, so the first item starts below
    // the bar. The bottom padding is a fixed huge spacing.
    Scaffold(
        topBar = {
            UpsideTopAppBar(
                title = "Cards",
                onBackClick = { navigator.navigateBack() },
                scrollBehavior = scrollBehavior,
            )
        },
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = AppColors.container,
    ) { paddings ->
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(
                start = AppSpacing.medium,
                top = paddings.calculateTopPadding() + AppSpacing.large,
                end = AppSpacing.medium,
                bottom = AppSpacing.huge,
            ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize().testTag("LazyColumn"),
        ) {
            // Sections are separated by the list's extraLarge spacing.
            item {
                ActiveOfferCard()
            }
        }
    }
}

@Composable
fun ActiveOfferCard() {
    // Filling the width with Start alignment keeps the title left-aligned, even though the list
    // centers its items.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Active offer card",
            style = AppTypography.sectionTitle(),
        )
        // onClick is empty, so tapping the card here has no effect.
        ActiveOfferCarouselCard(
            imageUrl = "https://play-lh.googleusercontent.com/ZfBfdzu4xwckgA6VtUnZVpkf5yzZ62DxdhLYjARO4Y0nvSO4x8tKdSHHB4uf-ROS1Tk=s96-rw",
            imagePlaceholder = IconResources.offerIcon,
            name = "Test site",
            address = "Test site address",
            subtitle = "50% cash back",
            onClick = { },
            greenFooterBackgroundColor = OfferCardColors.background,
        )
    }
}
