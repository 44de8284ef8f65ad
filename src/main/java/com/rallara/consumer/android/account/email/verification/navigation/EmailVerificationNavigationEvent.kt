/*
 * Lists the four navigation requests the email verification flow can make.
 * EmailVerificationNavigationRouter.route maps each one to an action.
 */
package com.rallara.consumer.android.account.email.verification.navigation

internal sealed interface EmailVerificationNavigationEvent {
    data object Close : EmailVerificationNavigationEvent
    data object Next : EmailVerificationNavigationEvent
    data object PromoCodeGasTypeOnboardingScreen : EmailVerificationNavigationEvent
    data object OpenEmailApp : EmailVerificationNavigationEvent
}
