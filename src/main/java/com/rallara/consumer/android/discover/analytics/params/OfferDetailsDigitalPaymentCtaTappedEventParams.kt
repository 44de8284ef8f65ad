/*
 * Holds three nullable strings, with equality and copy coming from the data class.
 */
package com.rallara.consumer.android.discover.analytics.params

data class OfferDetailsDigitalPaymentCtaTappedEventParams(
    val ctaDescriptionText: String?,
    val ctaText: String?,
    val offerUuid: String?,
)
