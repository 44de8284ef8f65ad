/*
 * Draws an image span so its bottom sits half the font descent below the text baseline. Other
 * alignments fall back to ImageSpan's default drawing.
 */
package com.rallara.consumer.android.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class BaseLineImageSpan(
    private val drawable: Drawable,
    private val verticalAlignment: Int
) : ImageSpan(drawable, verticalAlignment) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (verticalAlignment != ALIGN_BASELINE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }

        // With y=40, bounds.bottom=30 and descent=8, translateY is 10+4=14, so the image ends at
        // 44.
        val translateY = (y - drawable.bounds.bottom).toFloat() + paint.fontMetrics.descent / 2

        // Save and restore keep the translation from shifting later drawing.
        canvas.save()
        canvas.translate(x, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
