/*
 * Shows a bottom sheet telling the user the bank account limit is reached, with one button that
 * closes it. onCreateView inflates the binding and returns its root LinearLayout. onViewCreated
 * then wires the button, which works only because binding was set in that earlier step.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import com.rallara.consumer.android.databinding.DialogMaxNumberOfBankAccountsReachedBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class MaxNumberOfBankAccountsReachedDialogFragment : UpsideBottomSheet() {

    /**
     * Set in onCreateView; every read of it happens after that, in onViewCreated.
     */
    private var binding by autoCleared<DialogMaxNumberOfBankAccountsReachedBinding>()

    private fun setupClickListeners() {
        // Dismissing is the only action; nothing is sent back to the caller.
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {

        binding = DialogMaxNumberOfBankAccountsReachedBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * Takes no arguments, so the sheet has no state to restore.
         */
        fun newInstance(): MaxNumberOfBankAccountsReachedDialogFragment {
            return MaxNumberOfBankAccountsReachedDialogFragment()
        }

    }
}
