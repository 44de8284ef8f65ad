/*
 * Builds the cash-out list from the user's balance and the gift card destinations, mapping each
 * destination to the details a list row needs.
 */
package com.rallara.mobile.common.cashout.domain.usecase

import com.rallara.mobile.common.cashout.domain.exceptions.UserBalanceNotFoundException
import com.rallara.mobile.common.cashout.domain.model.GiftCardCashout
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository
import com.rallara.mobile.common.user.domain.repository.UserRepository
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The user's balance and the gift cards it can be cashed out to. */
data class CashoutList(val balance: Double, val items: List<GiftCardCashout>)

interface GetCashoutListUseCase : SuspendAction<Unit, CashoutList>

class GetCashoutListUseCaseImpl(
    private val cashoutRepository: CashoutRepository,
    private val userRepository: UserRepository,
) : GetCashoutListUseCase {
    /**
     * The user is fetched first; with no balance, this throws UserBalanceNotFoundException before
     * the gift cards are requested. A balance of 12.5 and two destinations give CashoutList(12.5,
     * two details).
     */
    override suspend fun invoke(param: Unit) = CashoutList(
        userRepository.getUser().balance?.amount ?: throw UserBalanceNotFoundException(),
        cashoutRepository.getGiftCardDestinations().destinations.map {
            // Copies each field as it is, with imageUrl becoming imgUrl, in the order the details'
            // constructor takes them.
            GiftCardCashout.GiftCardCashoutDetails(it.faceValue, it.totalAmount, it.imageUrl, it.id, it.name, it.terms, it.disclaimer, it.description)
        },
    )
}
