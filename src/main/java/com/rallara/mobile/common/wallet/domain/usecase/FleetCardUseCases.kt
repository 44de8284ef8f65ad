package com.rallara.mobile.common.wallet.domain.usecase

import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod

/** A fleet card as the form collects it: the card's first six digits and, as its expiry, the card's last four. */
data class AddFleetCardParams(val cardNumber: String, val expiryDate: String)

/** Saves a fleet card in the wallet and gives back the saved payment method. */
interface AddFleetCardUseCase : SuspendAction<AddFleetCardParams, PaymentMethod>

/** Whether the typed card number and last four make a fleet card the wallet can take. */
interface IsFleetCardValidUseCase {
    operator fun invoke(cardNumber: String, expiryDate: String): Boolean
}

/** Six digits of card number and four digits in the form's second field (the card's last four). */
class IsFleetCardValidUseCaseImpl : IsFleetCardValidUseCase {
    override fun invoke(cardNumber: String, expiryDate: String): Boolean {
        if (cardNumber.length != 6 || !cardNumber.all(Char::isDigit)) return false
        return expiryDate.length == 4 && expiryDate.all(Char::isDigit)
    }
}

class AddFleetCardUseCaseImpl(
    private val repository: PaymentMethodRepository,
) : AddFleetCardUseCase {
    override suspend fun invoke(param: AddFleetCardParams): PaymentMethod = repository.addFleetCard(param)
}
