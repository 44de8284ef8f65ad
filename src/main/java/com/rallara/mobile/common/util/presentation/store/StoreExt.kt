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
        // Binder of each subscribed observer.
        private val binders = mutableMapOf<(T) -> Unit, Binder>()

        // Reads the store's current state directly, so a value is available before any
        // subscription.
        override val value: T get() = state

        override fun subscribe(observer: (T) -> Unit) {
            // States are delivered on the main dispatcher, so observers can touch UI directly.
            val binder = bind(Dispatchers.Main) {
                this@asValue.states bindTo observer
            }
            binder.start()
            binders[observer] = binder
        }

        override fun unsubscribe(observer: (T) -> Unit) {
            // Stops the binder that belongs to the given observer.
            binders.remove(observer)?.stop()
        }
    }
