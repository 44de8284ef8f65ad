package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Computes the offset that centers content on its anchor, using the last size held in sizeState.
 */
internal class AlignInMapScopeKtAlignInMapScope21(
    private val sizeState: MutableState<IntSize>
) : Function1<Density, IntOffset> {
    private val alignment: Alignment = Alignment.Center

    override fun invoke(
        density: Density
    ): IntOffset {
        // Aligning the measured size within a zero-size space shifts the content onto its anchor point
        return this.alignment.align(
            this.sizeState.value,
            IntSize.Zero,
            LayoutDirection.Ltr
        )
    }
}
