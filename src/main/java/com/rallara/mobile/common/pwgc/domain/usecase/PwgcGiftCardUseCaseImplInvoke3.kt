package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.exceptions.HttpResponseException

internal class PwgcGiftCardUseCaseImplInvoke3(private val maxAttempts: Int) {
    /**
     * Retry predicate: true only for ContinuePollingException while attempts remain. With
     * maxAttempts 3, attempts 0 to 2 may retry, and at attempt 3 a card still pending throws
     * PollingRetryLimitException; other errors end the polling at any attempt.
     */
    suspend operator fun invoke(lastError: Throwable, attempt: Long): Boolean {
        // A 404 stops polling at once with a distinct exception instead of retrying.
        if (lastError is HttpResponseException && lastError.code == 404) {
            throw BadStatusGiftCardException()
        }
        return if (attempt < maxAttempts) {
            lastError is ContinuePollingException
        } else if (lastError is ContinuePollingException) {
            throw PollingRetryLimitException()
        } else {
            false
        }
    }
}
