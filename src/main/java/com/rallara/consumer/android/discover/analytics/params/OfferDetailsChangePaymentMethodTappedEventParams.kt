/*
 * Holds nullable ctaText and offerUuid values; being a data class gives it value equality.
 */
package com.rallara.consumer.android.discover.analytics.params

data class OfferDetailsChangePaymentMethodTappedEventParams(
    val ctaText: String?,
    val offerUuid: String?,
)
