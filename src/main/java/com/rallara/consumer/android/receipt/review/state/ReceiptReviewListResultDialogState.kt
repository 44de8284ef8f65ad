/*
 * Runs the last step of a receipt review. It swaps the preview's question controls for the retake
 * and next-upload buttons, then opens a checklist dialog that marks five receipt checks as passed
 * or failed. Those results come from flags on the preview fragment that earlier review states set,
 * so the summary is only accurate once those states have run. The dialog's buttons come back
 * through the three click handlers, which either hand off to the fragment to upload, attach or
 * retake, or replace the fragment's current review state.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewListResultDialogState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) :
    ReceiptReviewState(receiptImagePreviewFragment, context, view) {
    /**
     * The bottom prompt and answer buttons are hidden because the answers are already in, leaving
     * only retake and next-upload on the preview.
     */
    override fun initUI() {
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.GONE
        receiptImagePreviewViewHolder.tvRetake.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.VISIBLE
    }

    /**
     * Cancel does not retake directly; it moves the fragment to the retake-or-upload state so the
     * user can still choose.
     */
    override fun onDialogCancelClick() {
        receiptImagePreviewFragment.receiptReviewState =
            ReceiptReviewRetakeUploadState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
    }

    /**
     * The same OK button either finishes an attachment flow or starts a plain upload, matching the
     * label chosen in showDialog.
     */
    override fun onDialogOkClick() {
        if (receiptImagePreviewFragment.isAttachmentsFlow) {
            receiptImagePreviewFragment.doneWithAttachingReceipts()
        } else {
            receiptImagePreviewFragment.uploadReceiptNoAttachmentsFlow()
        }
    }

    override fun onDialogSkipClick() {
        receiptImagePreviewFragment.retake()
    }

    override fun showDialog() {
        // True only when all five checks passed; a single false flag, say a missing address, makes
        // it false.
        val isAllProblemsIndentified =
            (receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown && receiptImagePreviewFragment.isAddressThere
                    && receiptImagePreviewFragment.isDateAndTimeThere && receiptImagePreviewFragment.isGallonsPurchasedShown
                    && receiptImagePreviewFragment.isTotalPaidShown)

        // With that missing address, the heading becomes the some-things-are-missing text and the
        // address row below gets the failed icon.
        val existedProblems =
            if (isAllProblemsIndentified) R.string.looks_like_nothing_is_missing else R.string.some_things_are_missing_but_we_will_review

        val problems = ArrayList<ReceiptReviewItem>()
        problems.add(
            ReceiptReviewItem(
                context.getString(R.string.card_type_and_last_four_digits),
                if (receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown) R.drawable.item_passed_icon else R.drawable.item_failed_icon
            )
        )
        problems.add(
            ReceiptReviewItem(
                context.getString(R.string.address_upper),
                if (receiptImagePreviewFragment.isAddressThere) R.drawable.item_passed_icon else R.drawable.item_failed_icon
            )
        )
        problems.add(
            ReceiptReviewItem(
                context.getString(R.string.date_and_time_upper),
                if (receiptImagePreviewFragment.isDateAndTimeThere) R.drawable.item_passed_icon else R.drawable.item_failed_icon
            )
        )
        problems.add(
            ReceiptReviewItem(
                context.getString(R.string.gallons_purchased_upper),
                if (receiptImagePreviewFragment.isGallonsPurchasedShown) R.drawable.item_passed_icon else R.drawable.item_failed_icon
            )
        )
        problems.add(
            ReceiptReviewItem(
                context.getString(R.string.total_paid_upper),
                if (receiptImagePreviewFragment.isTotalPaidShown) R.drawable.item_passed_icon else R.drawable.item_failed_icon
            )
        )

        val okButtonText =
            if (receiptImagePreviewFragment.isAttachmentsFlow) R.string.attach_receipt else R.string.upload
        // The retake label is offered only when nothing failed; otherwise -1 is passed in place of
        // a string resource.
        val cancelButtonText = if (isAllProblemsIndentified) R.string.retake_picture else -1

        // The dialog is started against the parent fragment, and the !! throws if the preview
        // fragment has no parent.
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            262,
            ArrayList(problems),
            existedProblems,
            okRes = okButtonText,
            skipRes = cancelButtonText
        )
    }
}
