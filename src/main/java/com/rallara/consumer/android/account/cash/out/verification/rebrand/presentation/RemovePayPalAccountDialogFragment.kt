/*
 * Asks the user to confirm removing a PayPal cash-out destination. newInstance stores the
 * CashOutDestination in the arguments, and onViewCreated uses it for the message and wires both
 * buttons through setSafeClickListener. Go back only dismisses, while remove sends the full
 * argument bundle to the parent under REMOVE_REQUEST_KEY and then dismisses. getViewBinding must
 * run before onViewCreated, since both setup steps read binding.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.databinding.DialogRemovePaypalAccountBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideBaseAlertDialog

/**
 * Remove hands the arguments back to the parent as a fragment result, which still reaches the
 * parent after recreation by the system.
 */
class RemovePayPalAccountDialogFragment : UpsideBaseAlertDialog() {

    private var binding by autoCleared<DialogRemovePaypalAccountBinding>()

    private fun getCashOutDestination(): CashOutDestination? {
        // Returns null when arguments are missing or hold no destination, and the message then
        // uses its fallback.
        return arguments?.getParcelable(CASH_OUT_DESTINATION_PARAM)
    }

    private fun setupClickListeners() {
        binding.btnGoBack.setSafeClickListener {
            dismiss()
        }
        binding.btnRemoveAccount.setSafeClickListener {
            // The result goes to the parent first, then the dialog closes.
            setFragmentResult(REMOVE_REQUEST_KEY, requireArguments())
            dismiss()
        }
    }

    private fun setupMessage() {
        // Example: a destination whose email is null shows the generic "account" string in place
        // of an address.
        val email = getCashOutDestination()?.configuration?.email ?: getString(R.string.account)
        binding.message.text =
            getString(R.string.if_you_remove_paypal_account_wont_able_to_cash_out_rebrand, email)
    }

    /**
     * Inflates and keeps the binding so the listeners and the message can reach its views, then
     * returns it to the base dialog.
     */
    override fun getViewBinding(inflater: LayoutInflater): androidx.viewbinding.ViewBinding {
        binding = DialogRemovePaypalAccountBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupMessage()
    }

    companion object {

        /**
         * The parent tells this result apart from the bank dialog's by this key, because both
         * dialogs store the destination under the same argument key.
         */
        const val REMOVE_REQUEST_KEY = "REMOVE_PAYPAL_ACCOUNT"
        const val CASH_OUT_DESTINATION_PARAM = "CASH_OUT_DESTINATION"

        fun newInstance(
            cashOutDestination: CashOutDestination
        ): RemovePayPalAccountDialogFragment {
            // The destination goes in arguments so the message and the removal survive recreation.
            return RemovePayPalAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CASH_OUT_DESTINATION_PARAM, cashOutDestination)
                }
            }
        }
    }
}
