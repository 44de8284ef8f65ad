// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:
// mvikotlin-extensions-coroutines, not served): a store's states and labels as flows.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The store's states: the current one first, then each new one, until the store is disposed. */
val <State : Any> Store<*, State, *>.states: Flow<State>
    get() = callbackFlow {
        val disposable = states(observer(onComplete = { channel.close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }

/** The labels that the store publishes while the flow is collected. */
val <Label : Any> Store<*, *, Label>.labels: Flow<Label>
    get() = callbackFlow {
        val disposable = labels(observer(onComplete = { channel.close() }, onNext = { trySend(it) }))
        awaitClose { disposable.dispose() }
    }
