/*
 * Use case that unpacks Params into image and receiptId and hands both to
 * TransactReceiptRepository.uploadImage, returning nothing.
 */
package com.rallara.mobile.common.transactreceipt.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository

internal class UploadImageUseCaseImpl(
    private val repository: TransactReceiptRepository
) : UploadImageUseCase {

    override suspend operator fun invoke(params: UploadImageUseCase.Params) {
        repository.uploadImage(params.image, params.receiptId)
    }
}
