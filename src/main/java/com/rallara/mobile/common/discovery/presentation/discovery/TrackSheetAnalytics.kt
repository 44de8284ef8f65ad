/*
 * Turns the bottom sheet's current position into an analytics event and reports it, but only while
 * the state's shouldTrack flag is set.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi

private suspend fun trackSheetAnalytics(
    state: DiscoveryMvi.State,
    onAnalyticEvent: (DiscoveryMvi.AnalyticEvent) -> Unit,
    sheetState: BottomSheetState,
) {
    if (state.shouldTrack) {
        // The when covers all three sheet values, so each position maps to one event, e.g.
        // FullScreen gives SheetFullScreen.
        val analyticEvent = when (sheetState.sheetValue.value) {
            DiscoveryBottomSheetValue.Collapsed -> DiscoveryMvi.AnalyticEvent.SheetCollapsed
            DiscoveryBottomSheetValue.Expanded -> DiscoveryMvi.AnalyticEvent.SheetExpanded
            DiscoveryBottomSheetValue.FullScreen -> DiscoveryMvi.AnalyticEvent.SheetFullScreen
        }
        // Reached only when tracking is on, so the callback runs at most once per call.
        onAnalyticEvent(analyticEvent)
    }
}
