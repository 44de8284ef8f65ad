/*
 * Suspending helper that expands the given bottom sheet with no delay.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

import bottomsheet.BottomSheetState

private suspend fun expandSheetFromContent(step: BottomSheetState) {
                    step.expandSheet()
                }
