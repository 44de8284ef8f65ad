/*
 * Base for the chips in this package: it gives the chip an ID, sets the minimum height from a size
 * attribute, and turns off elevation, ripple and the state list animator.
 */
package com.rallara.design.components.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import com.rallara.consumer.android.R

open class BaseChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {

    enum class ChipSize {
        DEFAULT,
        SMALL,
    }

    init {
        // A chip created in code gets a unique generated ID here instead of keeping NO_ID.
        if (id == NO_ID) {
            id = View.generateViewId()
        }

        context.obtainStyledAttributes(attrs, R.styleable.BaseChip, 0, 0).apply {
            // The default NO_ID (-1) and any index past the enum both map to DEFAULT. For example,
            // 1 gives SMALL and 7 gives DEFAULT.
            val size = ChipSize.values().getOrNull(getInt(0, NO_ID)) ?: ChipSize.DEFAULT

            val minHeight = when (size) {
                ChipSize.DEFAULT -> resources.getDimension(R.dimen.size_3xl)
                ChipSize.SMALL -> resources.getDimension(com.rallara.consumer.stuffing.R.dimen.size_2xl)
            }
            chipMinHeight = minHeight

            recycle()
        }
        // elevation, ripple and state list animator are turned off
        elevation = 0f
        rippleColor = null
        stateListAnimator = null
    }

}
