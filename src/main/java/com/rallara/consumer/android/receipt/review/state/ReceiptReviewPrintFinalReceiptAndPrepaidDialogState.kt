/*
 * Asks whether the receipt is a final printed one or a prepaid one, using a tutorial GIF dialog
 * with continue and skip choices. Continue closes the preview through the fragment. Skip, and
 * cancel routed through it, marks the receipt as not prepaid or not at the station and moves the
 * review on. The constructor flag picks the next state, so the same dialog can sit at two points
 * in the review.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.picture.take.ReceiptPictureTakeTutorialGifFragment
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewPrintFinalReceiptAndPrepaidDialogState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View,
    private val isCameFromLetsReviewReceipt: Boolean
) :
    ReceiptReviewState(receiptImagePreviewFragment, context, view) {
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_your_receipt_prepaid_receipt)
    }

    /**
     * Dismissing the dialog counts as skipping, so the flag is set and the review still advances.
     */
    override fun onDialogCancelClick() {
        onDialogSkipClick()
    }

    override fun onDialogOkClick() {
        receiptImagePreviewFragment.onCloseClick()
    }

    override fun onDialogSkipClick() {
        receiptImagePreviewFragment.setNotPrepaidReceiptOrNotAtStation(true)
        // Coming from the lets-review entry point resumes at the address check; any other route
        // jumps to the total-paid check.
        if (isCameFromLetsReviewReceipt) receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewIsThereAddressState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        else receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewIsTotalPaidShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
    }

    override fun showDialog() {
        // requireParentFragment throws IllegalStateException when the preview has no parent
        // fragment.
        ReceiptPictureTakeTutorialGifFragment.startForResult(
            receiptImagePreviewFragment.requireParentFragment(),
            259,
            R.drawable.picture_tutorial_grocery,
            R.string.print_final_receipt_and_submit_prepaid,
            yes = R.string.continue_upper,
            no = R.string.skip_im_not_at_the_gas_station
        )

    }
}
