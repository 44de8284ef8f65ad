/*
 * A sealed result with exactly two cases: one wraps an API client exception, and the other carries
 * parameters for choosing a cash-out amount.
 */
package com.rallara.consumer.android.main

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams

sealed class VerifyCashOutDestinationResult {

    class ApiExceptionSummaryResult(val apiClientException: ApiClientException) : VerifyCashOutDestinationResult()

    class ChooseCashAmountResult(val cashOutSummaryParams: ChooseCashOutAmountParams) : VerifyCashOutDestinationResult()
}
