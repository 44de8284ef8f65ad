package com.rallara.consumer.android.discover.presentation.model

/**
 * Where a claimed offer stands in its redemption: created or accepted, per transact flow
 * (receiptful, receiptless, pay with gift card, pay at the pump), or no offers left for the user.
 * Parcelled by name (valueOf), so the constant names are part of the saved state.
 */
enum class OfferRedemptionStatus(
    /** What the primary button of an offer in this state does when tapped. */
    val ctaType: OfferRedemptionCtaType,
) {
    CREATED_RECEIPTFUL(OfferRedemptionCtaType.CLAIM),
    CREATED_RECEIPTLESS(OfferRedemptionCtaType.CLAIM),
    CREATED_PWGC(OfferRedemptionCtaType.CREATED_PWGC),
    CREATED_PATP(OfferRedemptionCtaType.CREATED_PATP),
    ACCEPTED_RECEIPTFUL(OfferRedemptionCtaType.CLAIMED_RECEIPTFUL),
    ACCEPTED_RECEIPTLESS(OfferRedemptionCtaType.CLAIMED),
    ACCEPTED_PWGC(OfferRedemptionCtaType.ACCEPTED_PWGC_PAY_NOW),
    ACCEPTED_PATP(OfferRedemptionCtaType.ACCEPTED_PATP),
    NO_OFFERS_LEFT(OfferRedemptionCtaType.NO_OFFERS_LEFT),
}
