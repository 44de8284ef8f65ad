/*
 * Passes its String parameter to the repository as the offer UUID and returns the upload config
 * unchanged. invoke suspends while the repository call runs.
 */
package com.rallara.consumer.android.receipt.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository

class ReceiptUploadConfigUseCase(
    private val repository: ReceiptUploadConfigRepository
) : UseCase<String, ReceiptUploadConfigModel> {

    override suspend fun invoke(param: String): ReceiptUploadConfigModel {
        return repository.getReceiptUploadConfig(param)
    }
}
