/*
 * Adds extensions to Material's BottomSheetBehavior that register lifecycle-bound callbacks and
 * move the sheet between states. Each add function wraps the caller's block in a
 * BottomSheetCallbackLifecycleAware and registers it with the behaviour. It then adds a lifecycle
 * observer that removes that callback in onDestroy. The state setters write only when the state
 * differs. currentOffset reports resting states on the same 0-to-1 scale that the slide listener
 * passes to its block.
 */
package com.rallara.consumer.android.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Besides forwarding every onSlide value, this pins the block to exactly 0f when the sheet settles
 * collapsed and 1f when it settles expanded.
 */
fun <T : View> BottomSheetBehavior<T>.addSlideOffsetListener(
    lifecycle: Lifecycle,
    offsetBlock: (Float) -> Unit,
) {
    val bottomSheetCallback = object : BottomSheetCallbackLifecycleAware(lifecycle) {

        override fun onSlide(slideOffset: Float) {
            offsetBlock.invoke(slideOffset)
        }

        @SuppressLint("SwitchIntDef")
        override fun onStateChanged(newState: Int) {
            when (newState) {
                // Hidden, half-expanded, dragging and settling emit no offset; only the two end
                // states are pinned to a fixed value.
                BottomSheetBehavior.STATE_HIDDEN -> Unit
                BottomSheetBehavior.STATE_COLLAPSED -> offsetBlock.invoke(0f)
                BottomSheetBehavior.STATE_EXPANDED -> offsetBlock.invoke(1f)
                BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit
                BottomSheetBehavior.STATE_DRAGGING -> Unit
                BottomSheetBehavior.STATE_SETTLING -> Unit
                else -> Unit
            }
        }
    }
    addBottomSheetCallback(bottomSheetCallback)
    removeCallbackOnDestroy(lifecycle, bottomSheetCallback)
}

/**
 * Forwards every state change unfiltered, including dragging, settling and hidden, unlike
 * addStateChangedListener below.
 */
fun <T : View> BottomSheetBehavior<T>.addStateChangeListener(
    lifecycle: Lifecycle,
    newStateBlock: (Int) -> Unit,
) {
    val bottomSheetCallback = object : BottomSheetCallbackLifecycleAware(lifecycle) {
        override fun onStateChanged(newState: Int) {
            newStateBlock.invoke(newState)
        }
    }

    addBottomSheetCallback(bottomSheetCallback)
    removeCallbackOnDestroy(lifecycle, bottomSheetCallback)
}

/**
 * Passes on only the three resting states (collapsed, half-expanded and expanded) and drops
 * dragging, settling and hidden.
 */
fun <T : View> BottomSheetBehavior<T>.addStateChangedListener(
    lifecycle: Lifecycle,
    stateBlock: (state: Int) -> Unit,
) {
    val bottomSheetCallback = object : BottomSheetCallbackLifecycleAware(lifecycle) {
        override fun onStateChanged(newState: Int) {
            val states = arrayOf(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED)
            states.forEach {
                if (it == newState) {
                    stateBlock.invoke(newState)
                    // return@forEach ends only the current lambda call, not the loop; the three
                    // states are distinct, so the block runs at most once per change.
                    return@forEach
                }
            }
        }
    }
    addBottomSheetCallback(bottomSheetCallback)
    removeCallbackOnDestroy(lifecycle, bottomSheetCallback)
}

/**
 * Writes the state only when the sheet is not already collapsed; fullExpandSheet and
 * halfExpandSheet follow the same check.
 */
fun <T : View> BottomSheetBehavior<T>.collapseSheet() {
    if (state != BottomSheetBehavior.STATE_COLLAPSED) {
        state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

/**
 * Gives 0f when collapsed, 1f when expanded and halfExpandedRatio when half-expanded; while
 * dragging, settling or hidden there is no fixed offset, so it returns null.
 */
fun <T : View> BottomSheetBehavior<T>.currentOffset(): Float? {
    return when (state) {
        BottomSheetBehavior.STATE_COLLAPSED -> 0f
        BottomSheetBehavior.STATE_EXPANDED -> 1f
        BottomSheetBehavior.STATE_HALF_EXPANDED -> halfExpandedRatio
        else -> null
    }
}

fun <T : View> BottomSheetBehavior<T>.fullExpandSheet() {
    if (state != BottomSheetBehavior.STATE_EXPANDED) {
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

fun <T : View> BottomSheetBehavior<T>.halfExpandSheet() {
    if (state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
        state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}

/**
 * The observer keeps a reference to the callback and removes it from this behaviour when the
 * lifecycle dispatches onDestroy.
 */
private fun <T : View> BottomSheetBehavior<T>.removeCallbackOnDestroy(
    lifecycle: Lifecycle,
    callback: BottomSheetBehavior.BottomSheetCallback
) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeBottomSheetCallback(callback)
    })
}
