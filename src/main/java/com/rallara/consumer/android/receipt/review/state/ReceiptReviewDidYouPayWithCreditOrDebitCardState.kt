/*
 * Handles the review step that asks whether the receipt was paid by credit or debit card. It shows
 * only the yes and no buttons and the question text. Each answer tracks the choice with
 * trackReviewCardPay and then replaces the fragment's receiptReviewState with the next state.
 * Timing of the REVIEW_CARD_PAY event starts when this state is constructed.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewDidYouPayWithCreditOrDebitCardState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

    override fun initUI() {
        // Hides the retake, next-upload and continue controls so that only the yes/no answers can
        // be chosen.
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.did_you_pay_with_credit_or_debit_card)
    }

    override fun onNoClick() {
        analyticTracker.trackReviewCardPay(false)
        // Assigning receiptReviewState switches the fragment to the next step, which receives the
        // same fragment, context and the view holder's root view.
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewSorryOffersValidForCreditOrDebitCardsState(
            receiptImagePreviewFragment,
            context,
            receiptImagePreviewViewHolder.itemView
        )
    }

    override fun onYesClick() {
        analyticTracker.trackReviewCardPay(true)
        // A yes moves to the prepaid question, and the extra true argument is passed through as
        // given.
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsYourReceiptPrepaidState(
            receiptImagePreviewFragment,
            context,
            receiptImagePreviewViewHolder.itemView,
            true
        )
    }

    /**
     * Runs once for each instance, so every new card-pay state restarts the event timing.
     */
    init {
        analyticTracker.timeEvent("REVIEW_CARD_PAY")
    }
}
