/*
 * Source of the verification treatment and needed-state flows, plus a suspending refresh call.
 */
package com.rallara.consumer.android.account.email.verification.data

import kotlinx.coroutines.flow.Flow

interface EmailVerificationStateDataSource {
    suspend fun getEmailVerificationTreatment(): Flow<EmailVerificationTreatment?>
    suspend fun isEmailVerificationNeeded(): Flow<Boolean>
    suspend fun refreshUserEmailVerificationState()
}
