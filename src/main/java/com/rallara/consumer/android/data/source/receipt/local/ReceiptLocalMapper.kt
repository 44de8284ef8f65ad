/*
 * Translates receipts between Realm objects and ReceiptModel in both directions, handing parts and
 * type metadata to their own mappers. The to-local path builds objects that are not yet in Realm,
 * and the caller has to copy them into a Realm.
 */
package com.rallara.consumer.android.data.source.receipt.local

import com.rallara.consumer.android.data.source.receipt.metadata.ReceiptMetadataLocalMapper
import com.rallara.consumer.android.data.source.receipt.part.local.ReceiptPartLocalMapper
import com.rallara.consumer.android.receipt.model.ReceiptModel
import com.rallara.consumer.android.utils.Utils

class ReceiptLocalMapper {
    private val receiptPartMapper = ReceiptPartLocalMapper()
    private val receiptMetadataMapper = ReceiptMetadataLocalMapper()

    /**
     * Reads every field of the Realm object, so a managed receipt must be mapped while its Realm
     * is still open.
     */
    fun fromLocal(receiptLocal: com.rallara.consumer.android.model.realm.receipt.upload.Receipt): ReceiptModel {
        return ReceiptModel(receiptLocal.uuid,
                receiptPartMapper.fromLocals(receiptLocal.parts),
                receiptMetadataMapper.fromLocals(receiptLocal.types),
                receiptLocal.sortIndex,
                receiptLocal.isAutoTaken)
    }

    fun fromLocals(receiptsLocal: List<com.rallara.consumer.android.model.realm.receipt.upload.Receipt>): List<ReceiptModel> {
        return receiptsLocal.map(this::fromLocal)
    }

    /**
     * The new Receipt is not attached to any Realm, so it is stored only through a call such as
     * copyToRealmOrUpdate, as ReceiptLocalDataSource does.
     */
    fun toLocalNonManaged(receipt: ReceiptModel): com.rallara.consumer.android.model.realm.receipt.upload.Receipt {
        val realmReceipt = com.rallara.consumer.android.model.realm.receipt.upload.Receipt()
        return realmReceipt.apply {
            uuid = receipt.uuid
            parts = Utils.copyListToRealmList(receiptPartMapper.toLocalsNonManaged(receipt.parts))
            types = Utils.copyListToRealmList(receiptMetadataMapper.toLocalsNonManaged(receipt.types))
            sortIndex = receipt.sortIndex
            isAutoTaken = receipt.isAutoTaken
        }
    }

    fun toLocalsNonManaged(receipts: List<ReceiptModel>): List<com.rallara.consumer.android.model.realm.receipt.upload.Receipt> {
        return receipts.map(this::toLocalNonManaged)
    }
}
