/*
 * A FrameLayout that inflates its processing layout into itself and shows a label. The label
 * starts with the text from the android:text XML attribute, and callers can read or replace it
 * later through the text property.
 */
package com.rallara.consumer.android.pay.pump.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ComponentPatpProcessingBinding

class PatpProcessingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ComponentPatpProcessingBinding

    init {
        binding = ComponentPatpProcessingBinding.inflate(LayoutInflater.from(context), this, true)
        // The TypedArray from obtainStyledAttributes has to be recycled once it has been read. If
        // android:text is not set, getString returns null and the label starts empty.
        context.obtainStyledAttributes(attrs, R.styleable.PatpProcessingComponent, 0, 0).apply {
            val processingText = getString(R.styleable.PatpProcessingComponent_android_text)
            binding.tvProcessingLabel.text = processingText
            recycle()
        }
    }

    /**
     * The getter turns the label's CharSequence into a String, so any styling spans are lost when
     * the text is read.
     */
    var text: String
        get() = binding.tvProcessingLabel.text.toString()
        set(value) {
            binding.tvProcessingLabel.text = value
        }
}
