/*
 * Lists the closed set of actions for receipt preview: some are plain signals with no payload, and
 * the rest ask for a dialog described by a ReceiptReviewRebrandArgs. Three dialog actions build
 * their args from default arguments, so creating them with no parameters gives fixed string and
 * drawable resources. The two review actions have no default, so whoever emits them must build the
 * args. Because the interface is sealed, a `when` over it can be exhaustive, so adding a case
 * makes every such `when` handle it.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandArgs
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandItem

sealed interface ReceiptPreviewUiAction {

    data object ScanReceiptLocally : ReceiptPreviewUiAction

    data object ScanReceiptCloud : ReceiptPreviewUiAction

    /**
     * The default args pass an empty item list, so this dialog has only a title, a message and an
     * OK label.
     */
    data class ShowNeedToUploadReceiptToPreviousOfferDialog(
        val args: ReceiptReviewRebrandArgs = ReceiptReviewRebrandArgs(
            listOf(),
            titleRes = R.string.you_need_to_upload_receipt_to_previous_offer,
            messageRes = R.string.open_history_to_resubmit_receipt,
            okRes = R.string.view_history,
        )
    ) : ReceiptPreviewUiAction

    /**
     * There are five fixed rows, and only the card row sets iconRes. No messageRes is passed, so
     * it takes whatever default ReceiptReviewRebrandArgs declares.
     */
    data class ShowOfferValidForCreditOrDebitCardDialog(
        val args: ReceiptReviewRebrandArgs = ReceiptReviewRebrandArgs(
            listOf(
                ReceiptReviewRebrandItem(
                    textRes = R.string.card_type_and_last_four_digits,
                    iconRes = R.drawable.ic_item_failed
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.address_upper
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.date_and_time_upper
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.gallons_purchased_upper
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.total_paid_upper
                ),
            ),
            titleRes = R.string.sorry_offers_valid_only_for_credit_and_debit,
            okRes = R.string.back_to_offers,
        )
    ) : ReceiptPreviewUiAction

    /**
     * It has the same five rows as the card dialog, but the icon moves to the date-and-time row.
     * Keep the row order matched between the two lists when editing either.
     */
    data class ShowSorryOffersValidForPurchasesInTimeWindowState(
        val args: ReceiptReviewRebrandArgs = ReceiptReviewRebrandArgs(
            listOf(
                ReceiptReviewRebrandItem(
                    textRes = R.string.card_type_and_last_four_digits,
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.address_upper
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.date_and_time_upper,
                    iconRes = R.drawable.ic_item_failed
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.gallons_purchased_upper
                ),
                ReceiptReviewRebrandItem(
                    textRes = R.string.total_paid_upper
                ),
            ),
            titleRes = R.string.sorry_offers_are_valid_only_for_purchases_in_time_window_rebrand,
            okRes = R.string.back_to_offers,
        )
    ) : ReceiptPreviewUiAction

    data object Retake : ReceiptPreviewUiAction

    data object Close : ReceiptPreviewUiAction

    data class ShowReviewItemsDialog(
        val args: ReceiptReviewRebrandArgs
    ) : ReceiptPreviewUiAction

    /**
     * Like ShowReviewItemsDialog, the args come from the caller. The two actions differ only by
     * type, so handlers tell them apart by class, not by payload.
     */
    data class ShowReviewListResultDialog(
        val args: ReceiptReviewRebrandArgs
    ) : ReceiptPreviewUiAction

    data object UploadReceiptNoAttachmentFlow : ReceiptPreviewUiAction

    data object ShowPictureTakeTutorialRebrand : ReceiptPreviewUiAction

    data object DeleteReceipt : ReceiptPreviewUiAction
}
