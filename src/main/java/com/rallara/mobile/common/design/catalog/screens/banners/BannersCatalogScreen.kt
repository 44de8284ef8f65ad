/*
 * Shows the banners catalog screen as a Scaffold whose top bar collapses while the list scrolls.
 * The list holds notification banners and ends with a trailing spacer. One expanded flag lives in
 * this composable and goes to addNotificationBanners along with a callback that writes the new
 * value back, so the banners read and change the same state. The back action goes through the
 * supplied Navigator.
 */
package com.rallara.mobile.common.design.catalog.screens.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.catalog.screens.banners.types.addNotificationBanners
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BannersCatalogScreen(
    navigator: Navigator
) {
    // Starts true and survives recomposition through remember. Changing it recomposes the list so
    // the banners receive the new value.
    var expanded by remember { mutableStateOf(true) }
    // With exit-until-collapsed, the bar shrinks as content scrolls up and expands again only when
    // the list returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nestedScroll modifier feeds the list's scroll events to scrollBehavior; without it the
    // top bar would stay at full height.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Banners",
                onBackClick = { navigator.navigateBack() },
                scrollBehavior = scrollBehavior
            )
        },
        containerColor = UpsideColors.background
    ) { paddingValues: PaddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                Spacing.contentPadding, paddingValues.calculateTopPadding() + Spacing.contentTopPadding, Spacing.contentPadding, paddingValues.calculateBottomPadding() + Spacing.contentTopPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding)
        ) {
            // The callback receives the value the banners request and stores it, which closes the
            // loop on the shared flag.
            addNotificationBanners(expanded) {
                expanded = it
            }
            // Added after the banners so the spacer is always the last row of the list.
            item(content = ComposableSingletons.trailingSpaceItem)
        }
    }
}
