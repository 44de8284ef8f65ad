/*
 * Turns each offer-details params object into an event that carries a name and a flat property
 * map. Each subclass of the sealed OfferDetailsAnalyticsEvent takes its name from
 * OfferDetailsAnalyticsConstants. It builds its properties once, in the superclass constructor
 * call, using the matching private toAnalyticsMap extension below.
 * OfferDetailsAnalyticsTrackerImpl reads only name and properties. A new event therefore needs a
 * subclass, a params type, an EV_ constant and a mapper.
 */
package com.rallara.consumer.android.discover.analytics

import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_OFFER_DETAILS_CHANGE_PAYMENT_METHOD_TAPPED
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_OFFER_DETAILS_DIGITAL_PAYMENT_CTA_TAPPED
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_OFFER_DETAILS_PRIMARY_CTA_TAPPED
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_OFFER_PAYMENT_METHOD_SELECTION_UPDATED
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_RECEIPT_CAPTURE_STARTED
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_VIEWED_CAPTURE_RECEIPT
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsConstants.EV_VIEWED_OFFER_DETAILS
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsChangePaymentMethodTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsDigitalPaymentCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.analytics.params.OfferPaymentMethodSelectionUpdatedEventParams
import com.rallara.consumer.android.discover.analytics.params.ReceiptCaptureStartedEventParams
import com.rallara.consumer.android.discover.analytics.params.ViewedCaptureReceiptEventParams
import com.rallara.consumer.android.discover.analytics.params.ViewedOfferDetailsEventParams

/**
 * This is the base for every offer-details event. properties defaults to an empty map, but each
 * subclass here passes its own. Because the class is sealed, every subclass lives in this file, so
 * a when over the type can be exhaustive without an else branch.
 */
sealed class OfferDetailsAnalyticsEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap()
) {

    /**
     * Each subclass is a data class, so its equals and hashCode come from params alone. name and
     * properties belong to the superclass and are computed from params at construction. They are
     * not part of the generated equals or copy, and a copy rebuilds them from its params.
     */
    data class ViewedOfferDetails(
        val params: ViewedOfferDetailsEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_VIEWED_OFFER_DETAILS,
        properties = params.toAnalyticsMap(),
    )

    data class OfferDetailsPrimaryCtaTapped(
        val params: OfferDetailsPrimaryCtaTappedEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_OFFER_DETAILS_PRIMARY_CTA_TAPPED,
        properties = params.toAnalyticsMap(),
    )

    data class ReceiptCaptureStarted(
        val params: ReceiptCaptureStartedEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_RECEIPT_CAPTURE_STARTED,
        properties = params.toAnalyticsMap()
    )

    data class ViewedCaptureReceipt(
        val params: ViewedCaptureReceiptEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_VIEWED_CAPTURE_RECEIPT,
        properties = params.toAnalyticsMap()
    )

    data class OfferDetailsChangePaymentMethodTapped(
        val params: OfferDetailsChangePaymentMethodTappedEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_OFFER_DETAILS_CHANGE_PAYMENT_METHOD_TAPPED,
        properties = params.toAnalyticsMap()
    )
    data class OfferDetailsDigitalPaymentCtaTapped(
        val params: OfferDetailsDigitalPaymentCtaTappedEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_OFFER_DETAILS_DIGITAL_PAYMENT_CTA_TAPPED,
        properties = params.toAnalyticsMap()
    )

    data class OfferPaymentMethodSelectionUpdated(
        val params: OfferPaymentMethodSelectionUpdatedEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_OFFER_PAYMENT_METHOD_SELECTION_UPDATED,
        properties = params.toAnalyticsMap()
    )
}

/**
 * mapOf keeps insertion order, so the properties iterate in the order listed. The keys are
 * snake_case strings written inline. The declared Map<String, Any?> type allows null values.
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
 * The return type here is inferred from the params property types, unlike the mappers declared as
 * Map<String, Any?>. It still fits the superclass parameter because Map is covariant in its value
 * type.
 */
private fun OfferDetailsPrimaryCtaTappedEventParams.toAnalyticsMap() = mapOf(
    "cta_state" to ctaState,
    "cta_state_android" to ctaState,
    "cta_text" to ctaText,
    "offer_uuid" to offerUuid,
)

/**
 * The return type is also inferred. Only the tapped CTA text and the offer id are sent.
 */
private fun OfferDetailsChangePaymentMethodTappedEventParams.toAnalyticsMap() = mapOf(
    "cta_text" to ctaText,
    "offer_uuid" to offerUuid,
)

/**
 * The card id and the payment method id are sent under separate keys, next to the method type.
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
 * The receipt events carry only the offer id.
 */
private fun ReceiptCaptureStartedEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "offer_uuid" to offerUuid,
)

private fun ViewedCaptureReceiptEventParams.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "offer_uuid" to offerUuid,
)
