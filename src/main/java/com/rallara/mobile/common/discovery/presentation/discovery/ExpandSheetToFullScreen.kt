/*
 * Animates the bottom sheet to FullScreen; it is a suspend function, so callers need a running
 * coroutine.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue

private suspend fun expandSheetToFullScreen(sheetState: BottomSheetState) =
    sheetState.animateTo(DiscoveryBottomSheetValue.FullScreen)
