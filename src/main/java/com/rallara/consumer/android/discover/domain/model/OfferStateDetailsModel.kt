/*
 * Pairs one primary offer UUID with a list of offer states.
 */
package com.rallara.consumer.android.discover.domain.model

data class OfferStateDetailsModel(
    val primaryOfferUuid: String,
    val offers: List<OfferStateModel>
)
