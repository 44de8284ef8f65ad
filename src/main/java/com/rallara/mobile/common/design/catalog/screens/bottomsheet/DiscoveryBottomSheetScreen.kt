/*
 * Builds a catalog screen that shows the discovery bottom sheet inside a Material 3 Scaffold with
 * a collapsing top bar. One sheet state is created at the top and passed both to the sheet
 * scaffold and to the body, so the body's buttons drive the same sheet that shows the list. The
 * Scaffold's top padding is passed down so the body content starts below the app bar.
 */
package com.rallara.mobile.common.design.catalog.screens.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import kotlinx.coroutines.launch

import com.rallara.mobile.common.design.catalog.navigation.Navigator

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetScaffold
import com.rallara.mobile.common.design.components.bottomsheet.rememberDiscoveryBottomSheetState

import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.PaddingSmall

/**
 * Catalog screen showing the discovery bottom sheet with a list of rows and buttons that move
 * it between its three values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DiscoveryBottomSheetScreen(
    navigator: Navigator
) {
    // The sheet starts collapsed, and this single remembered state is shared by the sheet scaffold
    // and every button below.
    val sheetState = rememberDiscoveryBottomSheetState(
        initialValue = DiscoveryBottomSheetValue.Collapsed
    )
    // With exit-until-collapsed, the bar shrinks as content scrolls up and expands again only when
    // scrolling back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nested scroll connection on the Scaffold lets scroll events dispatched by descendants
    // reach the top bar's scroll behavior.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                scrollBehavior = scrollBehavior,
                title = "Discovery Bottom Sheet",
                onBackClick = navigator::navigateBack
            )
        },
        containerColor = BackgroundColor,
        contentColor = BackgroundColor
    ) { paddingValues ->
        DiscoveryBottomSheetScaffold(
            sheetState = sheetState,
            sheetContent = {
                LazyColumn {
                    // One hundred rows of 50.dp each give 5000.dp of content, so the list is
                    // taller than the screen and has to scroll.
                    val items = 100
                    for (n in 0 until items) {
                        // Each pass registers one lazy item, so n runs from 0 to 99 and the labels
                        // go from "Item 0" to "Item 99".
                        item {
                            Text(
                                text = "Item " + n,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                            )
                        }
                    }
                }
            },
            content = {
                BottomSheetScreenBody(sheetState, paddingValues.calculateTopPadding())
            }
        )
    }
}

/**
 * Lays out the three buttons in a centered column, each animating the shared sheet state to one
 * value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetScreenBody(
    sheetState: BottomSheetState,
    currentPadding: Dp
) {
    // animateTo suspends, so clicks need a coroutine, and this scope is tied to the composition,
    // so running animations are cancelled when the body leaves it.
    val coroutineScope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PaddingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // spacedBy also inserts PaddingSmall after this spacer, so the first button sits at the
        // top padding plus twice PaddingSmall.
        Spacer(Modifier.height(currentPadding + PaddingSmall))
        // Each click launches a separate coroutine, so the click handler returns at once while the
        // sheet animates.
        PrimaryButton(
            text = "Expand",
            onClick = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.Expanded) }
            }
        )
        PrimaryButton(
            text = "Fullscreen",
            onClick = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.FullScreen) }
            }
        )
        PrimaryButton(
            text = "Collapse",
            onClick = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.Collapsed) }
            }
        )
    }
}
