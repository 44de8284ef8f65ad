/*
 * Passes the chosen pump to the action handler first, then hides the bottom sheet.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import bottomsheet.BottomSheetState
import pump.PatpPump

private suspend fun handlePumpSelection(onAction: ItemActionHandler, item: PatpPump, step: BottomSheetState) {
                onAction.handler(item)
                step.hideSheet()
            }
