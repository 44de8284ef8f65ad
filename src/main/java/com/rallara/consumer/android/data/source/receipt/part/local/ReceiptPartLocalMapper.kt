/*
 * Converts receipt parts between the stored Realm object ReceiptPart and ReceiptPartModel, copying
 * the same five fields each way.
 */
package com.rallara.consumer.android.data.source.receipt.part.local

import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptPart
import com.rallara.consumer.android.receipt.model.ReceiptPartModel

class ReceiptPartLocalMapper {

    /**
     * A null imagePath becomes "". This empty path is what toLocalNonManaged stores if the model
     * is written back.
     */
    fun fromLocal(receiptPartLocal: ReceiptPart): ReceiptPartModel {
        return ReceiptPartModel(
            uuid = receiptPartLocal.uuid,
            imagePath = receiptPartLocal.imagePath ?: "",
            index = receiptPartLocal.index,
            isUploaded = receiptPartLocal.isUploaded,
            isTakenFromCamera = receiptPartLocal.isTakenFromCamera
        )
    }

    fun fromLocals(receiptPartsLocal: List<ReceiptPart>): List<ReceiptPartModel> {
        return receiptPartsLocal.map { fromLocal(it) }
    }

    /**
     * Built with the constructor, so the object is unmanaged until copied into a Realm.
     */
    fun toLocalNonManaged(receiptPart: ReceiptPartModel) = ReceiptPart().apply {
        uuid = receiptPart.uuid
        imagePath = receiptPart.imagePath
        index = receiptPart.index
        isUploaded = receiptPart.isUploaded
        isTakenFromCamera = receiptPart.isTakenFromCamera
    }

    fun toLocalsNonManaged(receiptParts: List<ReceiptPartModel>): List<ReceiptPart> {
        return receiptParts.map { toLocalNonManaged(it) }
    }
}
