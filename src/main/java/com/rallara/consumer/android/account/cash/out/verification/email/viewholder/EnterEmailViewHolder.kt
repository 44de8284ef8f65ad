/*
 * Drives the row where the user types their own cash-out email. Checking its radio button shows an
 * empty field and selects this row, and while the field has focus each edit goes to
 * selectCustomEmail. When focus leaves, the text is checked with EmailValidator. An autocorrection
 * appears as a tappable chip that fills in the address, and invalid text gets the error background
 * and a hint.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.viewholder

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.R
import com.rallara.consumer.android.RoundedBackgroundSpan
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.databinding.ItemEmailCashOutEnterBinding
import com.rallara.consumer.android.ext.hideKeyboard
import com.rallara.consumer.android.utils.AfterTextChangeWatcher

class EnterEmailViewHolder(
    private val binding: ItemEmailCashOutEnterBinding,
    private val cashOutVerificationData: EmailCashOutVerificationData
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher is attached only while the field has focus, so text set from code while it is
     * unfocused, such as the text cleared in bind, does not reach selectCustomEmail through it.
     * applyCustomEmail makes that call itself.
     */
    init {
        val watcher: TextWatcher = object : AfterTextChangeWatcher() {
            override fun afterTextChanged(s: Editable?) {
                cashOutVerificationData.selectCustomEmail(s.toString())
            }
        }
        binding.emailCashOutEnterEt.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.emailCashOutEnterEt.addTextChangedListener(watcher)
                resetEmailEditText()
            } else {
                binding.emailCashOutEnterEt.removeTextChangedListener(watcher)
                validationCheck()
            }
        }
    }

    /**
     * Builds the prompt as prefix, space, suggestion, space, question mark, with the rounded
     * background and click spans covering only the suggestion. If the prefix plus its space is 13
     * characters and the suggestion is 15, both spans cover 13 to 28. The result is an immutable
     * copy.
     */
    private fun buildSuggestionSpannable(
        context: Context, suggestionText: String, onClick: () -> Unit
    ): SpannedString {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("${context.getString(R.string.did_you_mean_no_params)} ")
        val spans = arrayOf(getRoundedBackgroundSpan(context), getClickableSpan(onClick))
        val from = stringBuilder.length
        stringBuilder.append(suggestionText)
        spans.forEach { span ->
            stringBuilder.setSpan(span, from, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        stringBuilder.append(" ${context.getString(R.string.question_mark)}")
        return SpannedString(stringBuilder)
    }

    private fun getClickableSpan(clickListener: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener()
        }
    }

    private fun getRoundedBackgroundSpan(context: Context) = RoundedBackgroundSpan(
        context,
        backgroundColorRes = R.color.grey_f3,
        textColorRes = R.color.black,
        radiusRes = R.dimen.radius_4dp,
        paddingHorizontalRes = R.dimen.default_quarter_medium_and_half_quarter_medium_margin,
        paddingVerticalRes = R.dimen.default_quarter_medium_margin
    )

    private fun hideSuggestionText() {
        binding.emailCashOutSuggestionsTv.visibility = View.GONE
    }

    private fun resetEmailEditText() {
        binding.emailCashOutEnterEt.setBackgroundResource(R.drawable.edit_text_cash_out_email_normal_state)
        hideSuggestionText()
    }

    /**
     * Error text is drawn deep red and a suggestion black. The view is made visible here because
     * resetEmailEditText hides it.
     */
    private fun showSuggestionText(isError: Boolean, charSequence: CharSequence) {
        val textColor = binding.root.context.getColor(if (isError) R.color.deep_red else R.color.black)
        binding.emailCashOutSuggestionsTv.let { tv ->
            tv.setTextColor(textColor)
            tv.text = charSequence
            tv.visibility = View.VISIBLE
        }
    }

    /**
     * Feedback is reset before validating, so a result from an earlier check never stays on
     * screen. Valid text with no suggestion therefore ends with nothing shown.
     */
    private fun validationCheck() {
        val context: Context = binding.root.context
        val email = binding.emailCashOutEnterEt.text.toString()
        val result = EmailValidator.validateAndAutocorrect(email)
        resetEmailEditText()
        val suggestion = result.autocorrectSuggestion
        val isEmailValid = result.passedValidation
        if (!isEmailValid || suggestion != null) {
            if (isEmailValid && suggestion != null) {
                // Without LinkMovementMethod, the TextView would not route taps to the
                // ClickableSpan, so the suggestion could not be applied.
                binding.emailCashOutSuggestionsTv.movementMethod = LinkMovementMethod.getInstance()
                showSuggestionText(
                    false,
                    buildSuggestionSpannable(context, suggestion) { applyCustomEmail(this, suggestion) }
                )
            } else {
                // Invalid text gets one of two messages, picked only by whether it contains '@',
                // whether or not the validator also offered a suggestion.
                val msg: String = if (!email.contains("@")) {
                    context.getString(R.string.please_add_an_in_the_email_address)
                } else {
                    context.getString(R.string.please_make_sure_your_email_is_written_like_example_gmail_com)
                }
                binding.emailCashOutEnterEt.setBackgroundResource(R.drawable.edit_text_cash_out_email_error_state)
                showSuggestionText(true, msg)
            }
        }
    }

    fun bind(item: EmailCashOutVerificationData.Item.EnterEmail) {
        if (binding.emailCashOutEnterRb.isChecked != item.isSelected) {
            binding.emailCashOutEnterRb.isChecked = item.isSelected
        }
        // Checking shows a field emptied of earlier text and selects this row, while unchecking
        // hides the field. Both clear the error background and any hint.
        binding.emailCashOutEnterRb.setOnCheckedChangeListener { _, checked ->
            binding.emailCashOutEnterEt.visibility = if (checked) View.VISIBLE else View.GONE
            resetEmailEditText()
            if (checked) {
                binding.emailCashOutEnterEt.setText(null)
                cashOutVerificationData.select()
            }
        }
    }

    fun clearFocus() {
        // If the field had focus, clearing it runs the focus listener's unfocused branch, which
        // detaches the watcher and validates what was typed.
        binding.emailCashOutEnterEt.clearFocus()
        binding.emailCashOutEnterEt.hideKeyboard()
    }

    companion object {
        /**
         * Runs when the suggestion chip is tapped. It puts the suggestion into the field, selects
         * it directly because the watcher may be detached, and removes the chip.
         */
        private fun applyCustomEmail(holder: EnterEmailViewHolder, email: String) {
            holder.binding.emailCashOutEnterEt.setText(email)
            holder.cashOutVerificationData.selectCustomEmail(email)
            holder.hideSuggestionText()
        }
    }
}
