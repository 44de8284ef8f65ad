package com.rallara.design.components.cells

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.databinding.ProfileCellBinding

/**
 * Cell view which displays some profile identification info
 *
 * Profile cell is very simple view which has maximum of two textView's and maximum of one button view
 * The difference of this list cell if that this view don't have any images
 */
class ProfileCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
) : BaseCell(
    context, attrs, defStyleAttr,
) {

    /**
     * Added by hand after inflating so this layout sits inside the cell as its single child.
     */
    private val binding: ProfileCellBinding = ProfileCellBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_profile_cell,
            this,
            false,
        ).also { view -> addView(view) },
    )

    /**
     * Text of the headerTextView
     */
    var header: String
        get() = binding.tvHeader.text.toString()
        set(value) = with(binding) {
            // The header stays hidden until first set. Any value, even an empty string, makes it
            // visible.
            tvHeader.isVisible = true
            tvHeader.text = value
        }

    /**
     * Text of the bodyTextView
     */
    var body: String
        get() = binding.tvBody.text.toString()
        set(value) = with(binding) {
            // Body visibility is never changed here, only its text.
            tvBody.text = value
        }

    /**
     * The backing field only tracks text set through this property, not a label taken from XML.
     * Any assignment shows the button.
     */
    var buttonText: String = ""
        set(value) {
            with(binding.button) {
                isVisible = true
                setText(value)
                field = value
            }
        }

    companion object {
        /**
         * A default style attribute of 0 means no theme attribute is consulted.
         */
        const val defaultValue = 0
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileCell, 0, 0,
        ).apply {
            // Assigned as read, so a missing attribute leaves the body text null.
            binding.tvBody.text = getText(0)

            // An absent or empty header attribute keeps the header hidden.
            getText(3)?.takeIf { it.isNotEmpty() }?.also { text ->
                header = text.toString()
            }

            getText(1)?.takeIf { it.isNotEmpty() }?.also { buttonLabel ->
                binding.button.run {
                    isVisible = true
                    setText(buttonLabel.toString())
                }
            }

            // -1 marks an absent attribute. Any icon shows the button even when it has no label.
            getResourceId(2, -1).also { id ->
                if (id > -1) {
                    binding.button.run {
                        isVisible = true
                        iconDrawable = ContextCompat.getDrawable(context, id)
                    }
                }
            }

            recycle()
        }
    }

    fun setButtonEnabled(value: Boolean) {
        binding.button.isEnabled = value
    }

    /**
     * Setting click listener to the buttonView
     */
    fun setOnButtonClickListener(listener: (View) -> Unit) = binding.button.setOnClickListener(listener)

    /**
     * Sets a spannable body and makes its links clickable
     */
    fun setSpannableBody(spannableText: CharSequence) = with(binding.tvBody) {
        text = spannableText
        // Without LinkMovementMethod, ClickableSpans render but ignore taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
