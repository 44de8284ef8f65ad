/*
 * Defines the FAQ screen's only navigation event, a request to go back.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

internal sealed class VerifyCardFaqNavigationEvent {
    object Back : VerifyCardFaqNavigationEvent()
}
