/*
 * Renders one pump picker cell. It reads the pump at index, maps it to a display number and gives
 * PumpSelectionChip a click handler bound to that pump.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.components.pumpselector

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember


/** Item content that renders a single pump chip */
@Composable
internal fun PumpItemContent(
    scope: LazyGridItemScope,
    index: Int,
    items: List<String>,
    mapPumpToNumber: (String) -> String,
    selectedPump: String?,
    onClick: (String) -> Unit,
) {
    val pump = items[index]
    val pumpNumber = mapPumpToNumber(pump)
    // A null selectedPump matches no pump, so no chip shows as selected.
    val isSelected = pump == selectedPump
    // Keyed on onClick and pump, so the same lambda instance is reused across recompositions until
    // either one changes.
    val onPumpClick = remember(onClick, pump) { { onClick(pump) } }
    PumpSelectionChip(
        pumpNumber = pumpNumber,
        isSelected = isSelected,
        onClick = onPumpClick,
    )
}
