/*
 * Orders receipt-type metadata by ascending sortIndex: entries with indexes 2, 0 and 1 sort as 0,
 * 1, 2, and equal indexes compare as equal.
 */
package com.rallara.consumer.android.receipt.compare

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel

class ReceiptUploadConfigReceiptMetadataComparator : Comparator<ReceiptUploadConfigReceiptMetadataModel> {
    override fun compare(
        receiptMetadata1: ReceiptUploadConfigReceiptMetadataModel,
        receiptMetadata2: ReceiptUploadConfigReceiptMetadataModel
    ) = receiptMetadata1.sortIndex - receiptMetadata2.sortIndex
}
