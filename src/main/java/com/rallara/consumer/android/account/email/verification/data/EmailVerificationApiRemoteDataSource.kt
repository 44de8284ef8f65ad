/*
 * Contract for asking the backend to send a verification email and returning its response.
 */
package com.rallara.consumer.android.account.email.verification.data

import com.rallara.mobile_ui_client.model.SendEmailVerificationResponse

interface EmailVerificationApiRemoteDataSource {
    suspend fun sendVerificationEmail(): SendEmailVerificationResponse
}
