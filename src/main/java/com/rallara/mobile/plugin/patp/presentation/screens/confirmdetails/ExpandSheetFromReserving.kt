/*
 * Expands the given bottom sheet at once, without any delay first.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import bottomsheet.BottomSheetState

private suspend fun expandSheetFromReserving(step: BottomSheetState) {
                    step.expandSheet()
                }
