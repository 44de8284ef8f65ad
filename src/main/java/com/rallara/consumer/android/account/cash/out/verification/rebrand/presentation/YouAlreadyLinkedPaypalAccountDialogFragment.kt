/*
 * Shows a bottom sheet telling the user that a PayPal account is already linked, naming its email,
 * with an OK button that closes it. newInstance stores the email in the fragment arguments.
 * onCreateView inflates the binding, and onViewCreated then sets the click handler and fills the
 * message, so the binding has to exist before either setup method runs.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogYouAlreadyLinkedPaypalAccountBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class YouAlreadyLinkedPaypalAccountDialogFragment : UpsideBottomSheet() {
    private var binding by autoCleared<DialogYouAlreadyLinkedPaypalAccountBinding>()

    private fun setupClickListeners() {
        binding.btnOk.setSafeClickListener { dismiss() }
    }

    private fun setupMessage() {
        // This is null if there are no arguments or the key is missing, and the null is passed to
        // the string format unchanged.
        val email = arguments?.getString(EMAIL_PARAM)
        val format = getString(R.string.select_this_paypal_account_to_cash_out_to_it, email)
        binding.message.text = format
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupMessage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // The layout is inflated with no parent, and its root must be a LinearLayout to match the
        // declared return type.
        binding = DialogYouAlreadyLinkedPaypalAccountBinding.inflate(inflater, null, false)
        return binding.root
    }

    companion object {
        /**
         * newInstance and setupMessage both use this key, so it has to stay the same in both.
         */
        const val EMAIL_PARAM = "EMAIL_PARAM"

        @JvmStatic
        fun newInstance(email: String?): YouAlreadyLinkedPaypalAccountDialogFragment =
            YouAlreadyLinkedPaypalAccountDialogFragment().apply {
                arguments = bundleOf(EMAIL_PARAM to email)
            }
    }
}
