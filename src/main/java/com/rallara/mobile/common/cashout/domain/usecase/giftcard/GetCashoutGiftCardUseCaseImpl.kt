/*
 * Resolves a gift card cashout option by id from the repository's gift card destinations and maps
 * it into a GiftCardCashoutDetails model.
 */
package com.rallara.mobile.common.cashout.domain.usecase.giftcard

import com.rallara.mobile.common.cashout.domain.model.GiftCardCashout
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

class GetCashoutGiftCardUseCaseImpl(
    private val cashoutRepository: CashoutRepository
) : GetCashoutGiftCardUseCase {

    /**
     * find keeps the first entry with a matching id, and the source's imageUrl becomes imgUrl;
     * when nothing matches, GiftCardNotFoundException is thrown.
     */
    override suspend fun invoke(id: String): GiftCardCashout.GiftCardCashoutDetails =
        cashoutRepository.getGiftCardDestinations().destinations.find { it.id == id }?.let { details ->
            GiftCardCashout.GiftCardCashoutDetails(
                faceValue = details.faceValue,
                totalAmount = details.totalAmount,
                imgUrl = details.imageUrl,
                id = details.id,
                name = details.name,
                terms = details.terms,
                disclaimer = details.disclaimer,
                description = details.description
            )
        } ?: throw GiftCardNotFoundException()
}
