/*
 * Waits 250 ms, then expands the bottom sheet; cancellation during the delay skips the expansion.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import bottomsheet.BottomSheetState
import kotlinx.coroutines.delay

private suspend fun expandSheetAfterDelay(step: BottomSheetState) {
                delay(250)
                step.expandSheet()
            }
