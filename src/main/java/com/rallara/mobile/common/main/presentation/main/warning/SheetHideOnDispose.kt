/*
 * Releases the bottom sheet lock on dispose, but only if the sheet is Hidden at that moment; a
 * visible sheet keeps it.
 */
package com.rallara.mobile.common.main.presentation.main.warning

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import androidx.compose.runtime.DisposableEffectResult

internal class SheetHideOnDispose(private val state: UpsideBottomSheetState) : DisposableEffectResult {
    override fun dispose() {
        if (state.getSheetValue() == UpsideBottomSheetState.SheetValue.Hidden) state.releaseBottomSheetLock()
    }
}
