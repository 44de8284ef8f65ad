/*
 * Draws outlined text by painting each frame twice: first as a stroke in the inverse default text
 * colour with a width taken from a dimension resource, then as a fill in the view's own colour on
 * top. The paint and colour are restored after the first pass. setStroke changes the outline width
 * and redraws.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import com.rallara.consumer.android.R

class DiscoverMapStrokeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Holds a resource id, not pixels; it is resolved to pixels on each draw.
     */
    @DimenRes
    private var strokeWidth = R.dimen.border_sm

    override fun onDraw(canvas: Canvas) {
        // Saved so the fill pass can restore the colour the view was given.
        val originalTextColor = textColors.defaultColor

        setTextColor(context.getColor(R.color.text_default_inverse))
        paint.strokeWidth = resources.getDimensionPixelSize(strokeWidth).toFloat()
        paint.style = Paint.Style.STROKE
        super.onDraw(canvas)

        // Restoring the fill settings matters because the paint is shared and kept between draws;
        // leaving STROKE set would draw the text hollow.
        setTextColor(originalTextColor)
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }

    /**
     * Takes a dimension resource id, not a pixel value.
     */
    fun setStroke(@DimenRes stroke: Int) {
        strokeWidth = stroke
        invalidate()
    }
}
