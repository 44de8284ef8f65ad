/*
 * Uploads a receipt image by passing the image and receipt id from the params straight to the
 * transact-receipt repository, adding no checks of its own.
 */
package com.rallara.mobile.common.pluginreceiptful.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCase

internal class UploadImageUseCaseImpl(
    private val repository: TransactReceiptRepository,
) : UploadImageUseCase {

    override suspend operator fun invoke(params: UploadImageUseCase.Params) {
        repository.uploadImage(params.image, params.receiptId)
    }
}
