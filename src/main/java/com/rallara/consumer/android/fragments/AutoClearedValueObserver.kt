/*
 * Lifecycle observer that each AutoClearedValue registers on its fragment; every callback is empty
 * except onDestroy, which passes any stored value to cleanup and then clears it.
 */
package com.rallara.consumer.android.fragments

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueObserver<T : Any>(private val autoClearedValue: AutoClearedValue<T>) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // empty
    }

    override fun onResume(owner: LifecycleOwner) {
        // empty
    }

    override fun onPause(owner: LifecycleOwner) {
        // empty
    }

    override fun onStart(owner: LifecycleOwner) {
        // empty
    }

    override fun onStop(owner: LifecycleOwner) {
        // empty
    }

    override fun onDestroy(owner: LifecycleOwner) {
        autoClearedValue._value?.let { autoClearedValue.cleanup(it) }
        // Cleared after cleanup so later reads throw rather than return the released value.
        autoClearedValue._value = null
    }
}
