/*
 * Forwards receipt part uploads to another data source without changing them. Each upload call
 * passes its arguments straight through, but wraps the caller's listener in an anonymous listener.
 * That listener relays completion, error and progress callbacks unchanged, so the delegate never
 * holds the caller's listener directly.
 */
package com.rallara.consumer.android.data.source.receipt.part

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse

/**
 * Implements the same interface it wraps, so it can stand in wherever a data source is expected.
 */
class ReceiptPartRepository(
        private val uploadDataSource: ReceiptPartDataSource) : ReceiptPartDataSource {
    override fun upload(
            receiptUploadConfig: ReceiptUploadConfigModel,
            receipt: ReceiptModel,
            receiptPartIndex: Int,
            imageUploaderListener: ReceiptPartDataSource.ImageUploaderListener,
            authorization: AuthorizeUserUploadReceiptResponse?
    ) {
        uploadDataSource.upload(
                receiptUploadConfig,
                receipt,
                receiptPartIndex,
                object : ReceiptPartDataSource.ImageUploaderListener {
                    override fun onUploadComplete(receipt: ReceiptModel, receiptPartIndex: Int) {
                        imageUploaderListener.onUploadComplete(receipt, receiptPartIndex)
                    }

                    override fun onUploadError(receipt: ReceiptModel, receiptPartIndex: Int, thr: Throwable?) {
                        imageUploaderListener.onUploadError(receipt, receiptPartIndex, thr)
                    }

                    override fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress) {
                        imageUploaderListener.onUploadProgressed(receiptUploadProgress)
                    }

                },
                authorization
        )
    }
}
