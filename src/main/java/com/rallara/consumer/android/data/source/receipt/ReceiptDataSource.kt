/*
 * Declares the receipt upload contract: one call obtains an upload authorization and another
 * uploads a single receipt. Because upload returns nothing, its outcome arrives only through the
 * nested listener as completion, error or progress callbacks.
 */
package com.rallara.consumer.android.data.source.receipt

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

interface ReceiptDataSource {

    fun authorize(): AuthorizeUserUploadReceiptResponse

    /**
     * The two function parameters are lambdas, not values, so the implementation gets a fresh
     * result each time it calls them rather than one fixed at the start.
     */
    fun upload(
        receiptUploadConfig: ReceiptUploadConfigModel,
        receipt: ReceiptModel,
        isUnabandon: Boolean,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
        receiptUploaderListener: ReceiptUploaderListener
    )

    interface ReceiptUploaderListener {
        fun onUploadComplete(receipt: ReceiptModel)

        // Both this callback and onUploadComplete receive the receipt concerned, so one listener
        // can track several uploads.
        fun onUploadError(receipt: ReceiptModel, e: Throwable)

        fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress)
    }

}
