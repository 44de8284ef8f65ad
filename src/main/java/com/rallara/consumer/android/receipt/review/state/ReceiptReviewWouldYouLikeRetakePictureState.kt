/*
 * Asks whether the user wants to retake the receipt photo and tracks the answer. Construction
 * starts a timed REVIEW_RETAKE_PIC event, and each click records the choice before acting on it.
 * Yes hands off to the fragment's retake. No moves to the next review question, which is chosen by
 * the isCameFromLetsReviewReceipt flag passed in at construction.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils
import androidx.core.content.res.ResourcesCompat

class ReceiptReviewWouldYouLikeRetakePictureState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View,
    private val isCameFromLetsReviewReceipt: Boolean
) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

    /**
     * Runs once per instance, before any click can call trackReviewRetakePic.
     */
    init {
        analyticTracker.timeEvent("REVIEW_RETAKE_PIC")
    }

    override fun initUI() {
        with(receiptImagePreviewViewHolder) {
            tvRetake.visibility = View.GONE
            tvNextUpload.visibility = View.GONE
            tvContinueButton.visibility = View.GONE
            tvYesButton.visibility = View.VISIBLE
            tvNoButton.visibility = View.VISIBLE
            tvBottomText.visibility = View.VISIBLE
            tvBottomText.setText(R.string.would_you_like_to_retake_picture)
            // The retake phrase within the prompt is passed with the medium font to
            // Utils.tintTextStyleAll. The !! on getFont throws if the font resource cannot be
            // loaded.
            val highlightedText = context.getString(R.string.retake_the_picture)
            val typeface: Typeface = ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
            Utils.tintTextStyleAll(tvBottomText, highlightedText, typeface)
        }
    }

    override fun onYesClick() {
        analyticTracker.trackReviewRetakePic(true)
        receiptImagePreviewFragment.retake()
    }

    override fun onNoClick() {
        analyticTracker.trackReviewRetakePic(false)
        // True sends the flow to the card-type question and false to the gallons question. Both
        // reuse the same holder view.
        if (isCameFromLetsReviewReceipt) {
            receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsCardTypeAndLastFourDigitsShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView)
        } else {
            receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsGallonsPurchasedShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView)
        }
    }
}
