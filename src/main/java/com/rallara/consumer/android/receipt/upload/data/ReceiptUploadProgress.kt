/*
 * Progress of uploading one indexed part of a receipt.
 */
package com.rallara.consumer.android.receipt.upload.data

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel

data class ReceiptUploadProgress(
    val receipt: ReceiptModel,
    val receiptPartIndex: Int,
    val progress: Int
)
