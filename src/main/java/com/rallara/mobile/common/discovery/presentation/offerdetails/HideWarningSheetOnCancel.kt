/*
 * Hides the given bottom sheet from a coroutine launched in the receiver scope; the returned Job
 * lets callers cancel or await the hide.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.hideWarningSheetOnCancel(
    bottomSheetState: UpsideBottomSheetState,
): Job {
    return launch {
        bottomSheetState.hide()
    }
}
