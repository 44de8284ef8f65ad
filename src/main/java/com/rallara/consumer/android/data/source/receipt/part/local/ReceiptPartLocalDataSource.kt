/*
 * Saves and deletes receipt parts in a Realm database opened from the given configuration. Each
 * operation opens its own Realm instance and closes it through use, so no instance is held between
 * calls. Adding converts the model to an unmanaged object, copies it in a transaction and maps the
 * stored copy back. Removing deletes the part's image file first and then the record found by
 * uuid.
 */
package com.rallara.consumer.android.data.source.receipt.part.local

import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptPart
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

import io.realm.Realm
import io.realm.RealmConfiguration

import timber.log.Timber

class ReceiptPartLocalDataSource(private val realmConfiguration: RealmConfiguration) :
    ReceiptPartDataSource {
    private val receiptPartMapper = ReceiptPartLocalMapper()
    private val receiptUtils = ReceiptUtils()

    override fun upload(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        receiptPartIndex: Int,
        imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
        authorization: AuthorizeUserUploadReceiptResponse?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * copyToRealmOrUpdate inserts the part, or overwrites a stored part with the same primary key.
     * The result is then mapped back so the caller sees the stored values.
     */
    fun addOrUpdateReceiptPart(receiptPart: ReceiptPartModel): ReceiptPartModel? {
        val part = receiptPartMapper.toLocalNonManaged(receiptPart)
        return Realm.getInstance(realmConfiguration).use { realm ->
            var realmReceiptPart: ReceiptPart? = null
            realm.executeTransaction { r ->
                realmReceiptPart = r.copyToRealmOrUpdate(part)
            }
            // The mapping runs inside use, while the Realm is still open. A managed object cannot
            // be read once its Realm is closed.
            realmReceiptPart?.let { receiptPartMapper.fromLocal(it) }
        }
    }

    /**
     * The image file is deleted even when no record matches the uuid. The result reflects only the
     * record deletion, so false means no part with that uuid was stored.
     */
    fun removeReceiptPart(receiptPart: ReceiptPartModel): Boolean {
        receiptUtils.deleteImageFile(receiptPart.imagePath)
        val isRemoved = removeReceiptPartByUuid(receiptPart.uuid)
        Timber.d("Removing receipt part uuid = ${receiptPart.uuid} finished: $isRemoved")
        return isRemoved
    }

    /**
     * The lookup and the delete share one Realm instance. deleteFromRealm must run inside a write
     * transaction.
     */
    private fun removeReceiptPartByUuid(uuid: String): Boolean {
        return Realm.getInstance(realmConfiguration).use { realm ->
            val realmReceiptPart = getRealmReceiptPartByUuid(realm, uuid)
            if (realmReceiptPart != null) {
                realm.executeTransaction {
                    realmReceiptPart.deleteFromRealm()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Takes the first object whose "uuid" field matches, or null when none does.
     */
    private fun getRealmReceiptPartByUuid(realm: Realm, uuid: String): ReceiptPart? {
        return realm.where(ReceiptPart::class.java).equalTo("uuid", uuid).findFirst()
    }
}
