package com.rallara.consumer.android.discover.presentation.model

/**
 * Where a claimed offer stands in its redemption: created or accepted, per transact flow
 * (receiptful, receiptless, pay with gift card, pay at the pump), or no offers left for the user.
 * Parcelled by name (valueOf), so the constant names are part of the saved state.
 */
enum class OfferRedemptionStatus {
    CREATED_RECEIPTFUL,
    CREATED_RECEIPTLESS,
    CREATED_PWGC,
    CREATED_PATP,
    ACCEPTED_RECEIPTFUL,
    ACCEPTED_RECEIPTLESS,
    ACCEPTED_PWGC,
    ACCEPTED_PATP,
    NO_OFFERS_LEFT,
}
