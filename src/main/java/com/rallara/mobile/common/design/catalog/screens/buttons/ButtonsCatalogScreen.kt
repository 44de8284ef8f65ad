/*
 * Builds a scrolling catalog screen that shows several groups of buttons one after another inside
 * a Scaffold with a collapsing top bar. Three remembered flags each belong to one group and are
 * passed to its builder with a callback that writes the flag back, so a toggle recomposes the
 * list. The top bar's scroll behavior is linked to the Scaffold through nestedScroll, so scrolling
 * the list drives the bar's collapse, and the back action goes to the navigator.
 */
package com.rallara.mobile.common.design.catalog.screens.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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

import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.catalog.screens.buttons.types.addLinkTextButtons
import com.rallara.mobile.common.design.catalog.screens.buttons.types.addPrimaryButtons
import com.rallara.mobile.common.design.catalog.screens.buttons.types.addSecondaryButtons
import com.rallara.mobile.common.design.catalog.screens.buttons.types.addTertiaryButtons

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

import com.rallara.mobile.common.design.catalog.navigation.Navigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonsCatalogScreen(
    navigator: Navigator,
) {
    // Each flag starts true and lives through recomposition via remember, but it is reset on
    // configuration change because rememberSaveable is not used.
    var primaryButtonEnabled by remember { mutableStateOf(true) }
    var secondaryButtonEnabled by remember { mutableStateOf(true) }
    var tertiaryButtonEnabled by remember { mutableStateOf(true) }

    val lazyListState = rememberLazyListState()
    // With exitUntilCollapsed, the bar shrinks as content scrolls up and expands again only when
    // the list returns to its top; this only works because its nestedScrollConnection is attached
    // to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // PaddingValues(horizontal, vertical) applies the vertical value to both top and bottom, so
    // with a 64dp top bar the list is inset by XLarge plus 64dp at both ends.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Design system",
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    navigator.navigateBack()
                },
            )
        },
        containerColor = UpsideColors.StrokePrimary,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(
                horizontal = Spacing.Large,
                vertical = Spacing.XLarge + paddingValues.calculateTopPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.Large)
        ) {
            addPrimaryButtons(
                enabled = primaryButtonEnabled,
                onCheckedChange = { primaryButtonEnabled = it }
            )
            // This spacer also receives the spacedBy(Large) gap on each side, so groups sit Large
            // + XXXLarge + Large apart.
            item {
                Spacer(modifier = Modifier.height(Spacing.XXXLarge))
            }
            addSecondaryButtons(
                enabled = secondaryButtonEnabled,
                onCheckedChange = { secondaryButtonEnabled = it }
            )
            item {
                Spacer(modifier = Modifier.height(Spacing.XXXLarge))
            }
            // The tertiary flag is passed as hierarchy rather than enabled, but the callback still
            // writes it back.
            addTertiaryButtons(
                hierarchy = tertiaryButtonEnabled,
                onCheckedChange = { tertiaryButtonEnabled = it }
            )

            item {
                Spacer(modifier = Modifier.height(Spacing.XXXLarge))
            }
            // This group takes no state or callback, so nothing on this screen toggles it.
            addLinkTextButtons()
            // The trailing spacer adds room after the last group, beyond the bottom content
            // padding.
            item {
                Spacer(modifier = Modifier.height(Spacing.XXXLarge))
            }
        }
    }
}
