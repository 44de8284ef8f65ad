/*
 * Renders a text view as a filled oval of fixed square size. The constructor assigns an id when
 * none is set, applies text style, color, centering and the oval background, then reads styled
 * attributes to choose one of two sizes, and the setText override cuts assigned text to two
 * characters.
 */
package com.rallara.design.components.badges

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.rallara.consumer.stuffing.R

/**
 * Badge circular.
 */
class CircleBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (id == View.NO_ID) {
            id = ViewCompat.generateViewId()
        }
        setTextAppearance(R.style.Heading_Sm)
        setTextColor(ContextCompat.getColor(context, com.rallara.consumer.android.R.color.brand_ridge))
        gravity = Gravity.CENTER

        val shape = ShapeDrawable(OvalShape())
        shape.paint.color = ContextCompat.getColor(context, R.color.brand_eletric_blue)

        background = shape

        // A missing attribute at index 0 reads as -1, which the coercion turns into 0, so the
        // badge falls back to SMALL; a value of 5 is clamped to the last index, LARGE.
        context.obtainStyledAttributes(attrs, R.styleable.CircleBadge, 0, 0).let {
            // Índices fora do intervalo são ajustados para o primeiro ou o último tipo
            val circleType = CircleType.values()
                .getOrNull(it.getInt(0, -1).coerceIn(0, CircleType.values().lastIndex)) ?: CircleType.SMALL

            val circleSize =
                if (circleType == CircleType.SMALL) {
                    R.dimen.size_xl
                } else {
                    R.dimen.size_2xl
                }

            // Width and height get the same pixel size, which keeps the oval a circle.
            width = it.resources.getDimensionPixelSize(circleSize)
            height = it.resources.getDimensionPixelSize(circleSize)

            it.recycle()
        }
    }

    /**
     * Keeps at most the first two characters: "123" shows "12", "A" stays "A", and null reaches
     * the superclass unchanged.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val twoCharText = if (text != null) {
            text.subSequence(0, if (2 <= text.length) 2 else text.length)
        } else text
        super.setText(twoCharText, type)
    }

    enum class CircleType {
        SMALL, LARGE
    }
}
