/*
 * Bottom action dialog that asks whether to send another verification email and shows the address
 * in bold inside the message. newInstance stores the title and action string resources and the
 * email in the arguments. getMessage rebuilds the message from that email. A back press closes the
 * dialog with a cancelled result.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.rallara.consumer.android.BottomActionDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.utils.CustomTypefaceSpan

class ResendVerificationEmailDialogFragment : BottomActionDialogFragment() {
    companion object {
        private const val EMAIL_PARAM = "EMAIL"

        @JvmStatic
        fun newInstance(email: String): ResendVerificationEmailDialogFragment {
            val args = Bundle()
            args.putInt("title", R.string.resend_verification_email_question)
            args.putInt("actionText", R.string.resend_email)
            args.putString(EMAIL_PARAM, email)
            val fragment = ResendVerificationEmailDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getMessage(args: Bundle): CharSequence {
        val email = args.getString(EMAIL_PARAM)!!
        val message = getString(R.string.we_sent_a_verification_email_would_you_like_to_send_another, email)
        val ssb = SpannableString(message)
        // The span range assumes the formatted message contains the email verbatim. indexOf takes
        // the first match, so only that occurrence is bolded.
        val emailStart = message.indexOf(email)
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_bold)
        val boldSpan = CustomTypefaceSpan("", boldTypeface!!)
        ssb.setSpan(boldSpan, emailStart, emailStart + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    override fun onBackPressed() {
        // A back press ends the dialog with RESULT_CANCELED rather than a positive result.
        closeWithResult(AppCompatActivity.RESULT_CANCELED)
    }

    override val messageTopMargin get() = R.dimen.default_medium_margin

    override val titleStyle get() = R.style.TopTitleTextBlack
}
