/*
 * Keeps the discovery sheet's position in Compose state. sheetValue exposes it read-only, so only
 * animateTo changes it, and anything reading it recomposes.
 */
package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The discovery sheet's position: collapsed, expanded or full screen. */
class BottomSheetState(initialValue: DiscoveryBottomSheetValue = DiscoveryBottomSheetValue.Collapsed) {
    private val value: MutableState<DiscoveryBottomSheetValue> = mutableStateOf(initialValue)

    val sheetValue: State<DiscoveryBottomSheetValue> get() = value

    suspend fun animateTo(target: DiscoveryBottomSheetValue) {
        // Assigned at once; nothing here suspends or animates.
        value.value = target
    }
}
