/*
 * Models every state of a receipt image preview screen as one sealed hierarchy, so a `when` over
 * it can be exhaustive. Ready carries the image to show and whether the receipt has multiple
 * parts; ShowRetake and ShowImageScanner carry no data. QuestionnaireUiState groups the question
 * prompts, each fixing its message resource, formatting arguments, emphasized text and
 * continue-button flag in its constructor.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

sealed interface ReceiptImagePreviewUiState {
    data class Ready(val imagePath: Any, val isMultiPartsReceipt: Boolean) : ReceiptImagePreviewUiState
    data object ShowRetake : ReceiptImagePreviewUiState
    data object ShowImageScanner : ReceiptImagePreviewUiState

    /**
     * Bold text comes either as literal strings (boldLetters) or as string resource ids
     * (boldLettersRes). The empty-list and false defaults let a prompt pass only its message.
     * LetsReviewReceiptState is the only subclass that sets showContinueButton.
     */
    sealed class QuestionnaireUiState(
        @StringRes val message: Int,
        val messageArgs: List<String> = emptyList(),
        val boldLetters: List<String> = emptyList(),
        val boldLettersRes: List<Int> = emptyList(),
        val showContinueButton: Boolean = false,
    ) : ReceiptImagePreviewUiState {

        /**
         * The time frame is passed as both format argument and bold text, so for "9 AM - 5 PM" the
         * inserted phrase is exactly what gets emphasized.
         */
        data class PurchaseBetweenTime(
            val offerPurchaseTimeFrame: String
        ) : QuestionnaireUiState(
            R.string.did_you_purchase_between_time_frame,
            messageArgs = listOf(offerPurchaseTimeFrame),
            boldLetters = listOf(offerPurchaseTimeFrame)
        )

        /**
         * The flag is not passed to the superclass, so it changes no text. As a data class
         * property it still makes instances with true and false unequal.
         */
        data class WouldYouLikeRetakePictureState(val isCameFromLetsReviewReceipt: Boolean = false) : QuestionnaireUiState(
            R.string.would_you_like_to_retake_picture,
            boldLettersRes = listOf(R.string.retake_the_picture),
        )

        data class IsReceiptInPicture(val isCameFromLetsReviewReceipt: Boolean = false) : QuestionnaireUiState(
            R.string.is_entire_receipt_in_picture,
            boldLettersRes = listOf(R.string.entire_receipt),
        )

        data object IsCardLastFourDigits : QuestionnaireUiState(
            R.string.is_card_type_and_last_four_digits_shown,
            boldLettersRes = listOf(R.string.card_type, R.string.four_digits)
        )

        data object IsThereDateAndTime : QuestionnaireUiState(
            R.string.is_there_date_and_time,
            boldLettersRes = listOf(R.string.date, R.string.time),
        )

        /**
         * Uses only the message; every other property keeps its default.
         */
        data object YouPayWithCreditOrDebitCard : QuestionnaireUiState(R.string.did_you_pay_with_credit_or_debit_card)
        data object LetsReviewReceiptState : QuestionnaireUiState(
            R.string.lets_review_your_receipt,
            boldLettersRes = listOf(R.string.review),
            showContinueButton = true
        )

        data object IsTotalPaidShown : QuestionnaireUiState(
            R.string.is_total_paid_shown,
            boldLettersRes = listOf(R.string.total_paid)
        )

        data object IsThereAddress : QuestionnaireUiState(
            R.string.is_there_address,
            boldLettersRes = listOf(R.string.address),
        )

        data object IsGallonsPurchasedShownState : QuestionnaireUiState(
            R.string.is_gallons_purchased_shown,
            boldLettersRes = listOf(R.string.total_paid)
        )

        data object IsYourReceiptPrepaidState : QuestionnaireUiState(R.string.is_your_receipt_prepaid_receipt)

        data object TryingResubmitReceiptState : QuestionnaireUiState(R.string.are_you_trying_to_resubmit_receipt)
    }
}
