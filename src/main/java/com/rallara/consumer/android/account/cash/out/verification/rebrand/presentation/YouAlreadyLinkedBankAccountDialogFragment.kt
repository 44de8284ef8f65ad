/*
 * Shows a bottom sheet telling the user that a bank account is already linked, naming its
 * institution and last four digits, with an OK button that closes it. newInstance puts both values
 * into the fragment arguments, onCreateView inflates the binding, and onViewCreated then wires the
 * button and builds the message from those arguments. The binding must be assigned in onCreateView
 * before onViewCreated runs, because both setup methods read it.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogYouAlreadyLinkedBankAccountBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class YouAlreadyLinkedBankAccountDialogFragment : UpsideBottomSheet() {
    private var binding by autoCleared<DialogYouAlreadyLinkedBankAccountBinding>()

    private fun setupClickListeners() {
        binding.btnOk.setSafeClickListener { dismiss() }
    }

    private fun setupMessage() {
        // Either value is null when the arguments or the key are absent, and a null is passed to
        // the string format as is.
        val institutionName = arguments?.getString(INSTITUTION_NAME_PARAM)
        val lastFour = arguments?.getString(LAST_FOUR_PARAM)
        val format = getString(R.string.select_this_account_to_cash_out_to_it, institutionName, lastFour)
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
        // The view is inflated without a parent. The return type requires the binding root to be a
        // LinearLayout.
        binding = DialogYouAlreadyLinkedBankAccountBinding.inflate(inflater, null, false)
        return binding.root
    }

    companion object {
        /**
         * These keys are shared by newInstance and setupMessage, so renaming one means renaming
         * its match in the other.
         */
        const val INSTITUTION_NAME_PARAM = "INSTITUTION_NAME"
        const val LAST_FOUR_PARAM = "LAST_FOUR"

        @JvmStatic
        fun newInstance(institutionName: String?, lastFour: String?): YouAlreadyLinkedBankAccountDialogFragment =
            YouAlreadyLinkedBankAccountDialogFragment().apply {
                // The values travel in the arguments bundle rather than in fields, so they are
                // still there when the system recreates the fragment.
                arguments = bundleOf(
                    INSTITUTION_NAME_PARAM to institutionName,
                    LAST_FOUR_PARAM to lastFour
                )
            }
    }
}
