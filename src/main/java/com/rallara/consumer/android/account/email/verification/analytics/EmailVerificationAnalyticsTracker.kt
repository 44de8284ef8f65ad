/*
 * Declares the analytics events for the email verification screen: a screen view keyed by purpose,
 * taps on the resend and open-email-app actions with their button text, skip, exit, and snackbar
 * displays.
 */
package com.rallara.consumer.android.account.email.verification.analytics

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose

interface EmailVerificationAnalyticsTracker {
    fun trackEmailVerificationScreen(purpose: EmailVerificationPurpose)

    fun trackEmailVerificationResendEmailTapped(
        ctaText: String?,
    )

    fun trackEmailVerificationOpenEmailAppTapped(
        ctaText: String?,
    )

    fun trackEmailVerificationSkipped(
        ctaText: String?,
    )

    fun trackEmailVerificationExited()

    fun trackEmailVerificationSnackBarDisplayed(
        message: String?,
        iconName: String?,
    )
}
