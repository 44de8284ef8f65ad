package com.rallara.consumer.android.account.email.verification.presentation

import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.mobile_ui_client.model.SendEmailVerificationResponse

import kotlinx.coroutines.flow.Flow

/**
 * Presentation-facing access to email verification state; reads come back as flows, while sending
 * and refreshing are one-shot suspend calls.
 */
interface EmailVerificationRepository {
    /**
     * Returns the Email Verification Treatment for the current state.
     *
     * @return EmailVerificationTreatment
     */
    suspend fun getEmailVerificationTreatment(): Flow<out EmailVerificationTreatment>

    /**
     * Returns true if email verification is needed.
     */
    suspend fun isEmailVerificationNeeded(): Flow<Boolean>

    /**
     * Initiates or re-initiates email verification.
     *
     * @return [SendEmailVerificationResponse]
     */
    suspend fun sendVerificationEmail(): SendEmailVerificationResponse

    /**
     * Refreshes the email verification state.
     */
    suspend fun refreshEmailVerificationState()
}
