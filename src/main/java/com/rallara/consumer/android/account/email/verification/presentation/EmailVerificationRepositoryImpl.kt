/*
 * Implements the repository by passing state queries and refreshes to the state data source, and
 * the send request to the remote API source. Only the treatment flow is changed, by dropping null
 * emissions. Only sending the email switches to the IO dispatcher.
 */
package com.rallara.consumer.android.account.email.verification.presentation

import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.mobile_ui_client.model.SendEmailVerificationResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class EmailVerificationRepositoryImpl(
    private val emailVerificationStateDataSource: EmailVerificationStateDataSource,
    private val emailVerificationApiRemoteDataSource: EmailVerificationApiRemoteDataSource
) : EmailVerificationRepository {

    /**
     * Collectors receive nothing until the source emits a non-null treatment, and later null
     * emissions are skipped rather than forwarded.
     */
    override suspend fun getEmailVerificationTreatment(): Flow<out EmailVerificationTreatment> =
        // A null treatment (not known yet) is not passed on.
        emailVerificationStateDataSource.getEmailVerificationTreatment().filterNotNull()

    override suspend fun isEmailVerificationNeeded(): Flow<Boolean> =
        emailVerificationStateDataSource.isEmailVerificationNeeded()

    override suspend fun refreshEmailVerificationState() {
        emailVerificationStateDataSource.refreshUserEmailVerificationState()
    }

    /**
     * Dispatchers.IO moves the network call off the caller's dispatcher, unlike
     * refreshEmailVerificationState, which runs in the caller's context; the response is returned
     * unchanged.
     */
    override suspend fun sendVerificationEmail(): SendEmailVerificationResponse =
        withContext(Dispatchers.IO) {
            emailVerificationApiRemoteDataSource.sendVerificationEmail()
        }
}
