/*
 * Defines the fixed strings for offer-details analytics. EV_ constants are event names, ATTR_
 * constants are property keys, and VAL_ constants are property values. OfferDetailsAnalyticsEvent
 * passes the EV_ names on as each event's name. That name reaches GlobalAnalyticTracker.trackEvent
 * unchanged, so editing a string here changes what gets recorded.
 */
package com.rallara.consumer.android.discover.analytics

object OfferDetailsAnalyticsConstants {

    /**
     * Names follow two patterns, with a space on each side of every hyphen: "viewed - <screen>"
     * for screen views and "<screen> - <element> - tapped" for taps.
     */
    const val EV_VIEWED_OFFER_DETAILS = "viewed - Offer Details"
    const val EV_OFFER_DETAILS_PRIMARY_CTA_TAPPED = "Offer Details - primary_cta - tapped"

    const val EV_RECEIPT_CAPTURE_STARTED = "receipt - capture_started"

    const val EV_VIEWED_CAPTURE_RECEIPT = "viewed - Capture Receipt"

    const val ATTR_CTA_STATE = "cta_state"
    const val ATTR_CTA_STATE_ANDROID = "cta_state_android"

    const val ATTR_CTA_TEXT = "cta_text"
    const val ATTR_CTA_DESCRIPTION_TEXT = "cta_description_text"

    /**
     * The CTA values are lowercase and use spaces rather than underscores.
     */
    const val VAL_CLAIM = "claim"
    const val VAL_SELECT_PUMP = "select pump"
    const val VAL_PAY_NOW = "pay now"
    const val VAL_UPLOAD_RECEIPT = "upload receipt"
    const val VAL_CHECK_IN = "check in"

    const val EV_UPLOAD_RECEIPT_CTA_TAPPED = "upload_receipt_cta - tapped"

    const val EV_OFFER_DETAILS_CHANGE_PAYMENT_METHOD_TAPPED =
            "Offer Details - change_payment_method - tapped"

    const val ATTR_PAYMENT_METHOD_TYPE = "payment_method_type"

    const val EV_VIEWED_BOTTOM_SHEET_SELECT_PAYMENT_METHOD =
            "viewed - bottom_sheet - Select Payment Method"

    /**
     * The payment method type values are uppercase, unlike the other VAL_ constants.
     */
    const val VAL_CARD = "CARD"
    const val VAL_DIGITAL = "DIGITAL"

    const val VAL_CHANGE_PAYMENT_METHOD = "change payment method"

    const val EV_OFFER_DETAILS_DIGITAL_PAYMENT_CTA_TAPPED =
            "Offer Details - digital_payment_cta - tapped"
    const val EV_OFFER_PAYMENT_METHOD_SELECTION_UPDATED =
            "offer_payment_method - selection_updated"
    const val ATTR_DIGITAL_PAYMENT_CTA_TEXT = "digital_payment_cta_text"
    const val ATTR_DIGITAL_PAYMENT_DESCRIPTION_TEXT = "digital_payment_description_text"
    const val ATTR_HAS_DIGITAL_PAYMENT_OPTION = "has_digital_payment_option"

    const val VAL_ADD_PAYMENT_METHOD = "add payment method"
    const val VAL_VERIFY_PAYMENT_METHOD = "verify payment method"
    const val VAL_NO_OFFERS_LEFT = "no offers left"
}
