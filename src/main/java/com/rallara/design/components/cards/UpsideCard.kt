/*
 * Shows a rounded card on a FrameLayout that reads an icon, text and sub-text from XML attributes
 * at construction and puts each in its own view. The same public setters serve both init and later
 * updates at runtime, and each one hides its view when its value is null.
 */
package com.rallara.design.components.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallara.consumer.android.databinding.ViewUpsideCardBinding
import com.rallara.consumer.android.R

class UpsideCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    val binding: ViewUpsideCardBinding = ViewUpsideCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.bg_rounded_card)
        // The indices below are positions within the R.styleable.UpsideCard array, not
        // attribute ids. Index 0 is the icon, index 2 is the text and index 1 is the sub-text.
        val attributes = context.obtainStyledAttributes(
            attrs , R.styleable.UpsideCard, 0, 0
        )

        // Each value is null when its attribute is missing in XML, and the setters below turn that
        // into GONE.
        val icon = attributes.getDrawable(0)
        val text = attributes.getString(2)
        val subText = attributes.getString(1)

        setIcon(icon)
        setText(text)
        setSubText(subText)

        // Called only after all three values are read, since the typed array must not be used
        // after recycling.
        attributes.recycle()
    }

    fun setIcon(icon: Drawable?) {
        if (icon != null) {
            binding.ivIcon.visibility = VISIBLE
            binding.ivIcon.setImageDrawable(icon)
        } else {
            binding.ivIcon.visibility = GONE
        }
    }

    /**
     * Only null hides the view; an empty string keeps it VISIBLE with no text, and setText behaves
     * the same way.
     */
    fun setSubText(subText: String?) {
        if (subText != null) {
            binding.tvSubText.visibility = VISIBLE
            binding.tvSubText.text = subText
        } else {
            binding.tvSubText.visibility = GONE
        }
    }

    fun setText(text: String?) {
        if (text != null) {
            binding.tvText.visibility = VISIBLE
            binding.tvText.text = text
        } else {
            binding.tvText.visibility = GONE
        }
    }
}
