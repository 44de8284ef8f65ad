/*
 * Holds the values for one view of the payment-method bottom sheet as a data class, so equality,
 * hashing and copy follow its fields.
 */
package com.rallara.consumer.android.discover.analytics.params

/**
 * The two text fields may be null, and none of the card counts is range-checked.
 */
data class ViewedBottomSheetSelectPaymentMethodEventParams(
    val digitalPaymentCtaText: String?,
    val digitalPaymentDescriptionText: String?,
    val hasDigitalPaymentOption: Boolean,
    val numAllCards: Int,
    val numFleetCards: Int,
    val numUnverifiedCards: Int,
    val numVerifiedNonFleetCards: Int,
    val offerUuid: String,
    val screen: String,
)
