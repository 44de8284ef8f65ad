/*
 * Only paymentMethodType is required; wasDefaulted defaults to null, so callers may leave it out.
 */
package com.rallara.consumer.android.discover.analytics.params

data class OfferPaymentMethodSelectionUpdatedEventParams(
    val cardUuid: String?,
    val offerUuid: String?,
    val paymentMethodType: String,
    val paymentMethodUuid: String?,
    val wasDefaulted: Boolean? = null,
)
