/*
 * Computes the x position that centres an indicator under the selected item and writes it into
 * filterIndicatorOffset. The item's layout coordinates are looked up by index, and when none are
 * stored or they are detached, the state keeps its old value. The list's scroll offset is
 * subtracted unless the horizontal chip selection is index 0.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.updateFilterOffset(
    itemLayoutCoordinates: SnapshotStateMap<Int, LayoutCoordinates>,
    selectedIndex: Int,
    filterIndicatorWidth: Float,
    horizontalChipSelectedIndex: MutableState<Int>,
    listState: LazyListState,
    filterIndicatorOffset: MutableState<Float>
) {
    val itemLayout = itemLayoutCoordinates[selectedIndex]

    if (itemLayout != null && itemLayout.isAttached) {
        val parentLayout = itemLayout.parentLayoutCoordinates
        // With no parent layout, the item is treated as sitting at x 0.
        val offsetInParentX: Float = parentLayout?.localPositionOf(itemLayout, Offset.Zero)?.x ?: 0f
        // Example: item width 100, item at x 40 and indicator width 20 give 50 + 40 - 10 = 80.
        val newX: Float = itemLayout.size.width / 2f + offsetInParentX - filterIndicatorWidth / 2f

        val chipClickOffset = if (horizontalChipSelectedIndex.value == 0) 0
        else listState.firstVisibleItemScrollOffset

        val offset: Float = newX - chipClickOffset

        filterIndicatorOffset.value = offset
    }
}
