/*
 * Radio button styled as a rounded cell, with body text, a rounded background and equal padding on
 * every side. Its button drawable is wrapped so that it sits inset from the cell's edge.
 */
package com.rallara.design.components.radiobuttons

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import com.appsflyer.R
import androidx.core.content.ContextCompat

class UpsideRadioCellButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UpsideRadioButton(
    context,
    attrs,
    R.attr.radioButtonStyle,
) {
    init {
        setTextAppearance(com.rallara.consumer.stuffing.R.style.Body_Md)
        background =
            ContextCompat.getDrawable(context, com.rallara.consumer.android.R.drawable.bg_rounded_cell)

        // getDimension is truncated by toInt, so a dimension of 16.6px becomes 16.
        val dp = context.resources.getDimension(com.rallara.consumer.stuffing.R.dimen.spacing_md).toInt()
        setPadding(dp, dp, dp, dp)

        // mutate keeps the wrapping from changing drawable state shared with other instances. The
        // layer is inset by dp on the left, top and bottom, but not on the right.
        buttonDrawable?.mutate()?.apply {
            val extraSpaceLayerDrawable =
                LayerDrawable(arrayOf(this)).apply {
                    setLayerInset(0, dp, dp, 0, dp)
                }
            buttonDrawable = extraSpaceLayerDrawable
        }
    }
}
