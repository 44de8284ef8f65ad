package com.rallara.mobile.common.cashout.domain.usecase.giftcard

import com.rallara.mobile.common.cashout.domain.model.GiftCardOrder
import com.rallara.mobile.common.cashout.domain.model.GiftCardSummary
import com.rallara.mobile.common.user.domain.repository.UserRepository

/** A gift card cash-out to confirm: the card, by its id, and the user's email it is sent to. */
class GetCashoutGiftCardSummaryUseCaseImpl(
    private val getCashoutGiftCardUseCase: GetCashoutGiftCardUseCase,
    private val userRepository: UserRepository,
) : GetCashoutGiftCardSummaryUseCase {
    override suspend fun invoke(param: String): GiftCardSummary {
        val card = getCashoutGiftCardUseCase(param)
        val email = userRepository.getUser().email ?: throw GetCashoutGiftCardSummaryUseCase.UserEmailNotFoundException()
        return GiftCardSummary(GiftCardOrder(card.id, card.totalAmount, Math.round(card.totalAmount * 100)), email)
    }
}
