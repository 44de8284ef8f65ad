package com.rallara.consumer.android.offer

import com.google.common.base.Optional
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.OfferHandler

/**
 * Returns the location uuid set of offers with given [offerCategory].
 */
fun List<Offer>.retrieveLocationUuidSet(offerCategory: OfferCategory): Set<String> {
    // Offers whose type maps to no category never match; duplicate locations are collapsed by the
    // set.
    return this
            .filter { OfferCategory.from(it.type) == offerCategory }
            .map { it.locationUuid }
            .toSet()
}

/**
 * Returns `true` if any of the offers is from the [offerCategory], `false` otherwise.
 */
fun List<Offer>.isOfferCategoryPresent(offerCategory: OfferCategory): Boolean {
    return this.any { OfferCategory.from(it.type) == offerCategory }
}

/**
 * Returns a set of site uuids that represent the list of gas limited offers shown.
 * @param offerHandler: The [OfferHandler] that calculates the remaining amounts for gas limited offers.
 * @return A set of site uuids (`String`s) from [this] list if the offer is gas limited and if the remaining amount is greater than 0.
 */
fun List<Offer?>?.retrieveLimitedGasOffersShown(offerHandler: OfferHandler): Set<String> {
    // A null list or null entries yield an empty set; offers with no remaining amount, or an
    // absent one, are excluded.
    return this
            ?.filterNotNull()
            ?.filter { offerHandler.remainingOffersAmountOptional(it)?.run { isPresent && get() > 0 } ?: false }
            ?.map { it.siteUuid }
            ?.toSet()
            ?: emptySet()
}

/**
 * Returns a set of site uuids that represent the list of gas limited offers shown.
 * @param offerHandler: The [OfferHandler] that calculates the remaining amounts for gas limited offers.
 * @return A set of site uuids (`String`s) from [this] list if the offer is gas limited and if the remaining amount is lower or equal than 0.
 */
fun List<Offer?>?.retrieveLimitedButEndedGasOffersShown(offerHandler: OfferHandler): Set<String> {
    // Counterpart of the method above: keeps offers whose remaining amount is present but zero or
    // negative, so both sets never share an offer.
    return this
            ?.filterNotNull()
            ?.filter { offerHandler.remainingOffersAmountOptional(it)?.run { isPresent && get() <= 0 } ?: false }
            ?.map { it.siteUuid }
            ?.toSet()
            ?: emptySet()
}
