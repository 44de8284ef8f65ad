/*
 * Converts receipt metadata between the stored Realm object ReceiptMetadata and
 * ReceiptMetadataModel, in both directions, copying the same fifteen fields each way. Reading from
 * storage turns null text into empty strings, while writing builds a fresh object that is not yet
 * stored. The list methods apply the single-item conversions in order.
 */
package com.rallara.consumer.android.data.source.receipt.metadata

import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptMetadata
import com.rallara.consumer.android.receipt.model.ReceiptMetadataModel

class ReceiptMetadataLocalMapper {

    /**
     * Six text fields (title, description, both combined texts, and both checkbox texts) fall back
     * to "" when null. Everything else is copied unchanged, including offerUuid, transactionUuid
     * and receiptTypeSuffix.
     */
    fun fromLocal(receiptTypeLocal: ReceiptMetadata): ReceiptMetadataModel {
        return ReceiptMetadataModel(
            uuid = receiptTypeLocal.uuid,
            title = receiptTypeLocal.title ?: "",
            description = receiptTypeLocal.description ?: "",
            titleCombined = receiptTypeLocal.titleCombined ?: "",
            descriptionCombined = receiptTypeLocal.descriptionCombined ?: "",
            checkboxText = receiptTypeLocal.checkboxText ?: "",
            checkboxDescription = receiptTypeLocal.checkboxDescription ?: "",
            isCheckboxSelectedByDefault = receiptTypeLocal.isCheckboxSelectedByDefault,
            isMultipartSupported = receiptTypeLocal.isMultipartSupported,
            isReviewFlowSupported = receiptTypeLocal.isReviewFlowSupported,
            sortIndex = receiptTypeLocal.sortIndex,
            offerUuid = receiptTypeLocal.offerUuid,
            transactionUuid = receiptTypeLocal.transactionUuid,
            receiptTypeSuffix = receiptTypeLocal.receiptTypeSuffix,
            isRequired = receiptTypeLocal.isRequired
        )
    }

    /**
     * Keeps order and size, so an empty list gives an empty list.
     */
    fun fromLocals(receiptTypesLocal: List<ReceiptMetadata>): List<ReceiptMetadataModel> {
        return receiptTypesLocal.map { fromLocal(it) }
    }

    /**
     * The object comes from its constructor, so Realm does not manage it until it is copied into a
     * Realm. Because fromLocal has already replaced nulls, a stored title of null that goes
     * through fromLocal and then this method is written back as "".
     */
    fun toLocalNonManaged(receiptType: ReceiptMetadataModel) = ReceiptMetadata().apply {
        uuid = receiptType.uuid
        title = receiptType.title
        description = receiptType.description
        titleCombined = receiptType.titleCombined
        descriptionCombined = receiptType.descriptionCombined
        checkboxText = receiptType.checkboxText
        checkboxDescription = receiptType.checkboxDescription
        isCheckboxSelectedByDefault = receiptType.isCheckboxSelectedByDefault
        isMultipartSupported = receiptType.isMultipartSupported
        isReviewFlowSupported = receiptType.isReviewFlowSupported
        sortIndex = receiptType.sortIndex
        offerUuid = receiptType.offerUuid
        transactionUuid = receiptType.transactionUuid
        receiptTypeSuffix = receiptType.receiptTypeSuffix
        isRequired = receiptType.isRequired
    }

    fun toLocalsNonManaged(receiptTypes: List<ReceiptMetadataModel>): List<ReceiptMetadata> {
        return receiptTypes.map { toLocalNonManaged(it) }
    }
}
