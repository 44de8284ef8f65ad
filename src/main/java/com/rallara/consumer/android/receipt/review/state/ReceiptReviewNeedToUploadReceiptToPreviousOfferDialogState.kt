/*
 * Handles a receipt that has to go to an earlier offer. The preview shows yes and no buttons under
 * a resubmission question, and the dialog shows no checklist, only a message and a view-history
 * button. Both dialog buttons end the same way, by asking the preview fragment to delete the
 * receipt.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewNeedToUploadReceiptToPreviousOfferDialogState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) :
    ReceiptReviewState(receiptImagePreviewFragment, context, view) {
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.are_you_trying_to_resubmit_receipt)
    }

    /**
     * Cancel is routed through OK, so dismissing the dialog also deletes the receipt rather than
     * keeping it.
     */
    override fun onDialogCancelClick() {
        onDialogOkClick()
    }

    override fun onDialogOkClick() {
        receiptImagePreviewFragment.deleteReceipt()
    }

    override fun showDialog() {
        // An empty item list is passed because this dialog explains a situation instead of
        // checking fields.
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            260,
            ArrayList(),
            R.string.you_need_to_upload_receipt_to_previous_offer,
            messageRes = R.string.open_history_to_resubmit_receipt,
            okRes = R.string.view_history
        )
    }
}
