/*
 * Shows a bottom sheet that asks whether to send another verification email and shows the user's
 * address in bold. newInstance puts the email into the fragment arguments, and onViewCreated reads
 * it back to build the message. onCreateView inflates the binding first, so the click setup and
 * message setup that onViewCreated runs later can use it. The resend button runs the caller's
 * callback and then closes the sheet, while the go-back button only closes it.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogResendVerificationEmailBinding
import com.rallara.consumer.android.ext.bold
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.design.components.bottomsheet.UpsideBottomSheet
import androidx.core.content.res.ResourcesCompat

/**
 * The callback is held only in this instance's constructor and does not go into the arguments
 * Bundle.
 */
class ResendVerificationEmailDialogFragment(
    private val onResendButtonClickListener: () -> Unit = {},
) : UpsideBottomSheet() {

    private var binding by autoCleared<DialogResendVerificationEmailBinding>()

    private fun setupClickListeners() {
        // The callback runs before dismiss, so the caller acts while the sheet is still attached.
        binding.btnResendEmail.setOnClickListener {
            onResendButtonClickListener()
            dismiss()
        }
        binding.btnGoBack.setOnClickListener { dismiss() }
    }

    private fun setupMessage(bundle: Bundle) {
        // A missing EMAIL entry turns into an empty string instead of null.
        val email = bundle.getString(EMAIL_PARAM) ?: ""
        val message = getString(R.string.we_sent_a_verification_email_would_you_like_to_send_another_rebrand, email)
        // The email address inside the message is shown in bold
        val emailIndex = message.indexOf(email)
        val context = requireContext()
        val boldText = message.bold(
            emailIndex,
            emailIndex + email.length,
            CustomTypefaceSpan(
                "",
                ResourcesCompat.getFont(context, R.font.inter_bold) ?: return,
            ),
        )
        binding.resendVerificationEmailMessageTv.text = boldText
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // setupMessage runs only when arguments exist, which newInstance always provides.
        arguments?.let(::setupMessage)
    }

    // The binding is stored before onViewCreated runs, so the setup methods can reach the views.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DialogResendVerificationEmailBinding
        .inflate(inflater, null, false)
        .also {
            binding = it
        }.root

    companion object {

        private const val EMAIL_PARAM = "EMAIL"

        /**
         * The email is stored under EMAIL_PARAM, the key that setupMessage reads.
         */
        fun newInstance(
            email: String,
            onResendButtonClickListener: () -> Unit = {},
        ): ResendVerificationEmailDialogFragment = ResendVerificationEmailDialogFragment(onResendButtonClickListener).apply {
            arguments = Bundle().apply { putString(EMAIL_PARAM, email) }
        }
    }
}
