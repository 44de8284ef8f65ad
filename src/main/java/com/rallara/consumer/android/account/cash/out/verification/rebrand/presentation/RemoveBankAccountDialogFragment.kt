/*
 * Asks the user to confirm removing a bank cash-out destination. newInstance puts the
 * CashOutDestination in the arguments, and onViewCreated reads it back to build the message and to
 * wire two buttons. Go back only dismisses, while remove passes the whole argument bundle to the
 * parent under REMOVE_REQUEST_KEY and then dismisses. getViewBinding must run before
 * onViewCreated, because both setup steps read binding.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.databinding.DialogRemoveBankAccountBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.alert.UpsideBaseAlertDialog

/**
 * Remove hands the arguments back to the parent as a fragment result, which still reaches the
 * parent when the system recreates this dialog.
 */
class RemoveBankAccountDialogFragment : UpsideBaseAlertDialog() {

    private var binding by autoCleared<DialogRemoveBankAccountBinding>()

    private fun getCashOutDestination(): CashOutDestination? {
        // Yields null when there are no arguments or nothing is stored under the key, and
        // setupMessage then falls back to default text.
        return arguments?.getParcelable(CASH_OUT_DESTINATION_PARAM)
    }

    private fun setupClickListeners() {
        binding.btnGoBack.setOnClickListener {
            dismiss()
        }
        binding.btnRemoveAccount.setOnClickListener {
            // The result is set before dismiss, so it still sees the dialog as shown.
            setFragmentResult(REMOVE_REQUEST_KEY, requireArguments())
            dismiss()
        }
    }

    private fun setupMessage() {
        // If institutionName is null, the generic "card" string is used as the bank name.
        val bankName =
            getCashOutDestination()?.configuration?.institutionName ?: getString(R.string.card)
        // A missing lastFour becomes an empty string, so the format call still gets both of its
        // arguments.
        val lastFour = getCashOutDestination()?.configuration?.lastFour.orEmpty()
        binding.message.text =
            getString(R.string.if_you_remove_account_wont_able_to_cash_out_rebrand, bankName, lastFour)
    }

    /**
     * Stores the binding for the later setup steps and hands it to the base dialog to display.
     */
    override fun getViewBinding(inflater: LayoutInflater): androidx.viewbinding.ViewBinding {
        binding = DialogRemoveBankAccountBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupMessage()
    }

    companion object {

        /**
         * The parent's result listener must use this key; it differs from the PayPal dialog's key,
         * even though both dialogs share the argument key.
         */
        const val REMOVE_REQUEST_KEY = "REMOVE_BANK_ACCOUNT"
        const val CASH_OUT_DESTINATION_PARAM = "CASH_OUT_DESTINATION"

        fun newInstance(
            cashOutDestination: CashOutDestination
        ): RemoveBankAccountDialogFragment {
            // Keeping the destination in arguments means the message and the result both come from
            // the same bundle after recreation.
            return RemoveBankAccountDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CASH_OUT_DESTINATION_PARAM, cashOutDestination)
                }
            }
        }
    }
}
