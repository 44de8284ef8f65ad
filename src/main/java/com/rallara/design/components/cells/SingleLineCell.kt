package com.rallara.design.components.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.SingleLineCellBinding

/**
 * Single line cell which is just a FrameLayout which holds one textView
 *
 * This view inflates its layout into itself
 */
class SingleLineCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell(
    context, attrs, defStyleAttr,
) {

    /**
     * Inflated without attaching and then added, so the binding targets the inflated root.
     */
    private val binding: SingleLineCellBinding = SingleLineCellBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_single_line_cell,
            this,
            false,
        ).also { view -> addView(view) },
    )

    /**
     * The getter returns a plain String, so any spans on the text view are dropped on read.
     */
    var text: String
        get() = binding.textView.text.toString()
        set(value) = with(binding.textView) {
            text = value
        }
}
