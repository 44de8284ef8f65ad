/*
 * Launches a coroutine in the receiver scope that hides the given bottom sheet and returns its Job
 * for cancelling or joining.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.hideWarningSheet(
    bottomSheetState: UpsideBottomSheetState,
): Job {
    return launch {
        bottomSheetState.hide()
    }
}
