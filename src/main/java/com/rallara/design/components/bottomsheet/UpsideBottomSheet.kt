/*
 * Base bottom sheet that opens fully expanded in the app's sheet style and can be queued so that
 * sheets appear one at a time. showInOrder launches on the sheet's own main scope into
 * BottomSheetManager, which holds its lock while showAsync suspends. The continuation stored there
 * is resumed and cleared by onDismiss or by a failed show, which lets the next queued sheet go.
 */
package com.rallara.design.components.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Adds some convenience methods to the material [BottomSheetDialogFragment] class.
 */
open class UpsideBottomSheet : BottomSheetDialogFragment(), CoroutineScope by MainScope() {

    /**
     * Set only by showAsync, and non-null while a queued show is waiting for the sheet to close.
     */
    private var showContinuation: Continuation<Unit>? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showContinuation?.resume(Unit)
        // Cleared after resuming because a continuation may be resumed only once, so a later
        // dismiss does nothing.
        showContinuation = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds while onCreateDialog returns the default BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Showing fails with an IllegalStateException when the parent fragment is no longer visible; log instead of crashing.
    @Suppress("DEPRECATION")
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Timber.d(e, "Error showing BottomSheet, Parent fragment is no longer visible.")
            // The sheet never opened, so resuming here stands in for the dismissal and keeps the
            // queue from being held.
            showContinuation?.resume(Unit)
            showContinuation = null
        } catch (e: Exception) {
            Timber.e(e)
            showContinuation?.resume(Unit)
            showContinuation = null
        }
    }

    /**
     * Resumes when the sheet is dismissed, or straight away if show fails, so the manager's lock
     * is released.
     */
    internal suspend fun showAsync(fragmentManager: FragmentManager, tag: String?) = suspendCoroutine<Unit> {
        // Stored before show is called, so a failing show can already resume it.
        showContinuation = it
        show(fragmentManager, tag)
    }

    fun showInOrder(manager: FragmentManager, tag: String?) {
        // The coroutine belongs to this sheet's scope, so destroying the sheet cancels it while it
        // still waits for the lock.
        launch { BottomSheetManager.showAndAwait(this@UpsideBottomSheet, manager, tag) }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun getTheme(): Int {
        return R.style.UpsideBottomSheet
    }
}
