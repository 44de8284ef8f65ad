/*
 * Renders one vertical filter chip for a lazy-list slot. The item at the given index supplies the
 * chip's label and selection state. Toggles reach onToggle together with that index through
 * FilterToggleCallback.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.rallara.mobile.common.discovery.presentation.uimodel.VerticalFilterItem

internal class VerticalFilterItemContent(
    private val items: List<VerticalFilterItem>,
    private val onToggle: (Int, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when the index is outside items. The scope parameter is
        // never read.
        val item = items[index]
        // Every chip shares this one tag, so UI tests find chips by the tag rather than by label.
        val modifier = Modifier.testTag("DiscoveryScreen.FilterChip")
        // The remembered callback is rebuilt when the index or the toggle handler changes, so the
        // chip sees a stable lambda.
        val onChipToggle = remember(index, onToggle) { FilterToggleCallback(index, onToggle) }
        DiscoveryVerticalFilterChip(
            item.displayLabel,
            item.isSelected,
            onChipToggle,
            modifier,
            variant = FilterChipVariant.Vertical,
        )
    }
}
