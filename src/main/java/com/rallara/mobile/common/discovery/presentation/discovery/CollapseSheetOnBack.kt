/*
 * Animates the bottom sheet to Collapsed on back; it is a suspend function, so call it from a
 * coroutine.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue

private suspend fun collapseSheetOnBack(sheetState: BottomSheetState) =
    sheetState.animateTo(DiscoveryBottomSheetValue.Collapsed)
