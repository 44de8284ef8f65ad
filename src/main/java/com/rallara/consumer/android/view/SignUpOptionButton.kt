/*
 * Builds a sign-up choice button from a layout binding and styles its title, icon, text color and
 * background from XML attributes read once at construction. setText can later replace the title.
 */
package com.rallara.consumer.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewSignUpOptionButtonBinding

class SignUpOptionButton constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var binding: ViewSignUpOptionButtonBinding =
        ViewSignUpOptionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without attributes the inflated layout keeps its own look.
        attrs?.let {
            initButtonUI(attrs)
        }
    }

    private fun initButtonUI(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SignUpOptionButton).apply {
            val title = getString(R.styleable.SignUpOptionButton_buttonTitle)
            val icon = getDrawable(R.styleable.SignUpOptionButton_buttonIcon)
            val backgroundDrawable = getDrawable(R.styleable.SignUpOptionButton_buttonBackground)
            // Title text falls back to white when the attribute is absent; missing strings or
            // drawables come back null and clear those fields.
            val textColor = getColor(R.styleable.SignUpOptionButton_buttonTextColor, Color.WHITE)
            // Values are copied to locals first, since the TypedArray must not be read after
            // recycle.
            recycle()

            binding.signUpOptionTitle.text = title
            binding.signUpOptionTitle.setTextColor(textColor)
            binding.signUpOptionIcon.setImageDrawable(icon)
            binding.signUpOptionContainer.background = backgroundDrawable
        }
    }

    fun setText(@StringRes textResId: Int) {
        binding.signUpOptionTitle.setText(textResId)
    }
}
