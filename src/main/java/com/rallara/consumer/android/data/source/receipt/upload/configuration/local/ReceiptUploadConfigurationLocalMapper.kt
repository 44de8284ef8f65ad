/*
 * Converts between the Realm ReceiptsUploadConfiguration and ReceiptUploadConfigurationModel field
 * by field. Receipt types go through the metadata mapper and receipts through the receipt mapper.
 * toLocalNonManaged builds a fresh unmanaged object ready for copyToRealmOrUpdate. fromLocal reads
 * from an object that may be managed, so callers use it while its Realm is open.
 */
package com.rallara.consumer.android.data.source.receipt.upload.configuration.local

import com.rallara.consumer.android.data.source.receipt.local.ReceiptLocalMapper
import com.rallara.consumer.android.data.source.receipt.metadata.ReceiptMetadataLocalMapper
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptsUploadConfiguration
import com.rallara.consumer.android.receipt.model.ReceiptUploadConfigurationModel
import com.rallara.consumer.android.utils.Utils

class ReceiptUploadConfigurationLocalMapper {

    private val receiptMetadataMapper = ReceiptMetadataLocalMapper()
    private val receiptMapper = ReceiptLocalMapper()

    /**
     * Arguments are positional, so they must follow the model's parameter order: uuid, userUuid,
     * primaryOfferUuid, title, types, receipts, isShowAttachmentsFlow.
     */
    fun fromLocal(receiptUploadConfigurationLocal: ReceiptsUploadConfiguration): ReceiptUploadConfigurationModel {
        return ReceiptUploadConfigurationModel(
            receiptUploadConfigurationLocal.uuid,
            receiptUploadConfigurationLocal.userUuid,
            receiptUploadConfigurationLocal.primaryOfferUuid,
            receiptUploadConfigurationLocal.title,
            receiptMetadataMapper.fromLocals(receiptUploadConfigurationLocal.receiptTypes),
            receiptMapper.fromLocals(receiptUploadConfigurationLocal.receipts),
            receiptUploadConfigurationLocal.isShowAttachmentsFlow
        )
    }

    fun toLocalNonManaged(receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptsUploadConfiguration {
        val localRuc = ReceiptsUploadConfiguration()
        localRuc.uuid = receiptUploadConfiguration.uuid
        localRuc.userUuid = receiptUploadConfiguration.userUuid
        localRuc.primaryOfferUuid = receiptUploadConfiguration.primaryOfferUuid
        localRuc.title = receiptUploadConfiguration.title
        // The nested lists are converted to RealmList, the type these fields hold, so they are
        // written along with the parent when it is copied into Realm.
        localRuc.receiptTypes = Utils.copyListToRealmList(
            receiptMetadataMapper.toLocalsNonManaged(receiptUploadConfiguration.receiptTypes)
        )
        localRuc.receipts = Utils.copyListToRealmList(
            receiptMapper.toLocalsNonManaged(receiptUploadConfiguration.receipts)
        )
        localRuc.isShowAttachmentsFlow = receiptUploadConfiguration.isShowAttachmentsFlow

        return localRuc
    }
}
