/*
 * Builds the design-system catalog's main screen. A fixed list of entries is drawn as a column of
 * full-width buttons inside a Material 3 scaffold, and each tap is routed by the entry's component
 * to the matching navigator call. The snackbar entry works differently: instead of navigating, it
 * shows a sample snackbar on the screen's own host, launched from a remembered coroutine scope.
 * The top bar's back action calls navigateBack, and the bar collapses and expands as the column
 * scrolls, through a nested-scroll connection on the scaffold.
 */
package com.rallara.mobile.common.design.catalog.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.catalog.CatalogComponent
import com.rallara.mobile.common.design.catalog.CatalogComponent.*
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.components.snackbar.AppSnackbarVisuals
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.catalog.CatalogEntry
import com.rallara.mobile.common.design.resources.IconResources

/**
 * The list order is the button order on screen. The third argument becomes the button's enabled
 * flag, so VALIDATIONS, TABS and CELLS appear as disabled buttons whose clicks never fire. Even if
 * one of them were enabled, it has no branch in the click handler below and would fall into the
 * empty else branch.
 */
val catalogEntries =
    listOf(
        CatalogEntry(CatalogComponent.BANNERS, "Banners", true),
        CatalogEntry(CatalogComponent.BUTTONS, "Buttons", true),
        CatalogEntry(CatalogComponent.TOPAPPBAR, "TopBar", true),
        CatalogEntry(CatalogComponent.TYPOGRAPHIES, "Typographies", true),
        CatalogEntry(CatalogComponent.TEXTFIELDS, "Text Fields", true),
        CatalogEntry(CatalogComponent.SELECTORS, "Selectors", true),
        CatalogEntry(CatalogComponent.BOTTOMSHEET, "Bottom sheet", true),
        CatalogEntry(CatalogComponent.DISCOVERYBOTTOMSHEET, "Discovery Bottom sheet", true),
        CatalogEntry(CatalogComponent.SNACKBAR, "Snackbar", true),
        CatalogEntry(CatalogComponent.VALIDATIONS, "Validations", false),
        CatalogEntry(CatalogComponent.ALERTDIALOG, "Alert dialog", true),
        CatalogEntry(CatalogComponent.TABS, "Tabs", false),
        CatalogEntry(CatalogComponent.CELLS, "Cells", false),
        CatalogEntry(CatalogComponent.CARDS, "Cards", true),
        CatalogEntry(CatalogComponent.RADIO, "Radio", true),
        CatalogEntry(CatalogComponent.CHECKBOX, "Checkbox", true),
        CatalogEntry(CatalogComponent.BADGES, "Badges", true),
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DesignSystemCatalogScreen(
    navigator: Navigator,
) {
    // The scope is tied to this composition, so a snackbar coroutine that is still running is
    // cancelled when the screen leaves composition. showSnackbar is a suspend function, so the
    // click handler cannot call it directly and must launch it here.
    val scope = rememberCoroutineScope()
    // Remembered list state keeps the scroll position of the catalog column across recompositions.
    val state = rememberLazyListState()

    // Remembering the host keeps one snackbar queue across recompositions. A new host on every
    // recomposition would drop the snackbar that is currently showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // With exit-until-collapsed, the bar shrinks as the content scrolls up. It expands again only
    // when the list is scrolled back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nestedScroll modifier routes the LazyColumn's scroll deltas through the top bar's scroll
    // behavior, which is what drives the collapse.
    Scaffold(
        modifier =
            Modifier.nestedScroll(
                scrollBehavior.nestedScrollConnection
            ),
        topBar = {
            UpsideTopAppBar(
                title = "Design system",
                onBackClick = {
                    navigator.navigateBack()
                },
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(snackbarHostState = snackbarHostState)
        },
        content = { padding ->
            LazyColumn(
                state = state,
                modifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()),
                contentPadding =
                    PaddingValues(
                        start = Spacing.small,
                        end = Spacing.small,
                        top = Spacing.medium,
                        bottom = Spacing.large,
                    ),
                verticalArrangement = Arrangement.spacedBy(Spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // No key is given, so each item is identified by its position in catalogEntries.
                items(items = catalogEntries) { item ->
                    PrimaryButton(
                        text = item.title,
                        enabled = item.enabled,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            when (item.component) {
                                // Each branch maps one component to a single navigator call. Only
                                // SNACKBAR stays on this screen and shows a snackbar instead of
                                // navigating.
                                BUTTONS -> {
                                    navigator.openButtons()
                                }

                                CARDS -> {
                                    navigator.openCards()
                                }

                                TYPOGRAPHIES -> {
                                    navigator.openTypographies()
                                }
                                BOTTOMSHEET -> {
                                    navigator.openBottomSheet()
                                }
                                SNACKBAR -> {
                                    // Each tap starts its own coroutine. SnackbarHostState shows
                                    // one snackbar at a time, so repeated taps queue up and each
                                    // snackbar waits for the one before it to be dismissed or time
                                    // out.
                                    scope.launch {
                                        // The SnackbarResult is discarded, so tapping "Action"
                                        // only dismisses the snackbar and triggers nothing else.
                                        // The visuals carry a dismiss action and an icon in
                                        // addition to the message.
                                        snackbarHostState.showSnackbar(
                                            visuals =
                                                AppSnackbarVisuals(
                                                    message = "Testing Snackbar",
                                                    actionLabel = "Action",
                                                    duration = SnackbarDuration.Short,
                                                    withDismissAction = true,
                                                    icon = IconResources.snackbarIcon,
                                                ),
                                        )
                                    }
                                }
                                ALERTDIALOG -> {
                                    navigator.openAlertDialog()
                                }

                                TEXTFIELDS -> {
                                    navigator.openTextFields()
                                }

                                SELECTORS -> {
                                    navigator.openSelectors()
                                }

                                RADIO -> {
                                    navigator.openRadio()
                                }

                                CHECKBOX -> {
                                    navigator.openCheckbox()
                                }
                                TOPAPPBAR ->{
                                    navigator.openTopAppBar()
                                }
                                DISCOVERYBOTTOMSHEET -> {
                                    navigator.openDiscoveryBottomSheet()
                                }

                                BANNERS -> {
                                    navigator.openBanners()
                                }

                                // BADGES is the last mapped component. Any CatalogComponent value
                                // without a branch here reaches the empty else, so its button does
                                // nothing when clicked.
                                BADGES -> {
                                    navigator.openBadges()
                                }

                                else -> {}
                            }
                        },
                    )
                }
            }
        },
    )
}
