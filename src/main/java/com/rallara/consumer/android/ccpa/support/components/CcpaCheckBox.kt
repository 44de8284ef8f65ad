/*
 * A rounded list cell with a padded body-style TextView in its top slot and an UpsideCheckBox in
 * its left slot. Both are built once in init. The properties read them back from the cell's slots
 * rather than holding their own references.
 */
package com.rallara.consumer.android.ccpa.support.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.rallara.consumer.android.R
import com.rallara.design.components.cells.GenericListCell
import com.rallara.design.components.selectors.UpsideCheckBox

class CcpaCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericListCell(context, attrs, defStyle) {

    /**
     * Fetched from the left slot on every access; this only works after init has set it.
     */
    val checkBox: UpsideCheckBox
        get() = getLeftView<UpsideCheckBox>()

    /**
     * The setter does nothing when the top slot has no TextView.
     */
    var text: String
        get() = (getTopView<TextView?>())?.text.toString()
        set(value: String) {
            (getTopView<TextView?>())?.text = value
        }

    init {
        isRounded = true
        val textView = TextView(context)
        textView.run {
            text = textView.text
            setTextAppearance(R.style.Body_Md)
            // The same spacing_md dimension pads all four sides.
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_md)
            setPadding(padding, padding, padding, padding)
        }
        setTopView(textView)

        // This local shadows the checkBox property; the property finds the view again through
        // getLeftView.
        val checkBox = UpsideCheckBox(context, null)
        setLeftView(checkBox)
    }
}
