/*
 * Asks whether the gallons purchased appear on the receipt, as one state in the review flow that
 * the fragment holds in receiptReviewState. If the fragment already records the gallons as shown,
 * building the state moves straight to the total-paid question. Otherwise it starts the analytics
 * timer and keeps this prompt, which initUI lays out as a yes/no question. A Yes stores the answer
 * on the fragment and goes to total paid, while a No branches on whether the receipt may be
 * prepaid.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils

import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsGallonsPurchasedShownState(receiptImagePreviewFragment: ReceiptImagePreviewChildFragment, context: Context, view: View) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {
  init {
    // An earlier Yes is not asked again when this state is rebuilt; the fragment gets the
    // total-paid state instead.
    if (receiptImagePreviewFragment.isGallonsPurchasedShown) {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsTotalPaidShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    } else {
      analyticTracker.timeEvent("REVIEW_GALLONS")
    }
  }

  override fun initUI() {
    receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
    receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
    receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
    receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_gallons_purchased_shown)
    Utils.tintTextStyleAll(receiptImagePreviewViewHolder.tvBottomText, context.getString(R.string.gallons_purchased), ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!)
  }

  override fun onYesClick() {
    analyticTracker.trackReviewGallons(true)
    // Only Yes sets the flag; a No leaves it unchanged.
    receiptImagePreviewFragment.isGallonsPurchasedShown = true
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsTotalPaidShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
  }

  override fun onNoClick() {
    analyticTracker.trackReviewGallons(false)
    // If the receipt is not prepaid or the user is not at the station, the flow goes to total
    // paid. Otherwise it asks the prepaid question and passes false as that state's last argument.
    if (receiptImagePreviewFragment.isNotPrepaidReceiptOrNotAtStation()) {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsTotalPaidShownState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    } else {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsYourReceiptPrepaidState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView, false)
    }
  }
}
