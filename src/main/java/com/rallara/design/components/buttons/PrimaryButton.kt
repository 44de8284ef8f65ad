/*
 * Styles a BaseButton as a filled button, with a background tint chosen by buttonType and a shared
 * text colour selector.
 */
package com.rallara.design.components.buttons

import android.content.Context
import android.util.AttributeSet
import com.rallara.consumer.android.R

class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseButton(context, attrs, defStyle) {
    init {
        setTextColor(context.getColorStateList(R.color.text_primary_button_selector))
        // This runs after BaseButton's init, so buttonType has already been read from the
        // attributes.
        setBackgroundTintList(
            when (buttonType) {
                ButtonType.BRAND -> R.color.bg_primary_button_brand_selector
                ButtonType.ACCENT -> R.color.bg_primary_button_accent_selector
                ButtonType.SUCCESS -> R.color.bg_primary_button_success_selector
                ButtonType.DESTRUCTIVE -> R.color.bg_primary_button_destructive_selector
                ButtonType.ON_DARK -> R.color.bg_primary_button_on_dark_selector
            }.let { context.getColorStateList(it) }
        )

        // ON_DARK replaces the shared text colour set above; every other type keeps it.
        when (buttonType) {
            ButtonType.ON_DARK -> R.color.text_primary_button_on_dark_selector
            else -> null
        }?.let { context.getColorStateList(it) }?.also { setTextColor(it) }
    }
}
