/*
 * Styles a BaseButton as a text-only variant by setting only the text colour, picked from a
 * selector for each buttonType.
 */
package com.rallara.design.components.buttons

import android.content.Context
import android.util.AttributeSet
import com.rallara.consumer.stuffing.R

class TertiaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseButton(context, attrs, defStyle) {
    init {
        // BRAND and ACCENT come from the stuffing R class imported here, and the other three from
        // the android R class.
        val colorRes = when (buttonType) {
            ButtonType.BRAND -> R.color.text_tertiary_button_brand_selector
            ButtonType.ACCENT -> R.color.text_tertiary_button_accent_selector
            ButtonType.SUCCESS -> com.rallara.consumer.android.R.color.text_tertiary_button_success_selector
            ButtonType.DESTRUCTIVE -> com.rallara.consumer.android.R.color.text_tertiary_button_destructive_selector
            ButtonType.ON_DARK -> com.rallara.consumer.android.R.color.text_tertiary_button_on_dark_selector
        }

        setTextColor(context.getColorStateList(colorRes))
    }
}
