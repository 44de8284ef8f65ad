/*
 * A BaseButton whose text color is set from the white color resource and whose background tint
 * comes from a selector resource. Both are applied once, when the button is constructed.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.util.AttributeSet
import com.rallara.consumer.android.R
import com.rallara.design.components.buttons.BaseButton

class LegacyPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseButton(context, attrs, defStyleAttr) {

    init {
        val textColorStates = context.getColorStateList(R.color.white)
        setTextColor(textColorStates)

        val backgroundTintList = context.getColorStateList(R.color.bg_primary_button_legacy_selector)
        setBackgroundTintList(backgroundTintList)
    }
}
