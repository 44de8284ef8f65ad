/*
 * Handles a receipt that fails the card check. initUI turns the preview into a yes/no question
 * about paying by credit or debit card, and showDialog opens a list dialog with the card row
 * marked as failed. Both dialog buttons lead to declineOffer on the owning fragment, so closing
 * the dialog either way ends the offer.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewSorryOffersValidForCreditOrDebitCardsState(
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
            tvBottomText.setText(R.string.did_you_pay_with_credit_or_debit_card)
        }
    }

    /**
     * Cancel goes through onDialogOkClick, so dismissing and confirming the dialog behave the
     * same.
     */
    override fun onDialogCancelClick() {
        onDialogOkClick()
    }

    override fun onDialogOkClick() {
        receiptImagePreviewFragment.declineOffer()
    }

    override fun showDialog() {
        val dialogTitle: Int = R.string.sorry_offers_valid_only_for_credit_and_debit
        // Rows appear in this order: card, address, date and time, gallons, total. Only the card
        // row gets the failed icon, and the rest pass 0 and false.
        val dataList = arrayListOf<ReceiptReviewItem>()
        with(dataList) {
            add(ReceiptReviewItem(
                context.getString(R.string.card_type_and_last_four_digits),
                R.drawable.item_failed_icon
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.address_upper),
                0,
                false
            ))
            add(ReceiptReviewItem(
                context.getString(R.string.date_and_time_upper),
                0,
                false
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

        // The dialog is hosted by the parent fragment, so the !! throws if this preview fragment
        // is not nested in one. This state passes 258, while the time-window state passes 261.
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            258,
            ArrayList(dataList),
            dialogTitle,
            okRes = actionButtonText
        )
    }
}
