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
 * Each subtype fixes its event name, so a caller cannot pair a name with the wrong params;
 * properties default to empty but every subtype shown supplies them.
 */
sealed class OfferDetailsAnalyticsEvent(
    val name: String,
    val properties: Map<String, Any> = emptyMap()
) {

    /**
     * Properties are built once, from params.toAnalyticsMap() at construction, so the map reflects
     * params as they were then.
     */
    data class ViewedOfferDetails(
        val params: ViewedOfferDetailsEventParams
    ) : OfferDetailsAnalyticsEvent(
        name = EV_VIEWED_OFFER_DETAILS,
        properties = params.toAnalyticsMap(),
    )

    /**
     * Data class equality covers only params, so two events with equal params compare equal.
     */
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
    /**
     * Every subtype follows one pattern: a params holder plus a fixed name constant. A new event
     * needs its own subtype and its own constant.
     */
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
