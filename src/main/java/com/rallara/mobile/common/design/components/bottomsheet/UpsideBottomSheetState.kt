package com.rallara.mobile.common.design.components.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.Density
import com.rallara.mobile.common.util.ui.BottomSheetManager

class UpsideBottomSheetState(
    val density: Density,
    initialValue: SheetValue,
    skipHalfExpanded: Boolean,
) {
    /**
     * The sheet is built once from the constructor values, so later changes to density or
     * skipHalfExpanded have no effect on this instance.
     */
    val sheetState = ModalBottomSheetState(
        initialValue = when (initialValue) {
            SheetValue.Hidden -> ModalBottomSheetValue.Hidden
            // With skipHalfExpanded set, the material state may not settle on HalfExpanded, so
            // this value can be unreachable.
            SheetValue.HalfExpanded -> ModalBottomSheetValue.HalfExpanded
            SheetValue.Expanded -> ModalBottomSheetValue.Expanded
        },
        density = density,
        isSkipHalfExpanded = skipHalfExpanded,
    )

    // Maps one to one onto the material bottom sheet values.
    enum class SheetValue {
        Hidden, HalfExpanded, Expanded
    }

    fun getSheetValue(): SheetValue {
        // The when is exhaustive over the material enum with no else, so a new material value
        // breaks compilation instead of mapping silently.
        return when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> SheetValue.Hidden
            ModalBottomSheetValue.HalfExpanded -> SheetValue.HalfExpanded
            ModalBottomSheetValue.Expanded -> SheetValue.Expanded
        }
    }

    suspend fun hide() {
        sheetState.hide()
    }

    suspend fun show() {
        sheetState.show()
    }

    /**
     * Makes this sheet the owner of the shared bottom sheet lock, so that other
     * screens know a bottom sheet is open and only one is shown at a time.
     */
    suspend fun acquireBottomSheetLock() {
        // Suspends until the sheet is shown, so callers should not assume it is visible before
        // this returns.
        BottomSheetManager.showAndGetLock(sheetState)
    }

    /**
     * Releases the shared bottom sheet lock if it is currently owned by this sheet,
     * allowing another screen to open a bottom sheet.
     */
    fun releaseBottomSheetLock() {
        BottomSheetManager.releaseLockIfNeeded(sheetState)
    }

    companion object {
        /** Saves the sheet's value, so the sheet comes back shown or hidden after recreation. */
        fun Saver(density: Density, skipHalfExpanded: Boolean): Saver<UpsideBottomSheetState, SheetValue> =
            androidx.compose.runtime.saveable.Saver(
                save = { it.getSheetValue() },
                restore = { UpsideBottomSheetState(density, it, skipHalfExpanded) },
            )
    }
}
