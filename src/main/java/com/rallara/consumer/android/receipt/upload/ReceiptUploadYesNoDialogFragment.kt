/*
 * Receipt-upload flavour of the yes/no dialog: it supplies its own layout and makes a close icon
 * behave like pressing back. The factory stores four string resource ids in the arguments under
 * fixed keys. startForResult shows the dialog with the caller as target fragment and request code.
 * The class is open so subclasses can override the text getters.
 */
package com.rallara.consumer.android.receipt.upload

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.rallara.consumer.android.R
import com.rallara.consumer.android.YesNoDialogFragment
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

import kotlin.jvm.JvmStatic

open class ReceiptUploadYesNoDialogFragment : YesNoDialogFragment() {
    companion object {
        @JvmStatic fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes yesRes: Int,
            @StringRes noRes: Int
        ) = ReceiptUploadYesNoDialogFragment().apply {
            arguments =
                Bundle().apply {
                    putInt("TITLE", titleRes)
                    putInt("MESSAGE", messageRes)
                    putInt("YES", yesRes)
                    putInt("NO", noRes)
                }
        }

        @JvmStatic fun startForResult(
            fragment: Fragment,
            requestCode: Int,
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes yesRes: Int,
            @StringRes noRes: Int
        ) {
            newInstance(titleRes, messageRes, yesRes, noRes)
                .apply { setTargetFragment(fragment, requestCode) }
                .show(fragment.requireFragmentManager(), null)
        }
    }

    override fun initViewsAndListeners(view: View) {
        // Runs the base setup first, then binds the close icon; the layout returned below must
        // contain that view id.
        super.initViewsAndListeners(view)
        view.findViewById<View>(R.id.dialog_receipt_upload_yes_no_close_iv).setSafeClickListener { onBackPressed() }
    }

    override fun getLayoutResource(): Int = R.layout.dialog_fragment_receipt_upload_yes_no
}
