package com.rallara.mobile.common.pwgc.domain.usecase

import com.rallara.mobile.common.exceptions.HttpResponseException

internal class PwgcGiftCardUseCaseImplInvoke3(private val maxAttempts: Int) {
    /**
     * Retry predicate: true only for ContinuePollingException while attempts remain. With
     * maxAttempts 3, attempts 0 to 2 may retry, and attempt 3 throws.
     */
    suspend operator fun invoke(lastError: Throwable, attempt: Long): Boolean {
        return if (attempt < maxAttempts) {
            // A 404 stops polling at once with a distinct exception instead of retrying.
            if (lastError is HttpResponseException && lastError.code == 404) {
                throw BadStatusGiftCardException()
            }
            lastError is ContinuePollingException
        } else {
            throw PollingRetryLimitException()
        }
    }
}
