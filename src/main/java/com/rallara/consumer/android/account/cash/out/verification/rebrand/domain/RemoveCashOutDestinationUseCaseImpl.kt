/*
 * Removes a cash-out destination through the repository and wraps the outcome for the presentation
 * layer.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.RemoveCashOutDestinationResult
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.logError

class RemoveCashOutDestinationUseCaseImpl(
    private val cashOutRepository: CashOutRepository
): RemoveCashOutDestinationUseCase  {
    /**
     * A normal return is wrapped in Success with the repository's value. Only ApiClientException
     * is logged and turned into ApiExceptionSummaryResult, and any other exception propagates to
     * the caller.
     */
    override suspend fun invoke(param: String): RemoveCashOutDestinationResult {
        return try {
            RemoveCashOutDestinationResult.Success(
                cashOutRepository.removeCashOutDestination(param)
            )
        } catch (e: ApiClientException) {
            logError(e, "Error with: RemoveCashoutDestination doOnError")
            RemoveCashOutDestinationResult.ApiExceptionSummaryResult(e)
        }
    }
}
