/*
 * Asks whether the purchase fell inside the offer's time frame, showing that frame inside the
 * bottom question. A yes records the date and time check as passed on the preview fragment, where
 * the final checklist reads it, and moves on to the gallons check. A no leaves the flag untouched
 * and moves to the resubmission question.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils

import androidx.core.content.res.ResourcesCompat

class ReceiptReviewPurchaseBetweenTimeState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) :
    ReceiptReviewState(receiptImagePreviewFragment, context, view) {
    override fun initUI() {
        receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
        // Read once so the same string is both inserted into the message and passed for styling
        // below.
        val receiptPurchaseTimeFrame: String = receiptImagePreviewFragment.offerPurchaseTimeFrame
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvBottomText.text =
            context.getString(R.string.did_you_purchase_between_time_frame, receiptPurchaseTimeFrame)
        // The !! turns a null font into an immediate failure instead of styling with no typeface.
        val typeface =
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!
        // Receives the view, the time frame and the medium font, and runs after the text is set so
        // the frame already appears in it.
        Utils.tintTextStyleAll(
            receiptImagePreviewViewHolder.tvBottomText,
            receiptPurchaseTimeFrame,
            typeface
        )
    }

    override fun onYesClick() {
        receiptImagePreviewFragment.isDateAndTimeThere = true
        receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewIsGallonsPurchasedShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
    }

    override fun onNoClick() {
        receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewTryingResubmitReceiptState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
    }
}
