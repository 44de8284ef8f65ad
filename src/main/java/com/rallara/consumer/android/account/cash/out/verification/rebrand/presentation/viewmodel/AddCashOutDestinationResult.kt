/*
 * Outcome of adding a cash-out destination: either the resulting CashOutDestination or an
 * ApiClientException from the API Gateway mobile client.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination

sealed class AddCashOutDestinationResult {
    class Success(val cashOutDestination: CashOutDestination) : AddCashOutDestinationResult()

    class ApiExceptionSummaryResult(val apiClientException: ApiClientException) :
        AddCashOutDestinationResult()
}
