/*
 * Bottom dialog shown when the bank account being linked is already linked, telling the user to
 * select it instead. newInstance stores the institution name and last four digits in the arguments
 * bundle. getMessage reads them back into the formatted message.
 */
package com.rallara.consumer.android.account.cash.out.verification.bank

import android.os.Bundle

import com.rallara.consumer.android.BottomActionDialogFragment
import com.rallara.consumer.android.R

class YouAlreadyLinkedBankAccountDialogFragment : BottomActionDialogFragment() {
    companion object {
        const val INSTITUTION_NAME_PARAM = "INSTITUTION_NAME"
        const val LAST_FOUR_PARAM = "LAST_FOUR"

        @JvmStatic
        fun newInstance(institutionName: String?, lastFour: String?): YouAlreadyLinkedBankAccountDialogFragment {
            val youAlreadyLinkedBankAccountDialogFragment = YouAlreadyLinkedBankAccountDialogFragment()
            val args = Bundle()
            args.putInt("title", R.string.you_ve_already_linked_this_bank_account)
            args.putInt("actionText", R.string.okay)
            // Either value may be null; the bundle keeps the null, and getString later returns
            // null for that key.
            args.putString(INSTITUTION_NAME_PARAM, institutionName)
            args.putString(LAST_FOUR_PARAM, lastFour)
            youAlreadyLinkedBankAccountDialogFragment.arguments = args
            return youAlreadyLinkedBankAccountDialogFragment
        }
    }

    override val titleStyle: Int get() {
        return R.style.TextLh30spTs24spWalsheimBoldBlack
    }

    /**
     * Reads from the bundle passed in rather than from arguments directly. With institution name
     * "Acme Bank" and last four "1234", those two strings become the format arguments in that
     * order.
     */
    override fun getMessage(args: Bundle): CharSequence {
        val institutionName = args.getString(INSTITUTION_NAME_PARAM)
        val lastFour = args.getString(LAST_FOUR_PARAM)
        return getString(R.string.select_this_account_to_cash_out_to_it, institutionName, lastFour)
    }

    override val messageTopMargin: Int get() {
        return R.dimen.default_medium_margin
    }

    override fun onBackPressed() {
        dismiss()
    }
}
