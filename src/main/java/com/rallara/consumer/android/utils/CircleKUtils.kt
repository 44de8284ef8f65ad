package com.rallara.consumer.android.utils

import com.google.common.base.Optional
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Constants
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Circle K offers: sites listed in the bootstrap constants' Circle K site UUIDs.
 */
class CircleKUtils(
    private val configs: RealmConfiguration,
    private val offerHandler: OfferHandler,
    private val userUuidSupplier: ValueSupplier<String>,
) {

    /**
     * The cash back (the first discount's percent) of the user's offer when it is an in-processing
     * check-in at a Circle K site; absent otherwise.
     */
    fun inProcessingCheckInOfferCircleKDiscountOptional(offerUuid: String): Optional<String> {
        Realm.getInstance(configs).use { realm ->
            val offer = offerHandler.getOffer(realm, offerUuid) ?: return Optional.absent()
            if (offer.userUuid != userUuidSupplier.get() ||
                offer.state?.status != OfferLocalState.IN_PROCESSING.name
            ) {
                return Optional.absent()
            }
            val circleKSites = realm.where(Constants::class.java).findFirst()?.circleKSiteUUIDs
            if (circleKSites == null || !circleKSites.contains(offer.siteUuid)) {
                return Optional.absent()
            }
            return Optional.fromNullable(OfferDiscountUtils().getPercentDiscountString(offer.discounts?.firstOrNull()))
        }
    }
}
