/*
 * Result types for removing a cash-out destination: a Boolean outcome or the API client exception
 * that was raised.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.amazonaws.mobileconnectors.apigateway.ApiClientException

sealed class RemoveCashOutDestinationResult {
    /**
     * As a data class, two results with the same Boolean compare equal.
     */
    data class Success(val res: Boolean) : RemoveCashOutDestinationResult()

    data class ApiExceptionSummaryResult(val apiClientException: ApiClientException) :
        RemoveCashOutDestinationResult()
}
