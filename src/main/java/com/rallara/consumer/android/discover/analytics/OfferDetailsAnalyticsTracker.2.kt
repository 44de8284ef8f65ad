package com.rallara.consumer.android.discover.analytics

import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsDigitalPaymentCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferPaymentMethodSelectionUpdatedEventParams
import com.rallara.consumer.android.discover.analytics.params.ReceiptCaptureStartedEventParams
import com.rallara.consumer.android.discover.analytics.params.ViewedCaptureReceiptEventParams
import com.rallara.consumer.android.discover.analytics.params.ViewedOfferDetailsEventParams

/**
 * Keys are the snake_case names sent with the event, so renaming a key changes the reported
 * property. Null values stay in the map instead of being dropped.
 */
private fun ViewedOfferDetailsEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "distance_to_user_in_miles" to distanceToUserInMiles,
    "has_digital_payment_cta" to hasDigitalPaymentCta,
    "is_user_at_site" to isUserAtSite,
    "offer_basket_percent" to offerBasketPercent,
    "offer_category" to offerCategory,
    "offer_dollars_per_gallon" to offerDollarsPerGallon,
    "offer_site_name" to offerSiteName,
    "offer_status" to offerStatus,
    "offer_uuid" to offerUuid,
    "primary_cta_state" to primaryCtaState,
    "primary_cta_state_android" to primaryCtaStateAndroid,
    "primary_cta_text" to primaryCtaText,
    "transact_flow" to transactFlow,
    "wallet" to wallet,
)

/**
 * Both "cta_state" and "cta_state_android" take ctaState, so the two keys always carry the same
 * value. No return type is declared, so the map's value type is inferred from its entries.
 */
private fun OfferDetailsPrimaryCtaTappedEventParams.toAnalyticsMap() = mapOf(
    "cta_state" to ctaState,
    "cta_state_android" to ctaState,
    "cta_text" to ctaText,
    "offer_uuid" to offerUuid,
)

private fun OfferDetailsChangePaymentMethodTappedEventParams.toAnalyticsMap() = mapOf(
    "cta_text" to ctaText,
    "offer_uuid" to offerUuid,
)

/**
 * wasDefaulted is never put in this map, so setting it does not change what is reported.
 */
private fun OfferPaymentMethodSelectionUpdatedEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "card_uuid" to cardUuid,
    "offer_uuid" to offerUuid,
    "payment_method_type" to paymentMethodType,
    "payment_method_uuid" to paymentMethodUuid,
)

private fun OfferDetailsDigitalPaymentCtaTappedEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "cta_description_text" to ctaDescriptionText,
    "cta_text" to ctaText,
    "offer_uuid" to offerUuid,
)

/**
 * The only property sent is "offer_uuid", and it may be null.
 */
private fun ReceiptCaptureStartedEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "offer_uuid" to offerUuid,
)

private fun ViewedCaptureReceiptEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "offer_uuid" to offerUuid,
)
