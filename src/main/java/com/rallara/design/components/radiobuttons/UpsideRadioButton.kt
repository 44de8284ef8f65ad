/*
 * Radio button that tints its button at construction with a color state list resource resolved
 * against the current theme, so the tint follows the view's state in every subclass and XML use.
 */
package com.rallara.design.components.radiobuttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import com.appsflyer.R

open class UpsideRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        CompoundButtonCompat.setButtonTintList(
            this,
            ResourcesCompat.getColorStateList(
                context.resources,
                com.rallara.consumer.android.R.color.check_box_selector,
                context.theme
            )
        )
    }
}
