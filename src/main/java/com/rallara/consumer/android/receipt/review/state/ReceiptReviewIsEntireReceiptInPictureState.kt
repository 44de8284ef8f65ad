/*
 * Asks the user whether the whole receipt fits in the photo, as one state in the review flow the
 * fragment holds in receiptReviewState. Building the state marks the question as asked on the
 * fragment and starts an analytics timer. initUI then turns the shared view holder into a yes/no
 * prompt. The isCameFromLetsReviewReceipt constructor flag picks which question follows a Yes, and
 * after a No it is passed on unchanged to the retake state.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils

import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsEntireReceiptInPictureState(receiptImagePreviewFragment: ReceiptImagePreviewChildFragment, context: Context, view: View, private val isCameFromLetsReviewReceipt: Boolean) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {
  init {
    analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
    // The flag is set when the state is built, before any answer, so it is true even if the user
    // never taps Yes or No.
    receiptImagePreviewFragment.isEntireReceiptInPictureQuestionAsked = true
  }

  override fun initUI() {
    receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE

    receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
    receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
    receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_entire_receipt_in_picture)
    // Restyles the entire-receipt phrase in the prompt with the medium font.
    Utils.tintTextStyleAll(receiptImagePreviewViewHolder.tvBottomText, context.getString(R.string.entire_receipt), ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!)
  }

  override fun onYesClick() {
    analyticTracker.trackReviewEntireReceipt(true)
    // True continues with the card-type question; false continues with the gallons question.
    if (isCameFromLetsReviewReceipt) {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsCardTypeAndLastFourDigitsShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    } else {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsGallonsPurchasedShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    }
  }

  override fun onNoClick() {
    analyticTracker.trackReviewEntireReceipt(false)
    // A No leads to the retake-picture state and carries the same isCameFromLetsReviewReceipt
    // value.
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewWouldYouLikeRetakePictureState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView, isCameFromLetsReviewReceipt)
  }
}
