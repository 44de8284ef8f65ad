/*
 * Names the call-to-action variants for offer redemption; @Keep stops code shrinkers from removing
 * or renaming these constants.
 */
package com.rallara.consumer.android.discover.presentation.model

import androidx.annotation.Keep

@Keep
enum class OfferRedemptionCtaType {
    CLAIM,
    CLAIMED,
    CLAIMED_RECEIPTFUL,
    ADD_CARD_RECEIPTLESS,
    ADD_CARD_PAY,
    VERIFY_CARD,
    IVE_PAID,
    CHANGE_PAYMENT_METHOD_RECEIPTLESS,
    CHANGE_PAYMENT_METHOD_PWGC,
    NO_OFFERS_LEFT,
    CREATED_PWGC,
    ACCEPTED_PWGC_PAY_NOW,
    ACCEPTED_PATP,
    CREATED_PATP
}
