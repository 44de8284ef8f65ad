/*
 * Writes check-in expiry times onto stored offer states inside one Realm transaction. Each offer
 * state whose offer uuid is a key of the map gets the given expiry. When that expiry is null, it
 * gets the current time plus a fallback timeout for its offer's category, so offer types are read
 * before the states are updated.
 */
package com.rallara.consumer.android.data.source.checkin

import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.OfferState

import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration

import java.time.Instant

import java.util.Date

class RealmCheckinLocalDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val checkinTimeoutFallbackProvider: CheckinTimeoutFallbackProvider
) : CheckinLocalDataSource {

    override fun storeCheckinInfo(offerUuidToCheckinExpiry: Map<String, Instant?>) {
        val offerUuids = offerUuidToCheckinExpiry.keys.toTypedArray()
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                val offerUuidToType = realm.where(Offer::class.java).`in`("uuid", offerUuids, Case.SENSITIVE)
                    .findAll()
                    .associate { it.uuid to OfferCategory.from(it.type) }
                // Only offer states found here are updated, so a map key with no OfferState row is
                // skipped.
                val offerStates = realm.where(OfferState::class.java)
                    .`in`("offerUuid", offerUuids, Case.SENSITIVE)
                    .findAll()
                offerStates.forEach { offerState ->
                    val offerUuid = offerState.offerUuid
                    // An offer state whose uuid has no matching Offer row is treated as GAS for
                    // the fallback.
                    val offerCategory = offerUuidToType[offerUuid] ?: OfferCategory.GAS
                    // Without a given expiry, use now plus the category's fallback timeout
                    val localOfferCheckinTimeout =
                        offerUuidToCheckinExpiry[offerUuid]?.epochSecond
                            ?: (System.currentTimeMillis() / 1000 + checkinTimeoutFallbackProvider.get(
                                offerCategory
                            ))
                    // The timeout is in whole seconds, so sub-second precision of the given
                    // instant is dropped; for example, 1700000000 s becomes Date(1700000000000
                    // ms).
                    offerState.checkInExpiresAt = Date(localOfferCheckinTimeout * 1000)
                }
            }
        }
    }

}
