/*
 * Groups a required ctaState with nullable ctaText and offerUuid values.
 */
package com.rallara.consumer.android.discover.analytics.params

data class OfferDetailsPrimaryCtaTappedEventParams(
    val ctaState: String,
    val ctaText: String?,
    val offerUuid: String?,
)
