// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:
// mvikotlin-extensions-coroutines, not served): an Executor with a coroutine scope on mainContext,
// cancelled when the store is disposed.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class CoroutineExecutor<in Intent : Any, in Action : Any, in State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext = Dispatchers.Main
) : Executor<Intent, Action, State, Message, Label> {

    private var callbacks: Executor.Callbacks<State, Message, Label>? = null
    private val getState: () -> State = { requireNotNull(callbacks) { "Executor is not initialized" }.state }

    protected val scope: CoroutineScope = CoroutineScope(mainContext)

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        check(this.callbacks == null) { "Executor is already initialized" }
        this.callbacks = callbacks
    }

    final override fun executeIntent(intent: Intent) {
        executeIntent(intent, getState)
    }

    protected open fun executeIntent(intent: Intent, getState: () -> State) {
    }

    final override fun executeAction(action: Action) {
        executeAction(action, getState)
    }

    protected open fun executeAction(action: Action, getState: () -> State) {
    }

    override fun dispose() {
        scope.cancel()
    }

    protected fun dispatch(message: Message) {
        callbacks?.onMessage(message)
    }

    protected fun publish(label: Label) {
        callbacks?.onLabel(label)
    }
}
