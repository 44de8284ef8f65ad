/*
 * Asks whether the receipt shows the total paid, the last question before the result dialog in
 * this chain of review states. A Yes stores the answer on the shared preview fragment through
 * setTotalPaidShown. Once that flag is set, a later entry to this state shows nothing and hands
 * over to the result dialog straight away. Timing for the question starts only when it will be
 * shown, and every answer ends in ReceiptReviewListResultDialogState.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils
import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsTotalPaidShownState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(
    receiptImagePreviewFragment,
    context,
    view
) {
    init {
            // The flag is read in init as well as in initUI, so a skipped question never opens a
            // timing event.
            if (!receiptImagePreviewFragment.isTotalPaidShown) {
                analyticTracker.timeEvent("REVIEW_TOTAL_PAID")
            }
    }

    override fun initUI() {
        if (receiptImagePreviewFragment.isTotalPaidShown) {
            // Posted, so the result state replaces this one after the caller has set this one.
            receiptImagePreviewViewHolder.itemView.post {
                receiptImagePreviewFragment.setReceiptReviewState(ReceiptReviewListResultDialogState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView))
            }
            return
        }
        // Sets up the same Yes/No layout as the other question states, with the prompt for the
        // total paid.
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_total_paid_shown)
        // Sets the words for total paid inside the prompt in the medium font; !! throws if the
        // font is missing.
        Utils.tintTextStyleAll(
            receiptImagePreviewViewHolder.tvBottomText,
            context.getString(R.string.total_paid),
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
        )

    }

    /**
     * No leaves the total-paid flag as it is and still goes on to the result dialog.
     */
    override fun onNoClick() {
        analyticTracker.trackReviewTotalPaid(false)
        receiptImagePreviewFragment.setReceiptReviewState(
            ReceiptReviewListResultDialogState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        )
    }

    override fun onYesClick() {
        analyticTracker.trackReviewTotalPaid(true)
        // Setting the flag before the switch means initUI will skip this question on any later
        // pass.
        receiptImagePreviewFragment.setTotalPaidShown(true)
        receiptImagePreviewFragment.setReceiptReviewState(
            ReceiptReviewListResultDialogState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        )
    }
}
