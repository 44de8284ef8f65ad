/*
 * Serializes alert dialogs. The mutex lets only one caller show a dialog at a time, and holding it
 * for 500 ms after showAsync spaces out dialogs requested back to back.
 */
package com.rallara.design.components.alert

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AlertDialogManager {

    private val mutex = Mutex()

    suspend fun showAlertDialog(
        dialog: UpsideBaseAlertDialog,
        fragmentManager: FragmentManager,
        tag: String?
    ) {
        mutex.withLock {
            dialog.showAsync(fragmentManager, tag)
            delay(500)
        }
    }
}
