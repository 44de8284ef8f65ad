/*
 * Implements the receipt upload config repository by delegating straight to the remote data
 * source, with no caching or mapping of its own.
 */
package com.rallara.consumer.android.receipt.data.repository

import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository

internal class ReceiptUploadConfigRepositoryImpl(
    private val receiptUploadConfigRemoteDataSource: ReceiptUploadConfigRemoteDataSource
) : ReceiptUploadConfigRepository {

    /**
     * Returns whatever the data source returns for the offer UUID, and any exception it throws
     * propagates unchanged.
     */
    override suspend fun getReceiptUploadConfig(
        offerUuid: String
    ) = receiptUploadConfigRemoteDataSource.getReceiptUploadConfig(offerUuid = offerUuid)
}
