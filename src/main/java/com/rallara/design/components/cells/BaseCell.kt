package com.rallara.design.components.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rallara.consumer.android.R
import androidx.core.content.ContextCompat

/**
 * Basic parent class for all types of cell views
 *
 * It is FrameLayout which can contain any type of child view.
 */
open class BaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0,
) : FrameLayout(
    context, attrs, defStyleAttr, defStyle,
) {

    /**
     * Every assignment swaps the background drawable, including the first one made from the XML
     * attribute in init.
     */
    var isRounded: Boolean = false
        set(value) {
            background = if (value) {
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_cell)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_rectangle_cell)
            }
            field = value
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BaseCell, 0, 0,
        ).apply {
            // Reads index 0 of the BaseCell styleable. The false default still runs the setter, so
            // a cell without the attribute gets the rectangular background.
            isRounded = getBoolean(0, false)
            // The TypedArray must be recycled once all values are read.
            recycle()
        }
    }
}
