/*
 * Opens the receipt review flow with a single Continue screen. Its init block clears the stored
 * reconfirm-dialog status in the app preferences, so each review pass starts from a clean record.
 * Continue then picks the first question from how the picture was taken. An auto-taken picture
 * goes to the card-type and last-four-digits question. Any other picture goes to the whole-receipt
 * question, with the flag set to true.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils
import androidx.core.content.res.ResourcesCompat

class ReceiptReviewLetsReviewReceiptState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(
    receiptImagePreviewFragment,
    context,
    view
) {
    init {
        // Runs once for each new state object, before any question state in the flow can record a
        // reconfirm-dialog status.
        App.getPrefsManager().clearReceiptReviewFlowReconfirmDialogStatus()
    }

    /**
     * Unlike the question states, this screen hides Yes and No and shows only Continue under the
     * review prompt.
     */
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setVisibility(View.VISIBLE)
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.lets_review_your_receipt)
        // Sets the word for review inside the prompt in the medium font; !! throws if the font
        // cannot be loaded.
        Utils.tintTextStyleAll(
            receiptImagePreviewViewHolder.tvBottomText,
            context.getString(R.string.review),
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
        )

    }

    override fun onContinueClick() {
        // The fragment's auto-taken flag decides the branch, so the whole-receipt question is
        // skipped only for pictures taken automatically.
        if (receiptImagePreviewFragment.isReceiptPictureAutoTaken) {
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsCardTypeAndLastFourDigitsShownState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                )
            )
        } else {
            // Passes true as the last argument, in the same place where the date/time state's No
            // handler passes false.
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsEntireReceiptInPictureState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView, true
                )
            )
        }
    }
}
