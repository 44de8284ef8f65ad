/*
 * Runs one RecyclerView row where the user checks a radio option to type a new email address for
 * cash-out verification. Checking the radio shows and empties the input and calls select() on the
 * EmailCashOutVerificationData. While the input has focus, every text change goes to
 * selectCustomEmail. When focus leaves, EmailValidator checks the text: an invalid address gets a
 * red hint, and a valid one with an autocorrect suggestion gets a tappable chip that fills the
 * suggestion in. Gaining focus and each new check first clear the field's error and hide the hint.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.R
import com.rallara.consumer.android.RoundedBackgroundSpan
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.databinding.ItemEmailCashOutEnterRebrandBinding
import com.rallara.consumer.android.utils.AfterTextChangeWatcher

/**
 * cashOutVerificationData receives every selection and every typed or accepted email this row
 * produces.
 */
class EnterEmailRebrandViewHolder(
    private val binding: ItemEmailCashOutEnterRebrandBinding,
    private val cashOutVerificationData: EmailCashOutVerificationData
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding) {
            // One watcher instance per holder, so the instance added on focus is the same one
            // removed on blur.
            val textWatcher = object : AfterTextChangeWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    cashOutVerificationData.selectCustomEmail(editable.toString())
                }
            }

            // The watcher is attached only while focused, so setText calls made while unfocused do
            // not reach selectCustomEmail through it.
            emailCashOutEnterEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    emailCashOutEnterEt.addTextWatcher(textWatcher)
                    resetEmailEditText()
                } else {
                    // Validation runs only on blur, so no hint appears while the user is typing.
                    emailCashOutEnterEt.removeTextWatcher(textWatcher)
                    validationCheck()
                }
            }
        }
    }

    /**
     * Only the radio's checked state comes from the item; the hidden title and the subtitle text
     * are the same for every bind.
     */
    fun bind(item: EmailCashOutVerificationData.Item.EnterEmail) = with(binding.emailCashOutEnterRb) {
        title.visibility = View.GONE
        subTitle.text = context.getString(R.string.enter_a_new_email)
        radioButton.isChecked = item.isSelected
        radioButton.setOnCheckedChangeListener(::onRadioChecked)
    }

    /**
     * Suggestions appear only after blur, when the watcher is detached, so selectCustomEmail is
     * called directly instead of relying on setText.
     */
    private fun onSuggestionAccepted(suggestedEmail: String) {
        with(binding.emailCashOutEnterEt) {
            setText(suggestedEmail)
            cashOutVerificationData.selectCustomEmail(suggestedEmail)
        }
        hideSuggestionText()
    }

    /**
     * Runs for both check and uncheck: the selected flag and the input's visibility follow
     * isChecked, and any error or hint is cleared either way.
     */
    private fun onRadioChecked(button: CompoundButton, isChecked: Boolean) {
        with(binding) {
            emailCashOutEnterRb.isSelected = isChecked
            emailCashOutEnterEt.visibility = if (isChecked) View.VISIBLE else View.GONE

            resetEmailEditText()
            if (isChecked) {
                with(emailCashOutEnterEt) {
                    // Emptying the field before select() means a re-checked row always starts
                    // blank.
                    setText(null)
                    cashOutVerificationData.select()
                }
            }
        }
    }

    private fun resetEmailEditText() {
        with(binding) {
            // Passing null removes any error shown on the field.
            emailCashOutEnterEt.setError(null as CharSequence?)
            hideSuggestionText()
        }
    }

    private fun validationCheck() = with(binding) {
        val context = root.context
        val urlString = emailCashOutEnterEt.text.toString()

        // The result carries both a pass flag and an optional autocorrect suggestion, and both are
        // read below.
        val validationResult = EmailValidator.validateAndAutocorrect(urlString)

        // Clearing first means a hint from an earlier check never stays when the new result shows
        // nothing.
        resetEmailEditText()

        val suggestedEmail = validationResult.autocorrectSuggestion
        val isValidEmail = validationResult.passedValidation
        // A valid address without a suggested correction shows nothing
        if (isValidEmail && suggestedEmail != null) {
            // LinkMovementMethod lets the ClickableSpan in the hint receive taps; without it the
            // chip is drawn but does nothing.
            emailCashOutSuggestionsTv.movementMethod = LinkMovementMethod.getInstance()
            val spannable = buildSuggestionSpannable(
                context,
                suggestedEmail
            ) {
                onSuggestionAccepted(suggestedEmail)
            }
            showSuggestionText(false, spannable)
        } else if (!isValidEmail) {
            // Example: "name.example.com" has no "@" and gets the add-an-@ hint, while text that
            // contains "@" but fails validation gets the example-format hint.
            if (!urlString.contains("@")) {
                showSuggestionText(true, context.getString(R.string.please_add_an_in_the_email_address))
            } else {
                showSuggestionText(
                    true,
                    context.getString(R.string.please_make_sure_your_email_is_written_like_example_gmail_com)
                )
            }
        }
    }

    private fun buildSuggestionSpannable(
        context: Context,
        suggestionText: String,
        onClick: () -> Unit
    ): SpannedString {
        val builder = SpannableStringBuilder()
        val firstPart = context.getString(R.string.did_you_mean_no_params) + " "
        builder.append(firstPart)

        val spans = arrayOf(
            getRoundedBackgroundSpan(context),
            getClickableSpan(onClick)
        )

        // Example: with a 12-character prefix including its space and a 15-character suggestion,
        // both spans cover indexes 12 up to 27, end exclusive.
        val secondPartStartIndex = builder.length
        builder.append(suggestionText)

        // The spans are set before the trailing part is appended, and SPAN_INCLUSIVE_EXCLUSIVE
        // does not grow at its end, so the space and question mark stay unstyled and not tappable.
        spans.forEach { span ->
            builder.setSpan(
                span,
                secondPartStartIndex,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val thirdPart = " " + context.getString(R.string.question_mark)
        builder.append(thirdPart)

        // Copying into a SpannedString gives immutable text that keeps the same spans.
        return SpannedString(builder)
    }

    private fun getRoundedBackgroundSpan(context: Context): RoundedBackgroundSpan {
        return RoundedBackgroundSpan(
            context = context,
            backgroundColorRes = R.color.grey_f3,
            textColorRes = R.color.black,
            radiusRes = R.dimen.radius_4dp,
            paddingHorizontalRes = R.dimen.default_quarter_medium_and_half_quarter_medium_margin,
            paddingVerticalRes = R.dimen.default_quarter_medium_margin
        )
    }

    private fun getClickableSpan(clickListener: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener()
            }
        }
    }

    private fun showSuggestionText(isError: Boolean, charSequence: CharSequence) = with(binding) {
        val context = root.context
        // The same view shows both errors and suggestions, so the color is chosen on each call:
        // deep_red for errors, black otherwise.
        val textColor = if (isError) context.getColor(R.color.deep_red) else context.getColor(R.color.black)
        emailCashOutSuggestionsTv.apply {
            setTextColor(textColor)
            text = charSequence
            visibility = View.VISIBLE
        }
    }

    private fun hideSuggestionText() {
        with(binding) {
            emailCashOutSuggestionsTv.visibility = View.GONE
        }
    }
}
