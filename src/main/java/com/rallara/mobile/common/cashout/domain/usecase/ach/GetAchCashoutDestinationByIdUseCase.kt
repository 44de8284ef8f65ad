package com.rallara.mobile.common.cashout.domain.usecase.ach

import base.SuspendAction

import destinations.AchCashoutDestinations

interface GetAchCashoutDestinationByIdUseCase :
    SuspendAction<String, AchCashoutDestinations.AchCashoutDestination> {
    /**
     * Carries a message so callers can tell which id was not found.
     */
    class AchCashoutDestinationNotFoundError(message: String) : Throwable(
        message
    )
}
