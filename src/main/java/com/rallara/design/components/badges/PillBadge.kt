/*
 * Styles a text view as a pill-shaped label with a fixed height of size_lg, horizontal padding of
 * size_xs and no vertical padding, centered text and a rounded background painted brand_pulse. All
 * styling happens once in the constructor, and the attributes go to the superclass without being
 * read here.
 */
package com.rallara.design.components.badges

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.rallara.consumer.stuffing.R

/**
 * Tipo de pílula.
 */
class PillBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (id == View.NO_ID) {
            id = ViewCompat.generateViewId()
        }
        setTextAppearance(R.style.Heading_Xs)
        setTextColor(ContextCompat.getColor(context, R.color.text_default))
        height = resources.getDimensionPixelSize(com.rallara.consumer.android.R.dimen.size_lg)

        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.size_xs)
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        gravity = Gravity.CENTER

        val radius = resources.getDimensionPixelSize(R.dimen.radius_full).toFloat()
        // RoundRectShape takes eight radii, an x and a y for each of the four corners; all of them
        // get radius_full, and the null inner rectangle makes the shape solid.
        val shape =
            ShapeDrawable(RoundRectShape(FloatArray(8) { radius }, null, null))

        shape.paint.color = ContextCompat.getColor(context, R.color.brand_pulse)

        background = shape
    }
}
