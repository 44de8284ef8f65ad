/*
 * Shows a catalog screen that demonstrates the BottomSheet component with two independent sheets.
 * Three switch-backed flags are passed to both sheets, so toggling the close button, handle bar or
 * gestures changes sheet 1 and sheet 2 alike. The first BottomSheet wraps the whole Scaffold as
 * its placeholder, and the second is declared after it with no placeholder. Buttons in the
 * Scaffold call show() on a sheet's state inside a remembered coroutine scope, and each sheet's
 * Close button calls hide() the same way. BottomSheetContent supplies the title, subheader and
 * Close button layout used by both sheets.
 */
package com.rallara.mobile.common.design.catalog.screens.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.catalog.navigation.Navigator
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.SubheaderTextColor
import com.rallara.mobile.common.design.theme.SubheaderTextStyle
import com.rallara.mobile.common.design.theme.TextFieldStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetCatalogScreen(navigator: Navigator) {
    // show() and hide() run inside launch on this scope, which is tied to the composition and is
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()

    // Each sheet gets its own state starting Hidden, so opening or closing one never moves the
    // other.
    val bottomSheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    val bottomSheetState2 = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)
    // These flags survive recomposition; the defaults are no close button, gestures enabled and no
    // handle bar.
    var isCloseButtonVisible by remember { mutableStateOf(false) }
    var isSheetGesturesEnabled by remember { mutableStateOf(true) }
    var isHandleBarVisible by remember { mutableStateOf(false) }

    // The same behavior feeds the Scaffold's nestedScroll modifier and the top bar, which lets the
    // bar collapse as the content scrolls.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The first sheet takes the full screen content as its placeholder, so the catalog controls
    // are drawn beneath it.
    BottomSheet(
        bottomSheetState,
        showCloseButton = isCloseButtonVisible,
        sheetGesturesEnabled = isSheetGesturesEnabled,
        showHandle = isHandleBarVisible,
        sheetContent = {
            BottomSheetContent(
                text = "BottomSheet 1",
                onClose = {
                    scope.launch {
                        // Closing goes through the state rather than a local flag, so the hidden
                        // value comes from the sheet state itself.
                        bottomSheetState.hide()
                    }
                }
            )
        },
        placeholder = {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                UpsideTopAppBar(
                    title = "Design system",
                    onBackClick = {
                        navigator.navigateBack()
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            containerColor = ScreenBackgroundColor,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding())
                    .padding(horizontal = Spacing.standard, vertical = Spacing.section),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Spacing.standard)
            ) {
                // Writing to the flag recomposes both sheets, because both read the same variable.
                CatalogSwitch(
                    text = "Show close button",
                    checked = isCloseButtonVisible,
                    onCheckedChange = { value -> isCloseButtonVisible = value }
                )
                // With spacedBy also adding a gap, the space between two switches is a gap, this
                // spacer and another gap: three times Spacing.standard.
                Spacer(
                    modifier = Modifier.height(Spacing.standard)
                )
                CatalogSwitch(
                    text = "Show handle bar",
                    checked = isHandleBarVisible,
                    onCheckedChange = { value -> isHandleBarVisible = value }
                )
                Spacer(
                    modifier = Modifier.height(Spacing.standard)
                )
                CatalogSwitch(
                    text = "Sheet gestures enabled",
                    checked = isSheetGesturesEnabled,
                    onCheckedChange = { value -> isSheetGesturesEnabled = value }
                )
                // The same gaps apply here, giving Spacing.section plus two Spacing.standard gaps
                // before the buttons.
                Spacer(
                    modifier = Modifier.height(Spacing.section)
                )
                PrimaryButton(
                    text = "BottomSheet 1",
                    onClick = {
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }
                )
                PrimaryButton(
                    text = "BottomSheet 2",
                    onClick = {
                        scope.launch {
                            bottomSheetState2.show()
                        }
                    }
                )
            }
        }
    })
    // The second sheet passes no placeholder and reuses the same three flags, so it mirrors the
    // switch settings of the first sheet.
    BottomSheet(
        bottomSheetState2,
        showCloseButton = isCloseButtonVisible,
        sheetGesturesEnabled = isSheetGesturesEnabled,
        showHandle = isHandleBarVisible,
        sheetContent = {
            BottomSheetContent(
                text = "BottomSheet 2",
                onClose = {
                    scope.launch {
                        bottomSheetState2.hide()
                    }
                }
            )
        },
    )
}

/**
 * Holds no state; closing is delegated to the caller through onClose.
 */
@Composable
fun BottomSheetContent(
    text: String,
    onClose: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.section)
    ) {
        Text(
            text = text,
            style = TextFieldStyles.title()
        )

        Text(
            text = "This subheader is pinned to the top so you can adjust the symbol height as necessary. Bottom padding should be 16px.",
            style = SubheaderTextStyle().copy(color = SubheaderTextColor)
        )

        // The button fills the sheet width, while the two texts keep their natural width.
        PrimaryButton(
            text = "Close",
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose
        )
    }
}
