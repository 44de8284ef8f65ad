/*
 * Reads email verification state from whichever auth provider is current, and switches to the new
 * provider's flows each time onAuthProviderChanged emits.
 */
package com.rallara.consumer.android.account.email.verification.data

import com.rallara.consumer.android.auth.AuthProviderManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class EmailVerificationStateAuth0DataSource(
    private val authProviderManager: AuthProviderManager,
) : EmailVerificationStateDataSource {

    /**
     * flatMapLatest cancels the previous provider's flow when a new provider arrives.
     */
    override suspend fun getEmailVerificationTreatment(): Flow<EmailVerificationTreatment?> =
        authProviderManager.onAuthProviderChanged.flatMapLatest { authProvider ->
            authProvider.emailVerificationTreatment
        }

    override suspend fun isEmailVerificationNeeded(): Flow<Boolean> =
        authProviderManager.onAuthProviderChanged.flatMapLatest { authProvider ->
            authProvider.isEmailVerificationNeeded
        }

    /**
     * Suspends until onAuthProviderChanged emits, then asks that provider to refresh; a null
     * provider makes the call do nothing.
     */
    override suspend fun refreshUserEmailVerificationState() {
        authProviderManager.onAuthProviderChanged.first()?.refreshEmailVerificationState()
    }
}
