/*
 * Builds the radio catalog screen as a Scaffold whose top bar collapses on scroll and whose back
 * button calls navigator.navigateBack(). The body comes from the shared radioLambda in
 * ComposableSingletons.
 */
package com.rallara.mobile.common.design.catalog.screens.radio

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.mobile.common.design.catalog.navigation.Navigator

import com.rallara.mobile.common.design.theme.AppColors

/**
 * The opt-in is needed because the Material 3 top app bar scroll behaviors are experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RadioCatalogScreen(navigator: Navigator) {
    // The same scrollBehavior must go to both the nestedScroll modifier and the top bar. The
    // modifier passes content scroll events to the bar, which collapses and only expands again
    // when the content returns to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = "Radio Catalog",
                scrollBehavior = scrollBehavior,
                onBackClick = { navigator.navigateBack() }
            )
        },
        containerColor = AppColors.screenBackground,
        content = ComposableSingletons.RadioCatalogScreenKt.radioLambda
    )
}
