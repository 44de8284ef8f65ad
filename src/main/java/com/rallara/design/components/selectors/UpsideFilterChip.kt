package com.rallara.design.components.selectors

import android.content.Context
import android.util.AttributeSet
import colorstatelists.ColorStateLists
import com.rallara.consumer.android.R
import shapes.ShapeModels

/**
 * Checkable pill chip with a stroke and all-caps text, and no icons.
 */
class UpsideFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseChip(context, attrs, R.style.UpsideChip) {

    init {
        isClickable = true
        isCheckable = true
        isCheckedIconVisible = false
        isCloseIconVisible = false
        isChipIconVisible = false

        shapeAppearanceModel = ShapeModels.ShapeBuilder()
            .setCornerRadius(resources.getDimension(com.rallara.consumer.stuffing.R.dimen.radius_full)).build()

        setTextAppearanceResource(R.style.Overline_Sm)
        setTextColor(ColorStateLists.fromResource(R.color.chip_text_selector, context))

        chipBackgroundColor = ColorStateLists.fromResource(R.color.filter_chip_bg_selector, context)
        chipStrokeColor = ColorStateLists.fromResource(R.color.filter_chip_stroke_selector, context)
        // Stroke width in pixels from the small border size.
        chipStrokeWidth = context.resources.getDimensionPixelSize(com.rallara.consumer.stuffing.R.dimen.border_sm).toFloat()

        isAllCaps = true
    }
}
