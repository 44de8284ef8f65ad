/*
 * Declares the contract for uploading one indexed part of a receipt, where the outcome comes back
 * through a listener instead of a return value.
 */
package com.rallara.consumer.android.data.source.receipt.part

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

interface ReceiptPartDataSource {
    fun upload(
            receiptUploadConfig: ReceiptUploadConfigModel,
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ImageUploaderListener,
            authorization: AuthorizeUserUploadReceiptResponse?
    )

    /**
     * Callbacks for a single part upload; completion and error echo the receipt and part index, so
     * one listener can serve several parts.
     */
    interface ImageUploaderListener {
        fun onUploadComplete(receipt: ReceiptModel, receiptPartIndex: Int)
        fun onUploadError(receipt: ReceiptModel, receiptPartIndex: Int, thr: Throwable?)
        fun onUploadProgressed(
                receiptUploadProgress: ReceiptUploadProgress)
    }
}
