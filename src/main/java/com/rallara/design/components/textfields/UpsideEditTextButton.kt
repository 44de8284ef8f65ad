/*
 * Turns the text field into a tappable, button-like control with an optional custom end icon. The
 * superclass has already applied its own attributes, including the input type and any password
 * toggle, before this init block overrides them. Clicks on the field and on the end icon are wired
 * separately through setOnClickListener and setOnIconClick.
 */
package com.rallara.design.components.textfields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputLayout
import com.rallara.consumer.stuffing.R


class UpsideEditTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UpsideEditText(context, attrs) {

    init {
        attrs?.let {
            // Indices are positions in the UpsideEditTextButton styleable.
            context.obtainStyledAttributes(it, R.styleable.UpsideEditTextButton, 0, 0).apply {
                editText.apply {
                    // Keyboard input is switched off with TYPE_NULL and focus is not taken on
                    // touch, so a tap is delivered as a click while the field stays
                    // keyboard-focusable.
                    isEnabled = true
                    isFocusable = true
                    isFocusableInTouchMode = false
                    inputType = InputType.TYPE_NULL
                }

                // Index 1 supplies the end icon. When present it becomes a custom end icon tinted
                // from index 3, or the default text colour if that is unset; when absent the end
                // icon is removed, which also removes any password toggle set by the superclass.
                getDrawable(1)?.let {
                    binding.tilInputText.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    binding.tilInputText.endIconDrawable = it
                    val tintList = getColorStateList(3)
                        ?: context.getColorStateList(R.color.text_default)
                    binding.tilInputText.setEndIconTintList(tintList)
                } ?: run {
                    binding.tilInputText.endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
                .recycle()
        }
    }

    fun setOnIconClick(onClick: View.OnClickListener) {
        binding.tilInputText.setEndIconOnClickListener(onClick)
    }

    /**
     * The listener is placed on the inner edit text, not on this layout, wrapped together with
     * this view in ClickListenerDelegate.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        editText.setOnClickListener(ClickListenerDelegate(this, listener))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
