/*
 * Possible outcomes after a co-brand deeplink token is applied: continue navigating, or show one
 * of two confirmation dialogs.
 */
package com.rallara.consumer.android.cobrand.domain.model

sealed class CoBrandDeeplinkTokenAppliedResult {
    object ProceedWithNavigation : CoBrandDeeplinkTokenAppliedResult()
    object ShowConfirmationDialog : CoBrandDeeplinkTokenAppliedResult()
    object ShowLyftConfirmationDialog : CoBrandDeeplinkTokenAppliedResult()
}
