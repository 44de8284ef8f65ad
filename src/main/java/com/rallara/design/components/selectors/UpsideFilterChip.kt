/*
 * Checkable filter chip with no check, close or chip icon. Its corners come from the full radius
 * dimension, its small text is upper-cased, and its background, stroke and text colors change with
 * state.
 */
package com.rallara.design.components.selectors

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.google.android.material.shape.ShapeAppearanceModel

class UpsideFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseChip(context, attrs, R.attr.chipStyle) {

    init {
        // These flags are set once here; unlike UpsideChip, there is no type attribute that
        // changes them.
        isClickable = true
        isCheckable = true
        isCheckedIconVisible = false
        isCloseIconVisible = false
        isChipIconVisible = false

        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(resources.getDimension(com.rallara.consumer.stuffing.R.dimen.radius_full)).build()

        setTextAppearanceResource(R.style.Overline_Sm)
        setTextColor(ContextCompat.getColorStateList(context, R.color.chip_text_selector))

        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.filter_chip_bg_selector)
        chipStrokeColor = ContextCompat.getColorStateList(context, R.color.filter_chip_stroke_selector)
        // getDimensionPixelSize rounds before the float conversion, so the stroke width is always
        // a whole number of pixels.
        chipStrokeWidth = context.resources.getDimensionPixelSize(com.rallara.consumer.stuffing.R.dimen.border_sm).toFloat()

        isAllCaps = true
    }
}
