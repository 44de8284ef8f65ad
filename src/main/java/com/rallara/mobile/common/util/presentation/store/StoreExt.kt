package com.rallara.mobile.common.util.presentation.store

import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers

/**
 * Exposes the store's state as a [Value]; each subscription binds the state flow to the observer.
 */
fun <T : Any> Store<*, T, *>.asValue(): Value<T> =
    object : Value<T>() {
        // Holds one binder, so only the latest subscriber stays bound.
        private var binder: Binder? = null

        // Reads the store's current state directly, so a value is available before any
        // subscription.
        override val value: T get() = state

        override fun subscribe(observer: (T) -> Unit) {
            // States are delivered on the main dispatcher, so observers can touch UI directly.
            val binder = bind(Dispatchers.Main) {
                this@asValue.states bindTo observer
            }
            binder.start()
            this.binder = binder
        }

        @Suppress("UNUSED_PARAMETER")
        override fun unsubscribe(observer: (T) -> Unit) {
            // Stops whichever binder is current, regardless of which observer is passed in.
            binder?.stop()
            binder = null
        }
    }
