package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.theme.UpsideColors

/** What the discovery sheet's content is laid out in: a column inside the sheet. */
class DiscoveryBottomSheetScope(columnScope: ColumnScope) : ColumnScope by columnScope

@Composable
fun rememberDiscoveryBottomSheetState(
    initialValue: DiscoveryBottomSheetValue = DiscoveryBottomSheetValue.Collapsed,
): BottomSheetState = remember { BottomSheetState(initialValue) }

/**
 * The discovery screen's layout: [content] behind a sheet at the bottom whose height follows the
 * state's value (a peek when collapsed, half the height when expanded, all of it full screen).
 */
@Composable
fun DiscoveryBottomSheetScaffold(
    sheetState: BottomSheetState,
    sheetContent: @Composable DiscoveryBottomSheetScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints {
        content()
        val sheetHeight = when (sheetState.sheetValue.value) {
            DiscoveryBottomSheetValue.Collapsed -> 96.dp
            DiscoveryBottomSheetValue.Expanded -> maxHeight / 2
            DiscoveryBottomSheetValue.FullScreen -> maxHeight
        }
        Surface(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(sheetHeight),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = UpsideColors.background,
        ) {
            Column { DiscoveryBottomSheetScope(this).sheetContent() }
        }
    }
}
