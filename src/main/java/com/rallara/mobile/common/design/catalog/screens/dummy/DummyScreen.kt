/*
 * Shows a placeholder screen with the given title in a collapsing top bar, a back action that
 * calls the navigator, the theme background and an empty body.
 */
package com.rallara.mobile.common.design.catalog.screens.dummy

import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Opt-in is needed because the exit-until-collapsed scroll behavior is an experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DummyScreen(
    title: String,
    navigator: Navigator,
) {
    // The scaffold's nested-scroll modifier and the top bar share this one behavior object, so
    // scrolling inside the body collapses the bar.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier =
            Modifier
                .nestedScroll(
                    scrollBehavior.nestedScrollConnection,
                    null,
                ),
        topBar = {
            UpsideTopAppBar(
                title = title,
                scrollBehavior = scrollBehavior,
                onBackClick = { navigator.navigateBack() },
            )
        },
        containerColor = UpsideColors.background,
    ) {
    }
}
