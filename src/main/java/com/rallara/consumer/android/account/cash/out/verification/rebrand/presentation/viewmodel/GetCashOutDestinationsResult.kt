/*
 * Result types for a request that loads cash-out destinations: either the loaded destinations or
 * the API client exception that stopped the load.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

import java.util.LinkedHashMap

sealed class GetCashOutDestinationsResult {
    /**
     * Destinations are keyed by String, and LinkedHashMap iterates them in the order they were
     * inserted.
     */
    class Success(val res: LinkedHashMap<String, CashOutDestination>) : GetCashOutDestinationsResult()

    class ApiExceptionSummaryResult(val apiClientException: ApiClientException) :
        GetCashOutDestinationsResult()
}
