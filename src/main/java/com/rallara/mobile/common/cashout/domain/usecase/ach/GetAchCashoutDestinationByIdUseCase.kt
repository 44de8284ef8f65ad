/*
 * Declares a suspend action from a String to an AchCashoutDestination, with a nested Throwable
 * subclass that carries a caller-supplied message.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

import com.rallara.mobile.common.cashout.domain.model.AchCashoutDestinations

interface GetAchCashoutDestinationByIdUseCase :
    SuspendAction<String, AchCashoutDestinations.AchCashoutDestination> {
    class AchCashoutDestinationNotFoundError(message: String) : Throwable(
        message
    )
}
