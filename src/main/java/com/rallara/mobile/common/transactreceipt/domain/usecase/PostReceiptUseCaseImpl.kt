/*
 * Use case that passes a Receipt straight to TransactReceiptRepository.postReceipt and returns
 * nothing. It adds no validation, and repository errors reach the caller.
 */
package com.rallara.mobile.common.transactreceipt.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.model.Receipt
import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository

internal class PostReceiptUseCaseImpl(
    private val repository: TransactReceiptRepository
) : PostReceiptUseCase {

    override suspend operator fun invoke(receipt: Receipt) {
        repository.postReceipt(receipt)
    }
}
