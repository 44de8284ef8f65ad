/*
 * Groups seven mutable Boolean flags, all false by default, recording which receipt review checks
 * have been asked.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

/**
 * Fields are var, so callers flip flags in place; data-class equality compares all seven.
 */
data class ReceiptReviewQuestionsAsked(
    var isCardTypeAndLastFourDigitsShown: Boolean = false,
    var isEntireReceiptInPictureQuestionAsked: Boolean = false,
    var isAddressThere: Boolean = false,
    var isDateAndTimeThere: Boolean = false,
    var isNotPrepaidReceiptOrNotAtStation: Boolean = false,
    var isTotalPaidShown: Boolean = false,
    var isGallonsPurchasedShown: Boolean = false
)
