/*
 * Bottom dialog telling the user to free a slot before linking another bank account. newInstance
 * places the title and button string resources in the arguments. getMessage fills in the account
 * limit taken from ConfigProvider.
 */
package com.rallara.consumer.android.account.cash.out.verification.bank

import android.content.Context
import android.os.Bundle

import com.rallara.consumer.android.BottomActionDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider

class MaxNumberOfBankAccountsReachedDialogFragment : BottomActionDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MaxNumberOfBankAccountsReachedDialogFragment {
            val maxNumberOfBankAccountsReachedDialogFragment = MaxNumberOfBankAccountsReachedDialogFragment()
            val args = Bundle()
            args.putInt("title", R.string.make_space_before_linking_a_new_bank_account)
            args.putInt("actionText", R.string.okay)
            maxNumberOfBankAccountsReachedDialogFragment.arguments = args
            return maxNumberOfBankAccountsReachedDialogFragment
        }
    }

    /**
     * Assigned in onAttach, so calling getMessage before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configProvider: ConfigProvider

    /**
     * Yields a style resource ID, not a resolved style.
     */
    override val titleStyle: Int get() {
        return R.style.TextLh30spTs24spWalsheimBoldBlack
    }

    override fun getMessage(args: Bundle): CharSequence {
        return getString(R.string.your_can_have_num_linked_bank_accounts_at_one_time,
                configProvider.maxNumberOfBankAccountsValue)
    }

    /**
     * Yields a dimension resource ID, not a pixel value.
     */
    override val messageTopMargin: Int get() {
        return R.dimen.default_medium_margin
    }

    /**
     * Back press only closes this dialog through dismiss().
     */
    override fun onBackPressed() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        configProvider = App.getDependencyProvider(context).configProvider
    }
}
