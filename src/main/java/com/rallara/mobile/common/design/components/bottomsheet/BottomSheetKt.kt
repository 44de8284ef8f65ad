/*
 * Shows a modal bottom sheet with rounded top corners over a placeholder screen, with an optional
 * header that holds a drag handle and a close button above padded caller content. The sheet's
 * position lives in an UpsideBottomSheetState built by rememberUpsideBottomSheetState and kept
 * across recreation by a saver tied to the current density. BottomSheet hands that state's
 * sheetState to ModalBottomSheetLayout, and the close button hides the sheet through the same
 * state, so both must use one instance.
 */
package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Radius
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The two positional arguments set topStart and topEnd, so only the top corners are rounded and
 * the bottom corners stay square.
 */
val sheetShape: RoundedCornerShape = RoundedCornerShape(Radius.sheetCorner, Radius.sheetCorner)
val sheetElevation = 0.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    state: UpsideBottomSheetState,
    showCloseButton: Boolean = false,
    showHandle: Boolean = false,
    sheetGesturesEnabled: Boolean = true,
    sheetPadding: PaddingValues = PaddingValues(
        horizontal = Spacing.sheetHorizontal,
        vertical = Spacing.sheetVertical
    ),
    sheetContent: @Composable () -> Unit,
    placeholder: @Composable () -> Unit = {},
) {
    // The header row is only shown when it has a handle or a close button to hold
    val showHeader = showCloseButton || showHandle
    // The placeholder is passed as the layout's main content, the screen the sheet opens over.
    ModalBottomSheetLayout(
        sheetContent = {
            if (showHeader) {
                // The handle and close button share one Box rather than a Row, so the handle sits
                // centered while the button keeps the default top-start alignment and both occupy
                // the same strip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.headerVertical, bottom = Spacing.headerVertical)
                ) {
                    if (showHandle) {
                        BottomSheetHandler()
                    }
                    if (showCloseButton) {
                        // The scope is remembered only while the close button is in composition,
                        // and the click handler launches hide in it instead of calling it
                        // directly.
                        val coroutineScope = rememberCoroutineScope()
                        CloseButton(onClick = { coroutineScope.launch { state.hide() } })
                    }
                }
            }
            Box(modifier = Modifier.padding(sheetPadding)) {
                sheetContent()
            }
        },
        sheetState = state.sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = UpsideColors.sheetBackground,
        content = placeholder,
    )
}

@Composable
fun BoxScope.BottomSheetHandler() {
    // Draws a 44 by 4 dp pill; it needs the BoxScope receiver to align itself to the top center of
    // the header.
    Box(
        modifier = Modifier
            .width(44.dp)
            .height(4.dp)
            .background(UpsideColors.Sheet.handle, RoundedCornerShape(Radius.handleCorner))
            .align(Alignment.TopCenter)
    )
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = Spacing.closeButtonHorizontal),
    ) {
        Icon(
            painter = painterResource(IconResources.close),
            contentDescription = localizedString(Strings.close),
            tint = IconColors.primary,
        )
    }
}

@Composable
fun rememberUpsideBottomSheetState(
    initialValue: UpsideBottomSheetState.SheetValue,
    skipHalfExpanded: Boolean = false,
): UpsideBottomSheetState {
    val density = LocalDensity.current
    // Changing initialValue, or skipHalfExpanded through the saveable inputs, drops the saved
    // state and builds a fresh one instead of restoring the old position. Density is read here so
    // the saver can rebuild the state after recreation.
    return key(initialValue) {
        rememberSaveable(
            initialValue,
            skipHalfExpanded,
            saver = UpsideBottomSheetState.Saver(density, skipHalfExpanded)
        ) {
            UpsideBottomSheetState(density = density, initialValue = initialValue, skipHalfExpanded = skipHalfExpanded)
        }
    }
}
