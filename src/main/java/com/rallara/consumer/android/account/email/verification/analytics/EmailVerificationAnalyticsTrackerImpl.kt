/*
 * Turns email verification screen events into named analytics events sent through the global
 * tracker, each with a small property map. Every public method goes through the private trackEvent
 * helper, so event names and property keys are fixed here. The screen-view event takes its source
 * from the purpose and, in the mandatory case, from the onboarding flag in preferences, read at
 * the moment the event is tracked.
 */
package com.rallara.consumer.android.account.email.verification.analytics

import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.utils.managers.PrefsManager

class EmailVerificationAnalyticsTrackerImpl(
    private val analyticTracker: GlobalAnalyticTracker,
    private val prefsManager: PrefsManager,
) : EmailVerificationAnalyticsTracker {

    private fun trackEvent(
        event: String,
        propMap: Map<String, Any?> = hashMapOf(),
    ) {
        analyticTracker.trackEvent(event, propMap)
    }

    /**
     * The when is used as a value, so it must cover every purpose, and a new purpose type needs a
     * branch here. For example, Mandatory with isNewUserOnboarding true reports source sign_up,
     * and with it false reports sign_in.
     */
    override fun trackEmailVerificationScreen(purpose: EmailVerificationPurpose) {
        trackEvent(
            event = "viewed: Confirm your email",
            propMap = mutableMapOf(
                "source" to when (purpose) {
                    is EmailVerificationPurpose.CashOut ->
                        "cash_out"
                    is EmailVerificationPurpose.WalletAdd ->
                        "add_payment_method"
                    is EmailVerificationPurpose.OfferClaim ->
                        "offer_claim"
                    EmailVerificationPurpose.Onboarding ->
                        "sign_up"
                    EmailVerificationPurpose.Mandatory ->
                        if (prefsManager.isNewUserOnboarding) {
                            "sign_up"
                        } else {
                            "sign_in"
                        }
                },
                "has_skip_action" to purpose.canSkip,
                "has_exit_action" to purpose.canClose,
            ),
        )
    }

    override fun trackEmailVerificationResendEmailTapped(ctaText: String?) {
        trackEvent(
            event = "Confirm your email: resend_email: tapped",
            propMap = mutableMapOf("text" to ctaText),
        )
    }

    override fun trackEmailVerificationOpenEmailAppTapped(ctaText: String?) {
        trackEvent(
            event = "Confirm your email: open_email_app: tapped",
            propMap = mutableMapOf("text" to ctaText),
        )
    }

    override fun trackEmailVerificationSkipped(ctaText: String?) {
        trackEvent(
            event = "email_verification: skipped",
            propMap = mutableMapOf("text" to ctaText),
        )
    }

    override fun trackEmailVerificationExited() {
        trackEvent(
            event = "email_verification: exited",
            propMap = mutableMapOf(),
        )
    }

    override fun trackEmailVerificationSnackBarDisplayed(
        message: String?,
        iconName: String?,
    ) {
        trackEvent(
            event = "snackbar - displayed",
            propMap = mutableMapOf<String, Any?>().apply {
                put("message", message)
                put("icon", iconName)
            },
        )
    }
}
