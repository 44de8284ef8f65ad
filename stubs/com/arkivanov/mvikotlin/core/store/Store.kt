// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): a store takes
// intents, holds a state and publishes labels.
package com.arkivanov.mvikotlin.core.store

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer

interface Store<in Intent : Any, out State : Any, out Label : Any> {
    /** The current state. */
    val state: State

    val isDisposed: Boolean

    /** Subscribes to states; the observer gets the current state at once. */
    fun states(observer: Observer<State>): Disposable

    /** Subscribes to labels (one-off events); none are replayed. */
    fun labels(observer: Observer<Label>): Disposable

    fun accept(intent: Intent)

    /** Starts the executor and the bootstrapper (done on creation unless autoInit is false). */
    fun init()

    fun dispose()
}
