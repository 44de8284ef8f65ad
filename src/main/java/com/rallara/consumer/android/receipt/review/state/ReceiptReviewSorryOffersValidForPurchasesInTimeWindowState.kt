/*
 * Handles a receipt whose purchase falls outside the offer's time window. initUI asks whether the
 * user is trying to resubmit a receipt, and showDialog lists the receipt fields with only date and
 * time marked as failed. ReceiptReviewTryingResubmitReceiptState switches to this state when the
 * user answers no. Both dialog buttons call declineOffer on the owning fragment.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewSorryOffersValidForPurchasesInTimeWindowState(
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
            tvBottomText.setText(R.string.are_you_trying_to_resubmit_receipt)
        }
    }

    /**
     * Cancel reuses the OK path, so the dialog has a single outcome: the offer is declined.
     */
    override fun onDialogCancelClick() {
        onDialogOkClick()
    }

    override fun onDialogOkClick() {
        receiptImagePreviewFragment.declineOffer()
    }

    override fun showDialog() {
        val dialogTitle: Int = R.string.sorry_offers_are_valid_only_for_purchases_in_time_window
        // These are the same five rows, in the same order, as the card-type dialog. Here the date
        // and time row carries the failed icon, and the card row passes 0 and false.
        val dataList = arrayListOf<ReceiptReviewItem>()
        with(dataList) {
            add(ReceiptReviewItem(
                context.getString(R.string.card_type_and_last_four_digits),
                0,
                false
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.address_upper),
                0,
                false
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.date_and_time_upper),
                R.drawable.item_failed_icon
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.gallons_purchased_upper),
                0,
                false
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.total_paid_upper),
                0,
                false
            ))
        }
        val actionButtonText: Int = R.string.back_to_offers

        // The !! needs a parent fragment to succeed. This state passes 261, while the card-type
        // state passes 258.
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            261,
            ArrayList(dataList),
            dialogTitle,
            okRes = actionButtonText
        )
    }
}
