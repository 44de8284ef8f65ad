/*
 * Puts the receipt preview into its retake-or-upload-next layout. initUI hides the yes, no and
 * continue buttons and the bottom prompt, and shows only the retake and next-upload actions. No
 * click handlers are overridden, so they fall to ReceiptReviewState.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewRetakeUploadState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

    override fun initUI() {
        with(receiptImagePreviewViewHolder) {
            tvYesButton.visibility = View.GONE
            tvNoButton.visibility = View.GONE
            tvContinueButton.visibility = View.GONE
            tvBottomText.visibility = View.GONE
            tvRetake.visibility = View.VISIBLE
            tvNextUpload.visibility = View.VISIBLE
        }
    }
}
