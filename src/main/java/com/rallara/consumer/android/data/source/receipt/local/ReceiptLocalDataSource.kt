/*
 * Stores receipts in Realm. Each operation opens a Realm from the configuration and closes it
 * through use, and writes run inside executeTransaction. Removal first deletes every part through
 * the part data source, then deletes the receipt row.
 */
package com.rallara.consumer.android.data.source.receipt.local

import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.model.realm.receipt.upload.Receipt
import com.rallara.consumer.android.receipt.model.ReceiptMetadataModel
import com.rallara.consumer.android.receipt.model.ReceiptModel
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlin.io.use
import timber.log.Timber

class ReceiptLocalDataSource(private val realmConfiguration: RealmConfiguration,
                             private val receiptPartDataSource: ReceiptPartDataSource) : ReceiptDataSource {
    private val receiptMapper: ReceiptLocalMapper = ReceiptLocalMapper()

    override fun addOrUpdateReceipt(receipt: ReceiptModel): ReceiptModel? {
        // The unmanaged copy is built outside the transaction. copyToRealmOrUpdate then inserts it
        // or overwrites the stored receipt with the same primary key.
        val realmReceiptNonManaged: Receipt = receiptMapper.toLocalNonManaged(receipt)
        var realmReceipt: ReceiptModel? = null
        Realm.getInstance(realmConfiguration).use {
            realm -> realm.executeTransaction { realm ->
                realmReceipt = receiptMapper.fromLocal(realm.copyToRealmOrUpdate(realmReceiptNonManaged)) }
        }
        // Mapping happens inside the transaction, before the Realm is closed.
        return realmReceipt
    }

    override fun removeReceipt(receipt: ReceiptModel): Boolean {
        // The method's result comes from the parts step alone, and the Boolean returned by
        // removeReceiptByUuid is not used.
        val isAllPartsRemoved: Boolean = deleteAllReceiptParts(receipt)
        removeReceiptByUuid(receipt.uuid)
        Timber.d("Removing receipt uuid = ${receipt.uuid} finished: $isAllPartsRemoved")
        return isAllPartsRemoved
    }

    private fun deleteAllReceiptParts(receipt: ReceiptModel): Boolean {
        // Parts are removed one by one. An exception from any removal stops the loop and
        // propagates before the receipt row is touched.
        receipt.parts.forEach { part -> receiptPartDataSource.removeReceiptPart(part) }
        return true
    }

    private fun removeReceiptByUuid(uuid: String?): Boolean {
        Realm.getInstance(realmConfiguration).use {
            realm ->
            val receiptToDelete: Receipt = getRealmReceiptByUuid(realm, uuid) ?: return false
            realm.executeTransaction { _ -> receiptToDelete.deleteFromRealm() }
            return true
        }
    }

    /**
     * Yields the first stored Receipt whose uuid field equals the given value, or null when none
     * matches.
     */
    private fun getRealmReceiptByUuid(realm: Realm, uuid: String?) =
            realm.where(Receipt::class.java!!).equalTo("uuid", uuid).findFirst()

    override fun upload(receipt: ReceiptModel,
                        isUnabandon: Boolean,
                        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptMetadataModel>>,
                        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
                        receiptUploaderListener: ReceiptDataSource.ReceiptUploaderListener) {
        throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    }
}
