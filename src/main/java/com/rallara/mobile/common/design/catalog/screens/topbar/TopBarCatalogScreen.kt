/*
 * Shows a catalog page demonstrating a collapsing top bar. One exit-until-collapsed scroll
 * behavior is shared by the Scaffold's nested-scroll modifier and UpsideTopAppBar, so list
 * scrolling drives the bar's collapse, and the back action goes to the navigator.
 */
package com.rallara.mobile.common.design.catalog.screens.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.catalog.navigation.Navigator

/**
 * The opt-in is needed because the Material3 top app bar scroll behaviors are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarCatalogScreen(navigator: Navigator) {
    val listState = rememberLazyListState()
    // With this behavior the bar collapses as content scrolls up and expands again only once the
    // list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Without the nested-scroll connection on the Scaffold, list scrolls would never reach the
    // behavior and the bar would stay expanded.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "TopBar",
                onBackClick = navigator::navigateBack,
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = UpsideColors.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            // The scaffold's top inset is applied to both the top and the bottom of the list.
            contentPadding = PaddingValues(
                horizontal = Spacing.spacing,
                vertical = padding.calculateTopPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing)
        ) {
            // Fifty rows give enough height to scroll and collapse the bar, with labels running
            // from 0 to 49.
            repeat(50) { index ->
                item {
                    Text(text = "Item number: $index")
                }
            }
        }
    }
}
