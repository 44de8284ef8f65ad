/*
 * Contract for reporting that the user intends to redeem an offer with a chosen set of receipts,
 * with no result returned.
 */
package com.rallara.consumer.android.data.source.intention

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel

interface IntentionDataSource {

    fun intention(
        offerUuid: String,
        receiptUploadConfig: ReceiptUploadConfigModel,
        receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>
    )
}
