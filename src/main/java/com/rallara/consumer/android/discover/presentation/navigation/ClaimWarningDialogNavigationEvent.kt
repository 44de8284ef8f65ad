/*
 * Declares the claim warning dialog's only navigation event, going back.
 */
package com.rallara.consumer.android.discover.presentation.navigation

sealed interface ClaimWarningDialogNavigationEvent {
    object GoBack : ClaimWarningDialogNavigationEvent
}
