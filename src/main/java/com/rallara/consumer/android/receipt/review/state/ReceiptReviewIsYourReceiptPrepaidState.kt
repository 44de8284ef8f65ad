/*
 * Asks whether the receipt is a prepaid receipt. The answer sends the flow either to a dialog
 * about printing the final receipt or on to the next question. The constructor flag
 * isCameFromLetsReviewReceipt records which route led here. No uses it to pick between the address
 * question and the total-paid question, and Yes passes it unchanged to the dialog state. A No also
 * sets a flag on the shared preview fragment before moving on.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewIsYourReceiptPrepaidState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View,
    private val isCameFromLetsReviewReceipt: Boolean
) : ReceiptReviewState(
    receiptImagePreviewFragment,
    context,
    view
) {
    init {
        // Unlike the date and total-paid states, this one always starts its timing event, because
        // it has no skip path.
        analyticTracker.timeEvent("REVIEW_PREPAID")
    }

    /**
     * Shows the prepaid question with Yes and No, and hides Retake, Next Upload and Continue.
     */
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_your_receipt_prepaid_receipt)
    }
    override fun onNoClick() {
        analyticTracker.trackReviewPrepaid(false)
        // The flag is set before the branch, so it holds on both paths that follow.
        receiptImagePreviewFragment.setNotPrepaidReceiptOrNotAtStation(true)
        // Coming from the opening review screen leads to the address question; any other route
        // goes on to the total-paid question.
        if (isCameFromLetsReviewReceipt) {
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsThereAddressState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                )
            )
        } else {
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsTotalPaidShownState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                )
            )
        }
    }

    /**
     * Yes tracks the answer and hands the route flag on, so the dialog state can choose its own
     * next step from it.
     */
    override fun onYesClick() {
        analyticTracker.trackReviewPrepaid(true)
        receiptImagePreviewFragment.setReceiptReviewState(
            ReceiptReviewPrintFinalReceiptAndPrepaidDialogState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView,
                isCameFromLetsReviewReceipt
            )
        )
    }

}
