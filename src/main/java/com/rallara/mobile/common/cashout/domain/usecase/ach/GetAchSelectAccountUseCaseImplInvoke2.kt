package com.rallara.mobile.common.cashout.domain.usecase.ach

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.AchSelectAccountState
import model.TokenRequest

/**
 * Both requests run concurrently in this scope; if either fails, the scope's structured
 * concurrency cancels the other and the failure propagates to the caller.
 */
private suspend fun CoroutineScope.getAchSelectAccountState(
    useCase: GetAchSelectAccountUseCaseImpl
): AchSelectAccountState {

    // Asynchronously fetch token and cashout destinations
    val token = async {
        val tokenRequest = TokenRequest(useCase.tokenDependencies.session.id)
        useCase.tokenDependencies.client.api.fetchToken(tokenRequest).token
    }
    val cashoutDestinations = async { useCase.cashoutDestinationsUseCase.getCashoutDestinations() }

    // Both awaits must complete before the state is built, so a partially filled state is never
    // returned.
    return AchSelectAccountState(
        token = token.await(),
        availablePaymentMethods = cashoutDestinations.await()
    )
}
