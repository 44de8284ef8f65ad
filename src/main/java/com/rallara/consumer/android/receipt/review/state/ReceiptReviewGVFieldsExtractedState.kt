/*
 * Drives the review step shown after fields have been extracted from the receipt. Its view shows
 * only the retake and next-upload controls. showDialog opens a checklist dialog with one entry per
 * required field, marked passed or unknown from five flags on the fragment. The dialog callbacks
 * decide the outcome: OK attaches or uploads depending on the flow, skip moves to a further review
 * state chosen by how the picture was taken, and cancel returns to the retake/upload state. The
 * flags are read again each time showDialog runs.
 */
package com.rallara.consumer.android.receipt.review.state

import android.content.Context
import android.view.View
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.preview.ReceiptImagePreviewChildFragment
import com.rallara.consumer.android.receipt.review.ReceiptReviewItemsDialogFragment
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.receipt.review.state.base.ReceiptReviewState

class ReceiptReviewGVFieldsExtractedState(
    receiptImagePreviewFragment: ReceiptImagePreviewChildFragment,
    context: Context,
    view: View
) : ReceiptReviewState(receiptImagePreviewFragment, context, view) {

    override fun initUI() {
        // Hides the yes/no, continue and bottom text views first, so nothing left over from an
        // earlier question state stays visible.
        receiptImagePreviewViewHolder.tvYesButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvNoButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvContinueButton.visibility = View.GONE
        receiptImagePreviewViewHolder.tvBottomText.visibility = View.GONE

        receiptImagePreviewViewHolder.tvRetake.visibility = View.VISIBLE
        receiptImagePreviewViewHolder.tvNextUpload.visibility = View.VISIBLE
    }

    override fun onDialogCancelClick() {
        // Cancel abandons this result and returns to the retake/upload choice.
        receiptImagePreviewFragment.receiptReviewState = ReceiptReviewRetakeUploadState(
            receiptImagePreviewFragment,
            context,
            receiptImagePreviewViewHolder.itemView
        )
    }

    override fun onDialogOkClick() {
        // Neither branch changes receiptReviewState here; the fragment methods take over from this
        // point.
        if (receiptImagePreviewFragment.isAttachmentsFlow) {
            receiptImagePreviewFragment.doneWithAttachingReceipts()
        } else {
            receiptImagePreviewFragment.uploadReceiptNoAttachmentsFlow()
        }
    }

    override fun onDialogSkipClick() {
        // An auto-taken picture goes straight to checking the card type and last four digits. A
        // manually taken picture starts instead from whether the entire receipt is in the picture.
        if (receiptImagePreviewFragment.isReceiptPictureAutoTaken) {
            receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsCardTypeAndLastFourDigitsShownState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView
            )
        } else {
            receiptImagePreviewFragment.receiptReviewState = ReceiptReviewIsEntireReceiptInPictureState(
                receiptImagePreviewFragment,
                context,
                receiptImagePreviewViewHolder.itemView,
                true
            )
        }
    }

    override fun showDialog() {
        // Example: if only isTotalPaidShown is false, allFieldsExtracted is false. The title then
        // asks the user to make sure these are shown, total paid gets the unknown icon and a skip
        // button is offered.
        val allFieldsExtracted =
            receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown &&
                    receiptImagePreviewFragment.isAddressThere &&
                    receiptImagePreviewFragment.isDateAndTimeThere &&
                    receiptImagePreviewFragment.isGallonsPurchasedShown &&
                    receiptImagePreviewFragment.isTotalPaidShown

        val titleRes = if (allFieldsExtracted) R.string.looks_like_nothing_is_missing
        else R.string.make_sure_these_are_shown_on_receipt

        // Items are added in a fixed order: card, address, date and time, gallons, total paid.
        // Each uses the passed icon when its flag is true and the unknown icon otherwise.
        val items = ArrayList<ReceiptReviewItem>()

        items.add(
            ReceiptReviewItem(
                context.getString(R.string.card_type_and_last_four_digits),
                if (receiptImagePreviewFragment.isCardTypeAndLastFourDigitsShown) R.drawable.item_passed_icon
                else R.drawable.item_unknown_icon
            )
        )
        items.add(
            ReceiptReviewItem(
                context.getString(R.string.address_upper),
                if (receiptImagePreviewFragment.isAddressThere) R.drawable.item_passed_icon
                else R.drawable.item_unknown_icon
            )
        )
        items.add(
            ReceiptReviewItem(
                context.getString(R.string.date_and_time_upper),
                if (receiptImagePreviewFragment.isDateAndTimeThere) R.drawable.item_passed_icon
                else R.drawable.item_unknown_icon
            )
        )
        items.add(
            ReceiptReviewItem(
                context.getString(R.string.gallons_purchased_upper),
                if (receiptImagePreviewFragment.isGallonsPurchasedShown) R.drawable.item_passed_icon
                else R.drawable.item_unknown_icon
            )
        )
        items.add(
            ReceiptReviewItem(
                context.getString(R.string.total_paid_upper),
                if (receiptImagePreviewFragment.isTotalPaidShown) R.drawable.item_passed_icon
                else R.drawable.item_unknown_icon
            )
        )

        // The OK label follows the same isAttachmentsFlow check as onDialogOkClick.
        // parentFragment!! throws NullPointerException unless the preview fragment has a parent
        // fragment. When every field is present, takeUnless yields null and the elvis operator
        // passes -1 as skipRes.
        val okButtonTextRes = if (receiptImagePreviewFragment.isAttachmentsFlow) R.string.attach_receipt
        else R.string.upload

        // The skip button is only offered while some field is still missing
        ReceiptReviewItemsDialogFragment.startForResult(
            receiptImagePreviewFragment.parentFragment!!,
            256,
            ArrayList(items),
            titleRes,
            okRes = okButtonTextRes,
            skipRes = R.string.review_receipt.takeUnless { allFieldsExtracted } ?: -1
        )
    }
}
