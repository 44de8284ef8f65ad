package com.rallara.design.components.bottomsheet

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serializes bottom sheets app-wide so only one is shown at a time, in the order their callers
 * reach the mutex.
 */
object BottomSheetManager {

    private val mutex = Mutex()

    suspend fun showAndAwait(sheet: UpsideBottomSheet, manager: FragmentManager, tag: String?) {
        mutex.withLock {
            // Suspends until the sheet is dismissed, so the lock is held for the sheet's whole
            // lifetime.
            sheet.showAsync(manager, tag)
            // Keep holding the lock briefly before the next queued sheet is shown.
            delay(500)
        }
    }

}
