/*
 * Asks whether the user is resubmitting a receipt and branches on the answer by replacing the
 * fragment's receiptReviewState. Yes moves to the previous-offer upload dialog state, and no moves
 * to the time-window rejection state. Each next state is built on this holder's itemView, so it
 * works on the same screen widgets as this one.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewTryingResubmitReceiptState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

    override fun initUI() {
        with(receiptImagePreviewViewHolder) {
            tvRetake.visibility = View.GONE
            tvNextUpload.visibility = View.GONE
            tvContinueButton.visibility = View.GONE
            tvYesButton.visibility = View.VISIBLE
            tvNoButton.visibility = View.VISIBLE
            tvBottomText.visibility = View.VISIBLE
            // Uses the same resubmit prompt as the time-window state that a no answer leads to.
            tvBottomText.setText(R.string.are_you_trying_to_resubmit_receipt)
        }
    }

    override fun onYesClick() {
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewNeedToUploadReceiptToPreviousOfferDialogState(
            receiptImagePreviewFragment,
            context,
            receiptImagePreviewViewHolder.itemView)
    }

    override fun onNoClick() {
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewSorryOffersValidForPurchasesInTimeWindowState(
            receiptImagePreviewFragment,
            context,
            receiptImagePreviewViewHolder.itemView)
    }
}
