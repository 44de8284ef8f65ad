/*
 * Shows a feedback prompt whose visible views depend on one of four modes held in type. Assigning
 * type calls setupType, which first hides the thumbs group, buttons group, title and message. It
 * then reveals and fills in only the views that the mode uses, or collapses the whole component
 * for HIDDEN. Button listeners read type at click time, so callers register them once and still
 * learn which prompt was answered. Thumb listeners take no argument because only ENJOYING shows
 * the thumbs.
 */
package com.rallara.consumer.android.account.cash.out.success.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewSuccessUpsideFeedbackBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class UpsideFeedbackComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout right away.
     */
    private val binding = ViewSuccessUpsideFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    // Changing the type rebuilds the visible views; the initial value does not trigger a setup.
    var type = Type.FEEDBACK
        set(value) {
            field = value
            setupType()
        }

    /**
     * Gives each mode a blank slate, so switching from RATE to ENJOYING does not leave the buttons
     * group or message showing.
     */
    private fun hideAllViews() {
        binding.thumbsGroup.visibility = GONE
        binding.buttonsGroup.visibility = GONE
        binding.feedbackTitle.visibility = GONE
        binding.feedbackMessage.visibility = GONE
    }

    private fun setupType() {
        hideAllViews()
        when (type) {
            Type.ENJOYING -> setupTypeEnjoying()
            Type.RATE -> setupTypeRate()
            Type.FEEDBACK -> setupTypeFeedback()
            // HIDDEN collapses the component itself, not just its children, so it takes no space
            // in the parent layout.
            Type.HIDDEN -> visibility = GONE
        }
    }

    private fun setupTypeEnjoying() {
        binding.feedbackTitle.visibility = VISIBLE
        binding.thumbsGroup.visibility = VISIBLE
        binding.feedbackTitle.setText(R.string.enjoying_getupside)
    }

    private fun setupTypeFeedback() {
        binding.feedbackMessage.visibility = VISIBLE
        binding.buttonsGroup.visibility = VISIBLE
        // The colour is set after the text appearance because setTextAppearance can replace the
        // text colour with the style's own.
        binding.feedbackMessage.setTextAppearance(R.style.Heading_Sm)
        binding.feedbackMessage.setTextColor(ContextCompat.getColor(context, R.color.text_on_primary))
        binding.feedbackMessage.setText(R.string.would_you_mind_giving_us_feedback_rebrand)
        binding.positiveButton.setText(R.string.ok_sure)
        binding.negativeButton.setText(R.string.no_thanks)
    }

    private fun setupTypeRate() {
        binding.buttonsGroup.visibility = VISIBLE
        binding.feedbackTitle.visibility = VISIBLE
        binding.feedbackMessage.visibility = VISIBLE
        binding.feedbackTitle.setText(R.string.rate_our_app)
        binding.feedbackMessage.setText(R.string.every_positive_review_helps_us_rebrand)
        binding.positiveButton.setText(R.string.sure_ill_rate)
        binding.negativeButton.setText(R.string.maybe_later_upper)
    }

    /**
     * The type is read when the button is tapped, not when the listener is set, so one callback
     * can tell an answer to RATE from one to FEEDBACK.
     */
    fun setNegativeClickListener(clickListener: (Type) -> Unit) {
        binding.negativeButton.setSafeClickListener {
            clickListener(type)
        }
    }

    fun setPositiveClickListener(clickListener: (Type) -> Unit) {
        binding.positiveButton.setSafeClickListener {
            clickListener(type)
        }
    }

    /**
     * Thumbs are shown only in ENJOYING, so this callback needs no type.
     */
    fun setThumbDownClickListener(clickListener: () -> Unit) {
        binding.btnThumbDown.setSafeClickListener {
            clickListener()
        }
    }

    fun setThumbUpClickListener(clickListener: () -> Unit) {
        binding.btnThumbUp.setSafeClickListener {
            clickListener()
        }
    }

    enum class Type { ENJOYING, RATE, FEEDBACK, HIDDEN }
}
