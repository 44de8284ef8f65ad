/*
 * Asks whether the receipt shows a date and time, as one step in a chain of review states that
 * each hand control to the next through setReceiptReviewState on the shared preview fragment.
 * Before asking, the init block checks the transaction timestamp and date/time flag already held
 * by the fragment, and may move on to the gallons or purchase-window question at once. When it
 * does ask, Yes records the date/time flag and goes to the purchase-window check. No goes to the
 * gallons question or the whole-receipt question, depending on whether the fragment has already
 * asked the latter.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils
import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsThereDateAndTimeState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(
    receiptImagePreviewFragment,
    context,
    view
) {
    init {
        // Check for nonsense-date and skip to next State
        if (receiptImagePreviewFragment.isNonsenseDateTime(receiptImagePreviewFragment.getmTransactionTimestamp())) {
            // A timestamp the fragment rejects as nonsense skips both the date question and the
            // purchase-window check, and starts no timing event.
            receiptImagePreviewFragment.setReceiptReviewState(
                    ReceiptReviewIsGallonsPurchasedShownState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                    )
            )
        // Check to see if the transaction date/time is within the offer purchase time frame
        } else if (receiptImagePreviewFragment.isDateAndTimeThere && receiptImagePreviewFragment.withinOfferPurchaseTimeFrame(
                receiptImagePreviewFragment.getmTransactionTimestamp()
            )
        ) {
            // A date already confirmed and inside the offer window needs no further time
            // questions, so the flow goes straight to gallons.
            receiptImagePreviewFragment.setReceiptReviewState(ReceiptReviewIsGallonsPurchasedShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView))
        } else if (receiptImagePreviewFragment.isDateAndTimeThere) {
            // A date already confirmed but outside the offer window is passed to the
            // purchase-window state to deal with.
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewPurchaseBetweenTimeState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                )
            )
        } else {
            // Timing starts only when this state will actually ask its question, so the event is
            // not opened for the states the init block skipped.
            analyticTracker.timeEvent("REVIEW_DATETIME")
        }
    }

    /**
     * Shows only the Yes and No buttons with the date/time prompt, hiding Retake, Next Upload and
     * Continue left over from earlier states.
     */
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_there_date_and_time)
        // Sets the word for date inside the prompt in the medium font; the !! throws if that font
        // resource cannot be loaded.
        Utils.tintTextStyleAll(
            receiptImagePreviewViewHolder.tvBottomText,
            context.getString(R.string.date),
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
        )
        // Does the same for the word for time, so both key words in the prompt stand out.
        Utils.tintTextStyleAll(
            receiptImagePreviewViewHolder.tvBottomText,
            context.getString(R.string.time),
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
        )

    }

    /**
     * With no date and time on the receipt, the whole-receipt question is asked unless the
     * fragment's flag shows it has already been answered, in which case review moves on to
     * gallons.
     */
    override fun onNoClick() {
        analyticTracker.trackReviewDateTime(false)
        if (receiptImagePreviewFragment.isEntireReceiptInPictureQuestionAsked) {
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsGallonsPurchasedShownState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView
                )
            )
        } else {
            receiptImagePreviewFragment.setReceiptReviewState(
                ReceiptReviewIsEntireReceiptInPictureState(
                    receiptImagePreviewFragment,
                    context,
                    receiptImagePreviewViewHolder.itemView, false
                )
            )
        }
    }

    /**
     * Records on the fragment that the date and time are present before moving on to the
     * purchase-window state.
     */
    override fun onYesClick() {
        analyticTracker.trackReviewDateTime(true)
        receiptImagePreviewFragment.setDateAndTimeThere(true)
        receiptImagePreviewFragment.setReceiptReviewState(
            ReceiptReviewPurchaseBetweenTimeState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        )
    }

}
