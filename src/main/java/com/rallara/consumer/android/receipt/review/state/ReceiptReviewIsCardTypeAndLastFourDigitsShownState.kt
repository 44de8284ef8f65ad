/*
 * Runs the review step that asks whether the card type and last four digits are visible on the
 * receipt. It is one state in a flow the fragment swaps through its receiptReviewState property.
 * Building the state can skip the question at once by handing the fragment the next state;
 * otherwise initUI turns the shared view holder into a yes/no prompt. Each answer sends an
 * analytics result and installs the next state: Yes records the flag and goes to the address
 * question, and No goes to the credit-or-debit question.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.quadtree.QTUtils

import androidx.core.content.res.ResourcesCompat

class ReceiptReviewIsCardTypeAndLastFourDigitsShownState(receiptImagePreviewFragment: ReceiptImagePreviewChildFragment, context: Context, view: View) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

  /**
   * The checks run as soon as the state is built, so an answer given earlier or a cash payment
   * skips the prompt. The analytics timer starts only when the question will actually be shown.
   */
  init {
    if (receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown) {
      receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsThereAddressState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
    } else {
      // Example: a cash total of 12.5 passes the check and moves to the credit-or-debit question,
      // while null or 0.0 keeps this question.
      val totalPaid = receiptImagePreviewFragment.getCashTotalPaid()
      if (totalPaid != null && QTUtils.doubleGrater(totalPaid, 0.0)) {
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewDidYouPayWithCreditOrDebitCardState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
      } else {
        analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
      }
    }
  }

  override fun initUI() {
    receiptImagePreviewViewHolder.tvRetake.visibility = View.GONE
    receiptImagePreviewViewHolder.tvNextUpload.visibility = View.GONE
    receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
    receiptImagePreviewViewHolder.tvYesButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvNoButton.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.visibility = View.VISIBLE
    receiptImagePreviewViewHolder.tvBottomText.setText(R.string.is_card_type_and_last_four_digits_shown)
    // Restyles the card-type phrase, and then the four-digit phrase, in the prompt with the medium
    // font. The !! throws if getFont returns null.
    Utils.tintTextStyleAll(receiptImagePreviewViewHolder.tvBottomText, context.getString(R.string.card_type), ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!)
    Utils.tintTextStyleAll(receiptImagePreviewViewHolder.tvBottomText, context.getString(R.string.four_digits), ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)!!)
  }

  override fun onYesClick() {
    analyticTracker.trackReviewCardVisible(true)
    // Only Yes stores the flag, so after a No the question can be asked again when this state is
    // rebuilt.
    receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown = true
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsThereAddressState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
  }

  override fun onNoClick() {
    analyticTracker.trackReviewCardVisible(false)
    receiptImagePreviewFragment.receiptReviewState = ReceiptReviewDidYouPayWithCreditOrDebitCardState(receiptImagePreviewFragment, context, receiptImagePreviewViewHolder.itemView)
  }
}
