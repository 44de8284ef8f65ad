/*
 * Builds an ACH link-token response by starting the link-token fetch and the cashout-destinations
 * lookup concurrently in the caller's scope, then combining both results.
 */
package com.rallara.mobile.common.cashout.domain.usecase.ach

import com.rallara.mobile.common.cashout.domain.model.AchLinkTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getAchSelectAccountState(
    useCase: GetAchSelectAccountUseCaseImpl
): AchLinkTokenResponse {

    // Asynchronously fetch token and cashout destinations
    val token = async {
        // Runs alongside the destinations lookup below, so total wait is roughly the slower call
        // rather than their sum.
        useCase.cashoutRepository.getAchLinkToken()
    }
    val cashoutDestinations = async { useCase.cashoutDestinationsUseCase(Unit) }

    // Awaits the token first, then the destinations; an exception thrown by either call resurfaces
    // here to the caller.
    return AchLinkTokenResponse(
        linkToken = token.await(),
        accounts = cashoutDestinations.await()
    )
}
