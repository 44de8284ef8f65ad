/*
 * Declares the single navigation request of the bank-name entry step: going back.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

sealed interface CashOutVerificationBankEnterNameNavigationEvent {

    data object Back : CashOutVerificationBankEnterNameNavigationEvent
}
