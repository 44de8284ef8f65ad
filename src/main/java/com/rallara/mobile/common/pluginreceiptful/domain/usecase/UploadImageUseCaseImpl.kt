package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import receiptdata.ReceiptRepository

internal class UploadImageUseCaseImpl(
    private val repository: ReceiptRepository,
) : UploadImageUseCase {

    override suspend operator fun invoke(params: UploadImageUseCase.Params) {
        // Repository failures are not caught here and reach the caller.
        repository.uploadImage(params.image, params.id)
    }
}
