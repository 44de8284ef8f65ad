package com.rallara.mobile.common.design.catalog.screens.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import com.rallara.mobile.common.design.components.topbar.DiscoveryTopBar

import kotlinx.coroutines.launch

import navigation.CatalogNavigator

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState as BottomSheetState
import sheet.DiscoveryBottomSheetScaffold
import sheet.rememberDiscoveryBottomSheetState

import com.rallara.mobile.common.design.theme.BackgroundColor
import theme.PaddingSmall

/**
 * Catalog screen showing the discovery bottom sheet with an empty sheet body and buttons that move
 * it between its three values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetScreen(
    navigator: CatalogNavigator
) {
    // The sheet starts Collapsed, so nothing covers the buttons on first show.
    val sheetState = rememberDiscoveryBottomSheetState(
        initialValue = DiscoveryBottomSheetValue.Collapsed
    )
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nestedScroll modifier feeds scroll events from the content to scrollBehavior; without it
    // the top bar never collapses on scroll.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DiscoveryTopBar(
                scrollBehavior = scrollBehavior,
                title = "Discovery Bottom Sheet",
                onBackButtonClick = navigator::onBackClicked
            )
        },
        containerColor = BackgroundColor,
        contentColor = BackgroundColor
    ) { paddingValues ->
        DiscoveryBottomSheetScaffold(
            sheetState = sheetState,
            sheetContent = {},
            content = {
                BottomSheetScreenBody(sheetState, paddingValues.calculateTopPadding())
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetScreenBody(
    sheetState: BottomSheetState,
    currentPadding: Dp
) {
    // animateTo suspends, so the click handlers need a scope; this one is tied to the composition
    // and cancels any running animation when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PaddingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the Scaffold's top padding is passed in, so the first button starts below the top
        // bar plus one extra PaddingSmall gap, as the Column does not pad itself.
        Spacer(Modifier.height(currentPadding + PaddingSmall))
        // Each button animates the same sheetState, so a tap while another animation runs
        // redirects the sheet to the new target.
        PrimaryButton(
            text = "Expand",
            onClickListener = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.Expanded) }
            }
        )
        PrimaryButton(
            text = "Fullscreen",
            onClickListener = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.FullScreen) }
            }
        )
        PrimaryButton(
            text = "Collapse",
            onClickListener = {
                coroutineScope.launch { sheetState.animateTo(DiscoveryBottomSheetValue.Collapsed) }
            }
        )
    }
}
