package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.databinding.DialogRemovePaypalAccountBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.alert.UpsideBaseAlertDialog

/**
 * The remove callback is not saved in arguments, so after recreation by the system it reverts to
 * the no-op default.
 */
class RemovePayPalAccountDialogFragment(
    private val onRemoveClickListener: () -> Unit = {}
) : UpsideBaseAlertDialog() {

    private var binding by autoCleared<DialogRemovePaypalAccountBinding>()

    private fun getCashOutDestination(): CashOutDestination? {
        // Null when no arguments were set, for example if the constructor is used without
        // newInstance.
        return arguments?.getParcelable(CASH_OUT_DESTINATION_PARAM)
    }

    private fun setupClickListeners() {
        // setSafeClickListener is used on both buttons, unlike the bank account dialog's plain
        // listeners.
        binding.btnGoBack.setSafeClickListener {
            dismiss()
        }
        binding.btnRemoveAccount.setSafeClickListener {
            // The caller's action runs first, then the dialog closes, whatever the callback does.
            onRemoveClickListener.invoke()
            dismiss()
        }
    }

    private fun setupMessage() {
        // Any missing link in arguments, configuration or email falls back to the generic
        // "account" string.
        val email = getCashOutDestination()?.configuration?.email ?: getString(R.string.account)
        binding.message.text =
            getString(R.string.if_you_remove_paypal_account_wont_able_to_cash_out_rebrand, email)
    }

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

        private const val CASH_OUT_DESTINATION_PARAM = "CASH_OUT_DESTINATION"

        fun newInstance(
            cashOutDestination: CashOutDestination,
            onRemoveClickListener: () -> Unit = {}
        ): RemovePayPalAccountDialogFragment {
            // The destination goes in arguments so the message survives recreation even when the
            // callback does not.
            return RemovePayPalAccountDialogFragment(onRemoveClickListener).apply {
                arguments = Bundle().apply {
                    putParcelable(CASH_OUT_DESTINATION_PARAM, cashOutDestination)
                }
            }
        }
    }
}
