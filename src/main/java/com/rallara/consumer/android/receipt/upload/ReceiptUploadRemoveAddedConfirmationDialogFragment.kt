/*
 * Asks the user to confirm removing a receipt that was added. The receipt travels in the fragment
 * arguments and is read back once the view exists. It is returned in the result intent only on a
 * positive answer, so the receiver knows which receipt to remove.
 */
package com.rallara.consumer.android.receipt.upload

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel

import kotlin.jvm.JvmStatic

class ReceiptUploadRemoveAddedConfirmationDialogFragment : ReceiptUploadYesNoDialogFragment() {
    companion object {
        const val RECEIPT_PARAM = "RECEIPT_PARAM"

        @JvmStatic fun newInstance(receipt: ReceiptModel) =
            ReceiptUploadRemoveAddedConfirmationDialogFragment().apply {
                arguments = bundleOf(RECEIPT_PARAM to receipt)
            }

        @JvmStatic fun startForResult(fragment: Fragment, requestCode: Int, receipt: ReceiptModel) {
            newInstance(receipt)
                .apply { setTargetFragment(fragment, requestCode) }
                .show(fragment.requireFragmentManager(), null)
        }
    }

    /**
     * Set in onViewCreated; reading it earlier, for example through getResultIntent(true), throws
     * because it is lateinit.
     */
    lateinit var receipt: ReceiptModel

    override fun getResultIntent(success: Boolean): Intent? {
        return if (success) {
            Intent().putExtra(RECEIPT_PARAM, receipt)
        } else {
            // Declining yields whatever the base class returns, without the receipt.
            super.getResultIntent(success)
        }
    }

    override fun getTitle(): CharSequence? = getString(R.string.are_you_sure_you_want_to_remove_this_receipt)

    override fun getMessage(): CharSequence? = null

    override fun getYes(): String = getString(R.string.remove)

    override fun getNo(): String? = getString(R.string.cancel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireArguments().let {
            // Throws IllegalArgumentException if the receipt argument is missing.
            receipt = requireNotNull(it.getParcelable<ReceiptModel>(RECEIPT_PARAM))
        }
    }
}
