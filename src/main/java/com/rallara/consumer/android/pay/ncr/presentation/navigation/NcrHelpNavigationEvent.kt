/*
 * Lists two navigation requests from the NCR help screen, neither carrying data.
 */
package com.rallara.consumer.android.pay.ncr.presentation.navigation

sealed class NcrHelpNavigationEvent {

    data object Back : NcrHelpNavigationEvent()

    data object Help : NcrHelpNavigationEvent()

}
