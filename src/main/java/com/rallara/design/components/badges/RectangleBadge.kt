/*
 * Styles a text view as a rectangular label in one of four combinations of size and background.
 * The constructor first applies a default text color, appearance, centering and horizontal
 * padding. It then reads size and type from styled attributes and overrides height and background,
 * and for the small regular case also the text appearance and padding. A text appearance given in
 * the attributes is applied last, so it wins over every appearance set before it.
 */
package com.rallara.design.components.badges

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.rallara.consumer.stuffing.R

/**
 * Tipo retângulo.
 *
 * Sua variação disponibiliza duas alternativas de tamanho e dois background.
 */
class RectangleBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    enum class RectangleSize {
        SMALL, LARGE
    }

    enum class RectangleType {
        REGULAR, ON_CARD
    }

    init {
        if (id == View.NO_ID) {
            id = ViewCompat.generateViewId()
        }
        setTextColor(ContextCompat.getColor(this.context, R.color.text_default))
        setTextAppearance(R.style.Heading_Xs)
        gravity = Gravity.CENTER
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        setPadding(horizontalSpacing, 0, horizontalSpacing, 0)

        // Index 1 holds the size and index 2 the type. A missing value reads as -1 and is coerced
        // to 0, which gives SMALL and REGULAR, while a value that is too large is clamped to LARGE
        // or ON_CARD.
        context.obtainStyledAttributes(attrs, R.styleable.RectangleBadge, 0, 0).let {
            // Índices fora do intervalo são ajustados para o primeiro ou o último valor
            val rectangleSize = RectangleSize.values()
                .getOrNull(it.getInt(1, -1).coerceIn(0, RectangleSize.values().lastIndex)) ?: RectangleSize.SMALL

            val rectangleType = RectangleType.values()
                .getOrNull(it.getInt(2, -1).coerceIn(0, RectangleType.values().lastIndex)) ?: RectangleType.REGULAR

            // A missing resource reads as -1, which the check further down treats as keeping the
            // appearance chosen by size and type.
            val textAppearance = it.getResourceId(0, -1)

            when {
                // Only this case sets a fixed height and switches the text appearance to
                // Overline_Sm. The other three set only a minimum height, so the badge can grow
                // taller with its text.
                rectangleSize == RectangleSize.SMALL && rectangleType == RectangleType.REGULAR -> {
                    height = resources.getDimensionPixelSize(com.rallara.consumer.android.R.dimen.size_lg)
                    setTextAppearance(com.rallara.consumer.android.R.style.Overline_Sm)
                    val horizontalPad = resources.getDimensionPixelSize(R.dimen.spacing_xs)
                    setPadding(horizontalPad, 0, horizontalPad, 0)
                    background = ContextCompat.getDrawable(
                        this.context,
                        com.rallara.consumer.android.R.drawable.bg_rectangle_badge_regular
                    )
                }

                rectangleSize == RectangleSize.SMALL && rectangleType == RectangleType.ON_CARD -> {
                    minHeight = resources
                        .getDimensionPixelSize(com.rallara.consumer.android.R.dimen.rectangle_badge_on_card_small)
                    background = ContextCompat.getDrawable(
                        this.context,
                        com.rallara.consumer.android.R.drawable.bg_rectangle_badge_on_card
                    )
                }

                rectangleSize == RectangleSize.LARGE && rectangleType == RectangleType.REGULAR -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.size_xl)
                    background = ContextCompat.getDrawable(
                        this.context,
                        com.rallara.consumer.android.R.drawable.bg_rectangle_badge_regular
                    )
                }

                rectangleSize == RectangleSize.LARGE && rectangleType == RectangleType.ON_CARD -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.size_xl)
                    background = ContextCompat.getDrawable(
                        this.context,
                        com.rallara.consumer.android.R.drawable.bg_rectangle_badge_on_card
                    )
                }
            }
            if (textAppearance != -1) {
                setTextAppearance(textAppearance)
            }
            // Recycling comes after every read, since the typed array can't be used once it is
            // released.
            it.recycle()
        }
    }
}
