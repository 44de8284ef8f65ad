/*
 * Expands the given bottom sheet immediately from a coroutine.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import bottomsheet.BottomSheetState

private suspend fun expandSheetNow(step: BottomSheetState) {
                    step.expandSheet()
                }
