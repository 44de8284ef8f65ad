/*
 * Reads the destinations for the given category and vendor from the repository's local source and
 * keys them by uuid in repository order. It then pushes the filtered map into the verification
 * data on the injected dispatcher and returns the same map wrapped as Success.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.GetCashOutDestinationsResult
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.diutils.MainDispatcher
import com.rallara.consumer.android.ext.isApplePrivateRelayEmail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads the locally stored cash out destinations keyed by uuid, drops Apple private relay
 * entries and hands the result to the verification data.
 */
class GetLocalCashOutDestinationsUseCaseImpl(
    private val cashOutRepository: CashOutRepository,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : GetLocalCashOutDestinationsUseCase {
    override suspend fun invoke(param: GetLocalCashOutDestinationsUseCase.Param): GetCashOutDestinationsResult {
        return try {
            // When two destinations share a uuid, associateByTo keeps the later one, and the
            // LinkedHashMap keeps the first-seen key order.
            cashOutRepository
                .toLocal()
                .getCashOutDestinations(param.category, param.vendor)
                .associateByTo(LinkedHashMap<String, CashOutDestination>(), CashOutDestination::uuid)
                .apply {
                    // Remove private relay entries.
                    entries.removeIf { it.key.isApplePrivateRelayEmail() }
                }
                .also {
                    // The filtering in apply has already run here, so the verification data never
                    // receives the removed entries.
                    withContext(coroutineDispatcher) {
                        param
                            .cashOutVerificationData
                            .update(it)
                    }
                }
                .let(GetCashOutDestinationsResult::Success)
        } catch (e: ApiClientException) {
            // Only ApiClientException is turned into a result here; any other exception reaches
            // the caller.
            GetCashOutDestinationsResult.ApiExceptionSummaryResult(e)
        }
    }
}
