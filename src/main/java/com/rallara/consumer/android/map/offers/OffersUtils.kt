package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer

/**
 * Returns the unique list of categories present in the given offers.
 *
 * @return A list of unique categories that exists in the given offers.
 */
fun List<Offer>.getExistingCategories(): List<OfferCategory> {
    // Duplicates are removed before mapping, and types that OfferCategory.from cannot map are
    // dropped; order follows first appearance.
    return this
        .map { it.type }
        .toSet()
        .mapNotNull { OfferCategory.from(it) }
}
