package com.rallara.design.components.selectors

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Reports an UpsideChipGroup's checked chips, as text and view id in the group's order, to its
 * onChipSelectedListener each time the checked state changes.
 */
class ChipGroupCheckListener(
    private val group: UpsideChipGroup,
) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(chipGroup: ChipGroup, checkedIds: MutableList<Int>) {
        val checked = checkedIds.mapNotNull { id ->
            chipGroup.findViewById<Chip>(id)?.let { UpsideChipGroup.CheckedChipInfo(it.text.toString(), id) }
        }
        group.onChipSelectedListener?.invoke(checked)
    }
}
