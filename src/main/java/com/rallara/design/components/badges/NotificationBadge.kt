/*
 * Draws a small filled dot: an oval painted with text_primary_default becomes the background, and
 * measurement always reports a square of size_xs pixels.
 */
package com.rallara.design.components.badges

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.rallara.consumer.stuffing.R

/**
 * Badge de notificação.
 * Utiliza por padrão a cor primary.
 */
class NotificationBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    init {
        if (id == NO_ID) {
            id = ViewCompat.generateViewId()
        }
        with(ShapeDrawable(OvalShape())) {
            paint.color =
                ContextCompat.getColor(context, R.color.text_primary_default)
            background = this
        }
    }

    /**
     * Both measure specs are ignored, so wrap_content or match_parent never change the dot's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dimension = resources.getDimensionPixelSize(R.dimen.size_xs)
        setMeasuredDimension(dimension, dimension)
    }
}
