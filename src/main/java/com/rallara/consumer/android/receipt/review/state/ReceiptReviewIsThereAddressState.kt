/*
 * Asks whether the receipt shows an address, as one state in the review flow held in the
 * fragment's receiptReviewState. Building the state skips to the date-and-time question when the
 * fragment already has isAddressThere set. Otherwise it starts the analytics timer for this
 * prompt. Both answers lead to the date-and-time question and differ only in the analytics value
 * sent and in Yes setting isAddressThere.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils

import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsThereAddressState(receiptImagePreviewFragment: ReceiptImagePreviewChildFragment, context: Context, view: View) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {
  init {
    if (receiptImagePreviewFragment.isAddressThere) {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsThereDateAndTimeState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    } else {
      analyticTracker.timeEvent("REVIEW_ADDRESS")
    }
  }

  override fun initUI() {
    receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
    receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
    receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
    receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_there_address)
    // Restyles the address phrase in the prompt with the medium font; the !! throws if getFont
    // returns null.
    Utils.tintTextStyleAll(receiptImagePreviewViewHolder.tvBottomText, context.getString(R.string.address), ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!)
  }

  override fun onYesClick() {
    analyticTracker.trackReviewAddress(true)
    // Only Yes sets the flag, so after a No the question is asked again if this state is rebuilt.
    receiptImagePreviewFragment.isAddressThere = true
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsThereDateAndTimeState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
  }

  override fun onNoClick() {
    analyticTracker.trackReviewAddress(false)
    // Moves on to date and time without changing isAddressThere.
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsThereDateAndTimeState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
  }
}
