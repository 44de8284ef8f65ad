package com.rallara.mobile.common.transactreceipt.domain.usecase

import receiptmodel.Receipt
import receiptrepository.TransactReceiptRepository
import receiptusecase.PostReceiptUseCase

internal class PostReceiptUseCaseImpl(
    private val repository: TransactReceiptRepository
) : PostReceiptUseCase {

    /**
     * Delegates straight to the repository; failures are not caught here.
     */
    override suspend operator fun invoke(receipt: Receipt) {
        repository.postReceipt(receipt)
    }
}
