/*
 * Offers a guided walk-through before the review. The dialog lists the five fields a receipt must
 * show, each with a pending icon, and lets the user either start the step-by-step checks or skip
 * them. Each choice saves a different value through the app's prefs manager before it replaces the
 * fragment's review state, so the preference is written before the next state starts. OK starts at
 * the card-type check for an auto-taken picture and at the entire-receipt check otherwise; skip
 * and cancel go to the retake-or-upload state.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewReconfirmReceiptState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) :
    ReceiptReviewState(receiptImagePreviewFragment, context, view) {
    override fun initUI() {
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.GONE
        receiptImagePreviewViewHolder.tvRetake.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.VISIBLE
    }

    /**
     * Cancel behaves as skip, so dismissing the dialog also saves the skip status.
     */
    override fun onDialogCancelClick() {
        onDialogSkipClick()
    }

    override fun onDialogOkClick() {
        // Saved first, so it is stored whichever state follows.
        App.getPrefsManager().saveReceiptReviewFlowReconfirmDialogStatus(1)
        // An auto-taken picture skips the whole-receipt check and starts at the card-type check; a
        // manual one starts at the whole-receipt check, with true passed to that state's
        // constructor.
        if (receiptImagePreviewFragment.isReceiptPictureAutoTaken) receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewIsCardTypeAndLastFourDigitsShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        else receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewIsEntireReceiptInPictureState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView,
                true
            )
    }

    override fun onDialogSkipClick() {
        App.getPrefsManager().saveReceiptReviewFlowReconfirmDialogStatus(2)
        receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewRetakeUploadState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )

    }

    override fun showDialog() {
        // The rows follow the same order as the pass-fail list in the list-result dialog, and all
        // are pending here because nothing has been checked yet.
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            257,
            arrayListOf(
                ReceiptReviewItem(
                    context.getString(R.string.card_type_and_last_four_digits),
                    R.drawable.item_pending_icon
                ),
                ReceiptReviewItem(
                    context.getString(R.string.address_upper),
                    R.drawable.item_pending_icon
                ),
                ReceiptReviewItem(
                    context.getString(R.string.date_and_time_upper),
                    R.drawable.item_pending_icon
                ),
                ReceiptReviewItem(
                    context.getString(R.string.gallons_purchased_upper),
                    R.drawable.item_pending_icon
                ),
                ReceiptReviewItem(
                    context.getString(R.string.total_paid_upper),
                    R.drawable.item_pending_icon
                )
            ),
            R.string.make_sure_following_are_shown_on_receipt,
            okRes = R.string.walk_me_through_it,
            skipRes = R.string.skip_and_do_not_show_again
        )
    }
}
