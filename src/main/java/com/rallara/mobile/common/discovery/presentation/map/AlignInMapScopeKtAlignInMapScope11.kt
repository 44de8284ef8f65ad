/*
 * Writes each size it receives into the shared sizeState, so any reader of that state sees the
 * latest size.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class AlignInMapScopeKtAlignInMapScope11(
    private val sizeState: MutableState<IntSize>
) : Function1<IntSize, Unit> {
    override fun invoke(
        intSize: IntSize
    ) {
        this.sizeState.value = intSize
    }
}
