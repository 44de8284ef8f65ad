/*
 * A secondary button built on BaseButton that, on construction, replaces its text color and
 * background tint with fixed color state lists from this app's resources.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import com.rallara.consumer.android.R
import com.rallara.design.components.buttons.BaseButton

class LegacySecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseButton(context, attrs, defStyleAttr) {

    init {
        context.getColorStateList(R.color.grey_button_text_color).also { setTextColor(it) }

        setBackgroundTintList(context.getColorStateList(R.color.bg_secondary_button_legacy_selector))
    }
}
