package com.rallara.mobile.common.util.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.sync.Mutex

/**
 * One lock shared by every sheet, so at most one sheet shown this way holds it at a time.
 */
object BottomSheetManager {
    private val lock = Mutex()

    @OptIn(ExperimentalMaterialApi::class)
    suspend fun showAndGetLock(modalBottomSheetState: ModalBottomSheetState) {
        // A sheet that already owns the lock is left as it is.
        if (lock.holdsLock(modalBottomSheetState)) {
            return
        }
        // Suspends until any other sheet releases the lock, then shows this one.
        lock.lock(modalBottomSheetState)
        modalBottomSheetState.show()
    }

    /** Releases the lock if [modalBottomSheetState] holds it; a sheet without the lock is left alone. */
    fun releaseLockIfNeeded(modalBottomSheetState: ModalBottomSheetState) {
        if (lock.holdsLock(modalBottomSheetState)) {
            lock.unlock(modalBottomSheetState)
        }
    }
}
