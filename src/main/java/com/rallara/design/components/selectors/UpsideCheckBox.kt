/*
 * Checkbox whose button drawable is replaced at construction with the checkbox selector drawable
 * resource, so every instance shows that artwork instead of the theme's default.
 */
package com.rallara.design.components.selectors

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.rallara.consumer.stuffing.R
import androidx.core.content.ContextCompat

class UpsideCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    init {
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.checkbox_selector)
    }
}
