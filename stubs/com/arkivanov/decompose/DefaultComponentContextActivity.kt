// Stand-in for Decompose's Android extension (decompose-android's defaultComponentContext; only the
// -jvm artifact is served): a root ComponentContext for an activity, whose lifecycle follows the
// activity's and whose back handler takes the activity's back presses (no state saved across process death).
package com.arkivanov.decompose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop

fun ComponentActivity.defaultComponentContext(): DefaultComponentContext {
    val registry = LifecycleRegistry()
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Event.ON_CREATE -> registry.create()
            Event.ON_START -> registry.start()
            Event.ON_RESUME -> registry.resume()
            Event.ON_PAUSE -> registry.pause()
            Event.ON_STOP -> registry.stop()
            Event.ON_DESTROY -> registry.destroy()
            else -> Unit
        }
    })
    // A back press goes to the components' back callbacks; one that none takes goes on to the activity.
    val backDispatcher = BackDispatcher()
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backDispatcher.back()) return
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    })
    return DefaultComponentContext(registry, backHandler = backDispatcher)
}
