/*
 * Implements OfferLocalDataSource over Realm. Each method opens a Realm instance from
 * realmHelper.configs, runs its query or deletion, and closes the instance through use. Read
 * methods return unmanaged copies made with copyFromRealm, so results stay usable after the
 * instance closes. The claimed and historical queries are limited to the user uuid that
 * userUuidSupplier returns at call time.
 */
package com.rallara.consumer.android.data.source.offer.local

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.realm.RealmHelper

import io.realm.Case
import io.realm.Realm
import io.realm.Sort

import kotlin.io.use

class OfferLocalDataSourceImpl(
    private val realmHelper: RealmHelper,
    private val userUuidSupplier: ValueSupplier<String>
) : OfferLocalDataSource {

    override suspend fun deleteOfferById(offerUuid: String): Boolean =
        try {
            // This Realm instance is closed at the end of use, like the instances opened by the
            // read methods below.
            Realm.getInstance(realmHelper.configs).use { it.deleteOfferById(offerUuid) }
            // Also reached when no offer has that uuid, because the extension then does nothing;
            // false comes only from a thrown exception.
            true
        } catch (e: Exception) {
            false
        }

    override suspend fun getClaimedOffers(): List<Offer> =
        Realm.getInstance(realmHelper.configs).use { realm ->
            val result =
                realm.where(Offer::class.java).apply {
                    // All four conditions must hold: the current user's ACCEPTED offers that were
                    // explicitly claimed, ordered by location uuid.
                    equalTo("userUuid", userUuidSupplier.get())
                    equalTo("state.status", "ACCEPTED")
                    equalTo("state.wasExplicitlyClaimed", true)
                    sort("locationUuid", Sort.ASCENDING)
                }.findAll()

            result.mapNotNull { realm.copyFromRealm(it) }
        }

    override suspend fun getHistoricalOffers(): List<Offer> =
        Realm.getInstance(realmHelper.configs).use { realm ->
            val result =
                realm.where(Offer::class.java).apply {
                    equalTo("userUuid", userUuidSupplier.get())
                    // The status must exactly match one of these five values; the match is
                    // case-sensitive, so for example "completed" is excluded.
                    `in`(
                        "state.status",
                        arrayOf(
                            "IN_PROCESSING",
                            "RECONCILED",
                            "CANCELED",
                            "COMPLETED",
                            "ABANDONED"
                        ),
                        Case.SENSITIVE
                    )
                }.findAll()

            // Keep claimed offers and those with earnings, gift card pay or inflow enabled
            result.mapNotNull { realm.copyFromRealm(it) }.filter {
                // Example: a COMPLETED offer that is not explicitly claimed, has null earnings and
                // has both flags false is dropped; setting either flag keeps it.
                it.isValid && it.state != null &&
                    (
                        it.state?.isWasExplicitlyClaimed == true ||
                            it.state?.earnings != null ||
                            it.isPayGiftCardEnabled ||
                            it.isInflowEnabled
                        )
            }
        }

    override suspend fun getOffer(uuid: String): Offer? =
        Realm.getInstance(realmHelper.configs).use { realm ->
            val result =
                realm.where(Offer::class.java).apply {
                    // Not filtered by user, unlike the list queries.
                    equalTo("uuid", uuid)
                }.findFirst()

            // findFirst returns null for an unknown uuid, and that null is returned without
            // copying.
            result?.let { realm.copyFromRealm(it) }
        }
}
