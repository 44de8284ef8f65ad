/*
 * Keeps the current user's billboard in Realm, and every query is scoped by the uuid from
 * userUuidSupplier. Each operation opens its own Realm from configs and closes it through use, so
 * no instance is held between calls. add clears the user's rows before inserting, so only the new
 * row is left. The getter reads the first match and detaches it, and remove deletes that first
 * match along with its button.
 */
package com.rallara.consumer.android.data.source.billboard.local

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.billboard.BillboardMutableDataSource
import com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.Companion.KEY_USER_UUID

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where

class BillboardLocalDataSource(
    private val userUuidSupplier: ValueSupplier<String>,
    private val configs: RealmConfiguration,
    private val localMapper: BillboardLocalMapper
) : BillboardMutableDataSource {

    override fun add(billboard: Billboard) {
        Realm.getInstance(configs).use { realm ->
            realm.executeTransaction { transactionRealm ->
                val orderLocal = localMapper.toLocal(billboard)
                // Replaces any existing rows for the current user, so getBillboard returns the
                // latest one. Buttons are deleted explicitly, as in remove.
                val existing = transactionRealm.where<BillboardLocal>().apply {
                    equalTo(KEY_USER_UUID, userUuidSupplier.get())
                }.findAll()
                // Deleting a row does not delete its linked button, so buttons are deleted first
                // while the rows are still valid.
                existing.forEach { it.button?.deleteFromRealm() }
                existing.deleteAllFromRealm()
                transactionRealm.insert(orderLocal)
            }
        }
    }

    override val billboard: Billboard? get() {
        Realm.getInstance(configs).use { realm ->
            val result = realm.where<BillboardLocal>().apply {
                equalTo(KEY_USER_UUID, userUuidSupplier.get())
            }.findFirst()
            return result?.let {
                // copyFromRealm detaches the object, so the mapper can read it after use closes
                // the Realm.
                localMapper.fromLocal(realm.copyFromRealm(it))
            }
        }
    }

    override fun remove() {
        Realm.getInstance(configs).use { realm ->
            val result = realm.where<BillboardLocal>().apply {
                equalTo(KEY_USER_UUID, userUuidSupplier.get())
            }.findFirst()
            // Nothing is written when the user has no stored billboard.
            result?.let { local ->
                realm.executeTransaction {
                    local.button?.apply {
                        deleteFromRealm()
                    }
                    local.deleteFromRealm()
                }
            }
        }
    }
}
