package com.rallara.consumer.android.data.source.receipt.upload.configuration

import com.rallara.consumer.android.receipt.model.ReceiptModel
import com.rallara.consumer.android.receipt.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.model.ReceiptUploadConfigurationModel

/**
 * Data source as an entry point for work with RUCs.
 */
interface ReceiptUploadConfigurationDataSource {

    /**
     * Returns the [ReceiptUploadConfigurationModel] for the given primary offer, or null if there is none.
     * The lookup also depends on the current user uuid and on [isUnabandon].
     */
    fun getReceiptUploadConfigurationByPrimaryOfferUuid(
        primaryOfferUuid: String,
        isUnabandon: Boolean
    ): ReceiptUploadConfigurationModel?

    /**
     * Removes all receipts from RUC.
     * If the updated RUC could not be stored null is returned.
     */
    fun removeAllReceipts(receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel?

    fun removeReceiptUploadConfiguration(receiptUploadConfiguration: ReceiptUploadConfigurationModel): Boolean

    /**
     * Returns the stored RUC with the given receipt added or replaced by uuid, or null if the
     * receipt or the RUC could not be stored. Callers should use the returned model rather than
     * the one passed in.
     */
    fun addOrUpdateReceipt(receipt: ReceiptModel, receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel?
    fun removeReceipt(receipt: ReceiptModel, receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel?

    /**
     * adds or updates a receipt part and stores the updated receipt in the RUC
     */
    fun addOrUpdateReceiptPart(receiptPart: ReceiptPartModel, receipt: ReceiptModel, receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel?
    fun removeReceiptPart(receiptPart: ReceiptPartModel, receipt: ReceiptModel, receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel?
}
