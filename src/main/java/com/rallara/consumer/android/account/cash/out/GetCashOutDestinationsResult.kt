package com.rallara.consumer.android.account.cash.out

import com.amazonaws.mobileconnectors.apigateway.ApiClientException

/**
 * Outcome of opening a cash-out method: the view state to show, or the API exception that
 * stopped the load (shown with the server's message).
 */
sealed class GetCashOutDestinationsResult {
    class Success(val cashOutViewState: CashOutViewState?) : GetCashOutDestinationsResult()

    class ApiExceptionSummaryResult(val apiClientException: ApiClientException) :
        GetCashOutDestinationsResult()
}
