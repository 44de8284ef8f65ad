/*
 * Mirrors the email-verification use case into isEmailVerificationNeeded, overwriting it on every
 * emission, and suspends for as long as the flow is collected.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.rallara.consumer.android.base.domain.usecase.invoke

internal suspend fun DiscoverFragment.observeEmailVerificationState() {
    observeEmailVerificationStateUseCase().collect { isNeeded ->
        isEmailVerificationNeeded = isNeeded
    }
}
