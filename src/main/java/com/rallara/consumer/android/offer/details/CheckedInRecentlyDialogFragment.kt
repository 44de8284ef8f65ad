/*
 * A yes/no dialog shown on offer details, built on the parameterized title-and-message base dialog
 * with its own layout. The companion factory puts the title, message and button label resources,
 * plus the format arguments for the title and message, into the fragment arguments. Pressing back
 * does not just close the dialog: it sends an OK result to the target fragment before dismissing.
 */
package com.rallara.consumer.android.offer.details

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.annotation.StringRes
import com.rallara.consumer.android.ParameterizedTitleAndMessageYesNoDialogFragment
import com.rallara.consumer.android.R

class CheckedInRecentlyDialogFragment : ParameterizedTitleAndMessageYesNoDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_fragment_checked_in_recently


    /**
     * Back sends RESULT_OK with getResultIntent(true) under targetRequestCode. The result goes out
     * before dismiss() so the target fragment is told while the dialog is still attached. With no
     * target fragment set, nothing is sent and the dialog still closes.
     */
    override fun onBackPressed() {
        targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, getResultIntent(true))
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int,
                        titleParams: Array<String>,
                        @StringRes messageRes: Int,
                        messageParams: Array<String>,
                        @StringRes noTextRes: Int,
                        @StringRes yesTextRes: Int) =
            CheckedInRecentlyDialogFragment().apply {
                // Each value goes under a fixed string key in the arguments bundle, so it is still
                // there when the fragment is recreated. The parameter arrays sit beside their
                // resource ids so the title and message can be formatted with them.
                arguments = Bundle().also { argsBundle ->
                    argsBundle.putInt("TITLE", titleRes)
                    argsBundle.putStringArray("TITLE_PARAMS",
                        titleParams
                    )
                    argsBundle.putInt("MESSAGE",
                        messageRes
                    )
                    argsBundle.putStringArray("MESSAGE_PARAMS",
                        messageParams
                    )
                    argsBundle.putInt("NO",
                        noTextRes
                    )
                    argsBundle.putInt("YES",
                        yesTextRes
                    )
                }
            }
    }
}
