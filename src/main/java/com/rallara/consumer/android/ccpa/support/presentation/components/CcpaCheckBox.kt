/*
 * Builds a rounded list cell with a styled, padded text label on top and a checkbox using a custom
 * selector drawable on the left, then exposes both through properties that read back the cell's
 * top and left views.
 */
package com.rallara.consumer.android.ccpa.support.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView

import com.rallara.consumer.android.R
import com.rallara.design.components.cells.GenericListCell

import kotlin.jvm.JvmOverloads

import androidx.core.content.ContextCompat

class CcpaCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericListCell(context, attrs, defStyle) {

    init {
        isRounded = true

        setTopView(TextView(context).apply {
            text = this.text
            setTextAppearance(R.style.Body_Md)
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_md)
            setPadding(padding, padding, padding, padding)
        })

        setLeftView(CheckBox(context).apply {
            val checkBoxSelectorResId = R.drawable.checkbox_selector
            val drawable = ContextCompat.getDrawable(context, checkBoxSelectorResId)
            buttonDrawable = drawable
        })
    }

    val checkBox: CheckBox
        get() = getLeftView<CheckBox>()

    /**
     * When no top TextView is returned, the safe call yields null and toString turns it into the
     * string "null"; the setter then does nothing.
     */
    var text: String
        get() = (getTopView<TextView?>())?.text.toString()
        set(value) {
            (getTopView<TextView?>())?.text = value
        }
}
