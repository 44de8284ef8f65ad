/*
 * Declares the suspending lookup of receipt upload settings for one offer UUID string.
 */
package com.rallara.consumer.android.receipt.domain.repository

import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel

interface ReceiptUploadConfigRepository {

    suspend fun getReceiptUploadConfig(offerUuid: String): ReceiptUploadConfigModel
}
