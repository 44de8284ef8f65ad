/*
 * Reads the destinations in the ACH category from the Dwolla vendor and maps each one to an
 * AchCashoutDestination, one to one and in the repository's order.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.repository.CashoutRepository

/** The user's linked bank accounts, each with its masked account number, pending until verified. */
class GetAchCashoutDestinationsUseCaseImpl(
    private val cashoutRepository: CashoutRepository,
) : GetAchCashoutDestinationsUseCase {
    /**
     * isPending is the inverse of verified, so an unverified account (verified = false) shows as
     * pending.
     */
    override suspend fun invoke(param: Unit): List<AchCashoutDestinations> =
        cashoutRepository.getCashoutDestinations(CashoutDestinationCategory.ACH, CashoutDestinationVendor.DWOLLA)
            .map { AchCashoutDestinations.AchCashoutDestination(id = it.id, name = it.name, detail = it.detail, isPending = !it.verified) }
}
