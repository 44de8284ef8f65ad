/*
 * Adds a tinted search icon at the start of the text field and resizes it to a fixed square with
 * its own margins. This runs on every construction, with or without XML attributes, after the
 * superclass has set up the field.
 */
package com.rallara.design.components.textfields

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.internal.CheckableImageButton
import com.rallara.consumer.android.R

class UpsideSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UpsideEditText(context, attrs) {

    init {
        binding.tilInputText.setStartIconDrawable(R.drawable.ic_search)
        binding.tilInputText.setStartIconTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(context, com.rallara.consumer.stuffing.R.color.text_default),
            ),
        )

        // Looked up by the Material library's start icon id. If it is not found, the sizing below
        // is skipped and the icon keeps its default layout.
        val startIcon = binding.root.findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_start_icon)
        val startIconSize = resources.getDimensionPixelSize(R.dimen.text_field_search_icon_size)
        // A square of the search icon size, for example 24 by 24 pixels when that dimension
        // resolves to 24, with a medium start margin and an extra-small end margin. These params
        // replace the icon's existing layout params.
        val params = LinearLayout.LayoutParams(startIconSize, startIconSize).apply {
            setMargins(
                resources.getDimensionPixelSize(com.rallara.consumer.stuffing.R.dimen.size_md),
                0,
                resources.getDimensionPixelSize(com.rallara.consumer.stuffing.R.dimen.size_xs),
                0,
            )
            gravity = Gravity.CENTER
        }
        startIcon?.layoutParams = params
    }
}
