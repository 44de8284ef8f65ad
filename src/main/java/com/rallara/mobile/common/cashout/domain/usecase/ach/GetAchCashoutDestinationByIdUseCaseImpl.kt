/*
 * Looks up one ACH cashout destination by id by loading the full destination list and keeping only
 * entries of the AchCashoutDestination type.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations

class GetAchCashoutDestinationByIdUseCaseImpl(
    private val getAchCashoutDestinationsUseCase: GetAchCashoutDestinationsUseCase,
) : GetAchCashoutDestinationByIdUseCase {

    /**
     * If ids repeat, the first match is returned; no match throws
     * AchCashoutDestinationNotFoundError instead of returning null.
     */
    override suspend fun invoke(id: String): AchCashoutDestinations.AchCashoutDestination =
        getAchCashoutDestinationsUseCase(Unit)
            .filterIsInstance<AchCashoutDestinations.AchCashoutDestination>()
            .firstOrNull { it.id == id }
            ?: throw GetAchCashoutDestinationByIdUseCase.AchCashoutDestinationNotFoundError("Destination with id $id not found")
}
