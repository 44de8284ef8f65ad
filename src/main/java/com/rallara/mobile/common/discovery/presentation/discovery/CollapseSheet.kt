/*
 * Collapses the bottom sheet by animating it to Collapsed; it is a suspend function, so callers
 * need a coroutine.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue

private suspend fun collapseSheet(sheetState: BottomSheetState) =
    sheetState.animateTo(DiscoveryBottomSheetValue.Collapsed)
