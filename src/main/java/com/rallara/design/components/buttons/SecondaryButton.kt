/*
 * Styles a BaseButton as an outlined button. It sets a fixed stroke width from a dimension
 * resource, then a text colour and a stroke colour chosen by buttonType, each from its own
 * selector resource.
 */
package com.rallara.design.components.buttons

import android.content.Context
import android.util.AttributeSet
import com.rallara.consumer.android.R

@Suppress("ImplicitColorResourceDetector")
class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseButton(context, attrs, defStyle) {
    init {
        // The width is set once for every type before the branch, since only the colours vary.
        setStrokeWidth(R.dimen.secondary_button_stroke_width)
        // buttonType is already set here because BaseButton's init ran first.
        when (buttonType) {
            ButtonType.BRAND -> {
                setTextColor(context.getColorStateList(R.color.text_secondary_button_brand_selector))
                setStrokeColor(context.getColorStateList(R.color.border_secondary_button_brand_selector))
            }

            ButtonType.ACCENT -> {
                setTextColor(context.getColorStateList(R.color.text_secondary_button_accent_selector))
                setStrokeColor(context.getColorStateList(R.color.border_secondary_button_accent_selector))
            }

            ButtonType.SUCCESS -> {
                setTextColor(context.getColorStateList(R.color.text_secondary_button_success_selector))
                setStrokeColor(context.getColorStateList(R.color.border_secondary_button_success_selector))
            }

            ButtonType.DESTRUCTIVE -> {
                setTextColor(context.getColorStateList(R.color.text_secondary_button_destructive_selector))
                setStrokeColor(context.getColorStateList(R.color.border_secondary_button_destructive_selector))
            }

            // Only ON_DARK also overrides the background tint; the other four types keep whatever
            // background the inner button already has.
            ButtonType.ON_DARK -> {
                setBackgroundTintList(context.getColorStateList(R.color.bg_secondary_button_on_dark_selector))
                setTextColor(context.getColorStateList(R.color.text_secondary_button_on_dark_selector))
                setStrokeColor(context.getColorStateList(R.color.border_secondary_button_on_dark_selector))
            }
        }
    }
}
