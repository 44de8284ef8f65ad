/*
 * Fulfils the receipt contract by passing the String to the repository's fetchReceipt and
 * returning the PatpReceiptData as received.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository

class PatpReceiptUseCaseImpl(private val repository: PayAtThePumpRepository) : PatpReceiptUseCase {

    override suspend fun invoke(param: String): PatpReceiptData {
        return repository.fetchReceipt(param)
    }
}
