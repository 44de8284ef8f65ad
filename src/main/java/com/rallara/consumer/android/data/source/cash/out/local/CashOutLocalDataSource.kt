/*
 * Stores cash-out destinations in a Realm database, opening a Realm instance from the shared
 * configuration on each call and closing it through use when the call returns. Writes run inside
 * executeTransaction. Reads copy results out of Realm with copyFromRealm before the instance
 * closes, then turn them into domain objects through the mapper. Queries scoped to a user filter
 * on the uuid the supplier returns at call time, while lookup and removal by uuid do not filter by
 * user.
 */
package com.rallara.consumer.android.data.source.cash.out.local

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.data.source.cash.out.CashOutMutableDataSource
import com.rallara.mobile_ui_client.model.Empty
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

class CashOutLocalDataSource(
    private val configs: RealmConfiguration,
    private val mapper: CashOutDestinationLocalMapper,
    private val userUuidSupplier: ValueSupplier<String>
) : CashOutMutableDataSource {

    /**
     * Replaces the stored set. It first deletes configuration rows whose uuid matches an incoming
     * destination uuid, then upserts every destination in one transaction.
     */
    override fun setCashOutDestinations(
        cashOutDestinations: LinkedHashSet<CashOutDestination>
    ) = Realm.getInstance(configs).use { realm ->

        realm.executeTransaction {
            // Matches configuration rows on the destination uuids with case-sensitive comparison,
            // so an identifier differing only in letter case is left in place.
            it.where(CashOutDestinationConfigurationLocal::class.java).`in`("uuid",
                cashOutDestinations
                    .map { destination -> destination.uuid }
                    .toTypedArray(), Case.SENSITIVE).findAll().deleteAllFromRealm();

            // Runs in the same transaction as the delete, so a failed insert also rolls back the
            // delete. A destination already stored is updated in place.
            it.insertOrUpdate(mapper.toLocals(cashOutDestinations.toList()))
        }
    }

    /**
     * Uses plain insert rather than insertOrUpdate, so it does not take the update-in-place path
     * that setCashOutDestinations uses.
     */
    override fun addCashOutDestination(cashOutDestination: CashOutDestination): CashOutDestination =
        Realm.getInstance(configs).use { realm ->
            realm.executeTransaction { it.insert(mapper.toLocal(cashOutDestination)) }
            // Returns the caller's own object, not a copy read back from Realm.
            cashOutDestination
        }

    override fun getCashOutDestinationBy(
        email: String, vendor: CashOutDestinationVendor
    ): CashOutDestination? =
        Realm.getInstance(configs)
            .use {
                // The match is copied out of Realm because managed objects become unusable once
                // use closes the instance. When no row matches, null is passed to the mapper.
                mapper.fromLocal(
                    it.where(CashOutDestinationLocal::class.java)
                        .equalTo("userUuid", userUuidSupplier.get())
                        .equalTo("vendor", vendor.name)
                        .equalTo("configuration.email", email)
                        .findFirst()
                        ?.let { cashOutDestinationLocal -> it.copyFromRealm(cashOutDestinationLocal) }
                )
            }


    /**
     * Filters on the current user uuid, the vendor name and the category name, where both names
     * are the enum constant names.
     */
    override fun getCashOutDestinations(
        category: CashOutDestinationCategory, vendor: CashOutDestinationVendor
    ): LinkedHashSet<CashOutDestination> =
        Realm.getInstance(configs)
            .use {
                // The LinkedHashSet keeps the query's result order and collapses destinations that
                // the mapper turns into equal objects.
                LinkedHashSet(
                    mapper.fromLocals(
                        it.copyFromRealm(
                            it.where(CashOutDestinationLocal::class.java)
                                .equalTo("userUuid", userUuidSupplier.get())
                                .equalTo("vendor", vendor.name)
                                .equalTo("category", category.name)
                                .findAll()
                        )
                    )
                )
            }

    /**
     * Looks up by uuid alone, with no user filter.
     */
    override fun getCashOutDestinationBy(uuid: String): CashOutDestination? =
        Realm.getInstance(configs)
            .use {
                mapper.fromLocal(
                    it.where(CashOutDestinationLocal::class.java)
                        .equalTo("uuid", uuid)
                        .findFirst()
                        ?.let { cashOutDestinationLocal -> it.copyFromRealm(cashOutDestinationLocal) }
                )
            }

    /**
     * The lookup runs outside the transaction, and a transaction is opened only when a row is
     * found.
     */
    override fun removeCashOutDestination(cashOutDestinationUuid: String): Boolean =
        Realm.getInstance(configs).use { realm ->
            realm.where(CashOutDestinationLocal::class.java)
                .equalTo("uuid", cashOutDestinationUuid)
                .findFirst()?.let { cashOutDestinationLocal ->
                    Timber.i("Removing cash out destination uuid = $cashOutDestinationUuid")
                    realm.executeTransaction {
                        // The configuration is reached through the destination, so it has to be
                        // deleted before the destination; a deleted Realm object's fields can no
                        // longer be read.
                        cashOutDestinationLocal.configuration?.let { it.deleteFromRealm() }
                        cashOutDestinationLocal.deleteFromRealm()
                    }

                    // True only when a matching row existed and was deleted. False when no row
                    // matched.
                    true
                } ?: false
        }

    // Verification notifications are handled remotely only
    override fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        userId: String,
        cashOutDestinationUuid: String
    ): Empty = Empty()
}
