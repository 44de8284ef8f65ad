/*
 * Sealed set of terms-and-conditions navigation events; Back is its only case.
 */
package com.rallara.consumer.android.termsandconditions.presentation.navigation

sealed interface TermsAndConditionsNavigationEvent {
    data object Back : TermsAndConditionsNavigationEvent
}
