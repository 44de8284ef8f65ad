package com.rallara.consumer.android.ui.span

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.style.ImageSpan

class SpaceSpan(width: Float) :
    ImageSpan(
        ShapeDrawable(OvalShape()), // ImageSpan needs a drawable
        ALIGN_BASELINE
    ) {
    /**
     * The transparent oval draws nothing, leaving just horizontal space.
     */
    init {
        // Height 1 keeps the line height unchanged; only the width matters.
        drawable.setBounds(0, 0, width.toInt(), 1) // Width of the space, can be varied for the use case
        (drawable as ShapeDrawable).paint.color = Color.TRANSPARENT
    }
}
