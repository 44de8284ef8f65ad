/*
 * Realm extension helpers for offers. They look up an offer by uuid, delete one, find a site's
 * CREATED offer and compute how many offers remain under a site limit. Several helpers build on
 * the offerByUuid lookup.
 */
package com.rallara.consumer.android.data.source.offer.local

import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.offersLimitBySiteUuid

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

import kotlin.io.use

/**
 * The delete runs inside a transaction. When no offer matches, no transaction runs and the result
 * is null.
 */
fun Realm.deleteOfferById(offerUuid: String) =
    offerByUuid(offerUuid)?.let { offer ->
        executeTransaction {
            offer.deleteFromRealm()
        }
    }

fun Realm.lastClaimedPrimaryOfferBySiteUuid(
    siteUuid: String,
    userUuid: String
) = where(Offer::class.java).apply {
    equalTo("userUuid", userUuid)
    equalTo("siteUuid", siteUuid)
    equalTo("state.status", "CREATED")
    // Booleans sort false before true, so descending order puts explicitly claimed CREATED offers
    // first.
    sort("state.wasExplicitlyClaimed", Sort.DESCENDING)
}.findFirst()

fun Realm.offerByUuid(offerUuid: String) =
    where(Offer::class.java)
        .equalTo("uuid", offerUuid)
        .findFirst()

fun RealmConfiguration.offerByOfferUuid(offerUuid: String): Offer? {
    return Realm.getInstance(this).use { realmInstance ->
        val qrOffer = offerByOfferUuidProxy(offerUuid)
        return qrOffer?.let(realmInstance::copyFromRealm)
    }
}

fun RealmConfiguration.offerByOfferUuidProxy(offerUuid: String): Offer? {
    return Realm.getInstance(this).use { realmInstance ->
        return@use realmInstance.offerByUuid(offerUuid)
    }
}

/**
 * @return null for no limit
 */
fun Realm.remainingOffersAmountByOfferUuid(
    offerUuid: String
) = offerByUuid(offerUuid)?.let {
    // Example: a site limit of 3 gives 1 if the offer is ACCEPTED and 3 otherwise. No site limit
    // gives null, and an unknown offer uuid also gives null.
    val limitBySiteUuid: Int? = offersLimitBySiteUuid(it.siteUuid)

    when {
        // No limit - no check
        null == limitBySiteUuid -> null
        // There is an accepted offer
        OfferLocalState.ACCEPTED == OfferLocalState.from(it.state?.status) -> 1
        // Otherwise the site limit is returned
        else -> limitBySiteUuid
    }
}
