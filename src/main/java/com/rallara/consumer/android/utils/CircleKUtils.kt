package com.rallara.consumer.android.utils

import com.google.common.base.Optional
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.OfferLocalState
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Finds the Circle K convenience-store cash back that goes with a check-in offer in processing.
 */
class CircleKUtils(
    private val realmConfiguration: RealmConfiguration,
    private val offerHandler: OfferHandler,
    private val userUuidSupplier: ValueSupplier<String?>,
) {

    /**
     * The cash back text of the Circle K convenience-store offer at the location of the current
     * user's in-processing offer [offerUuid] (that offer itself when it is one); absent otherwise.
     */
    fun inProcessingCheckInOfferCircleKDiscountOptional(offerUuid: String): Optional<String> =
        Realm.getInstance(realmConfiguration).use { realm ->
            val offer = offerHandler.getOffer(realm, offerUuid)
            if (offer == null || offer.userUuid != userUuidSupplier.get()) {
                return@use Optional.absent<String>()
            }
            val cashBack = offerHandler
                .getOfferUuidGroupListByOfferUuid(OfferLocalState.IN_PROCESSING, realm, offerUuid)
                .mapNotNull { offerHandler.getOffer(realm, it) }
                .firstOrNull { groupOffer ->
                    OfferCategory.from(groupOffer.type) == OfferCategory.CONVENIENCE_STORE &&
                        groupOffer.brand?.name?.replace(" ", "")?.contains(CIRCLE_K, ignoreCase = true) == true
                }
                ?.discounts
                ?.firstOrNull()
                ?.text
            Optional.fromNullable(cashBack)
        }

    private companion object {
        const val CIRCLE_K = "CircleK"
    }
}
