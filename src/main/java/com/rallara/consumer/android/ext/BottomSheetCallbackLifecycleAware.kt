/*
 * Adapts Material's bottom sheet callback by dropping the View argument and forwarding slide and
 * state events to overridable hooks that do nothing by default. The final overrides check the held
 * lifecycle before every forward, so subclasses override only the hook they need and cannot bypass
 * the check.
 */
package com.rallara.consumer.android.ext

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal abstract class BottomSheetCallbackLifecycleAware(
    val lifecycle: Lifecycle,
) : BottomSheetBehavior.BottomSheetCallback() {

    open fun onSlide(slideOffset: Float) = Unit

    open fun onStateChanged(newState: Int) = Unit

    final override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // isAtLeast(INITIALIZED) is false only for DESTROYED, so events that arrive after
        // destruction are dropped even while the callback is still registered.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            onSlide(slideOffset)
        }
    }

    final override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            onStateChanged(newState)
        }
    }
}
