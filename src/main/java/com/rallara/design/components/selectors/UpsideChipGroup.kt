/*
 * Chip group that registers a check-state listener on itself at construction and reports chip
 * removals to an optional callback. CheckedChipInfo is a value type holding a checked chip's text
 * and view ID.
 */
package com.rallara.design.components.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup
import com.rallara.consumer.android.R

/**
 * When a chip is removed from this group, the removed-chip listener gets the removed chip
 * and the [UpsideChip] children that are left.
 */
class UpsideChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs, R.attr.chipGroupStyle) {

    var onChipSelectedListener: ((List<CheckedChipInfo>) -> Unit)? = null

    var onChipRemovedListener: ((UpsideChip?, List<UpsideChip>) -> Unit)? = null

    class CheckedChipInfo(val text: String, val viewId: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckedChipInfo) return false

            if (text != other.text) return false
            return viewId == other.viewId
        }

        /**
         * Equal text and viewId give equal hashes, computed as 31 times the text hash plus the ID.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + viewId
            return result
        }

        override fun toString(): String {
            return "CheckedView(text=$text, viewId=$viewId)"
        }
    }

    init {
        setOnCheckedStateChangeListener(ChipGroupCheckListener(this))
    }

    override fun removeView(v: View?) {
        // The removal happens first, so the list passed on no longer contains the removed chip. A
        // view that is not an UpsideChip is reported as null, and only removals made through this
        // method notify the listener.
        super.removeView(v)
        onChipRemovedListener?.invoke(
            v as? UpsideChip,
            children.filterIsInstance<UpsideChip>().toList()
        )
    }
}
