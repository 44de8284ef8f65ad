/*
 * Performs one polling step for a gift card: it fetches the card, emits it when completed, and
 * otherwise signals by exception so a retry wrapper can repeat the step. A FAILED card throws
 * BadGiftCardPollingException.
 */
package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PwgcGiftCardUseCaseImplInvoke2(
    private val useCase: PwgcGiftCardUseCaseImpl,
    private val giftCardId: String,
    private val delayMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<GiftCardDetails>) {
        val details = useCase.giftCardRepository.getGiftCard(giftCardId)
        // An unknown status is treated as still pending
        return when (GiftCardStatus.entries.firstOrNull { it.value == details.status } ?: GiftCardStatus.PENDING) {
            GiftCardStatus.PENDING -> {
                // Waiting before the throw spaces successive fetches by delayMillis between
                // retries.
                delay(delayMillis)
                throw ContinuePollingException()
            }
            GiftCardStatus.COMPLETED -> collector.emit(details)
            GiftCardStatus.FAILED -> throw BadGiftCardPollingException()
        }
    }
}
