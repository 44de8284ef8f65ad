/*
 * Summarises a refreshed offer list once, at construction: whether it is empty and which offer
 * types it holds.
 */
package com.rallara.consumer.android.offer

import com.rallara.consumer.android.model.realm.Offer

data class OffersRefreshedProcessingParams @JvmOverloads constructor(
    val isInitLoad: Boolean = false,
    private val offers: List<Offer> = emptyList(),
) {
    val isRefreshedOffersListEmpty = offers.isEmpty()

    /**
     * Keeps duplicates and list order, and drops offers whose type is null.
     */
    val currentlyPresentOfferCategories = offers.mapNotNull { it.type }
}
