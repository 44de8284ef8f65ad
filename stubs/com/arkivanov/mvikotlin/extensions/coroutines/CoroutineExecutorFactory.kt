// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:
// mvikotlin-extensions-coroutines, not served): the executor DSL. Each handler registered with
// onIntent/onAction runs for the intents/actions of its type (the first registered match wins),
// inside a CoroutineExecutorScope that can launch coroutines, read the state, dispatch messages
// and publish labels.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@DslMarker
annotation class CoroutineExecutorDslMaker

@CoroutineExecutorDslMaker
interface CoroutineExecutorScope<out State : Any, in Message : Any, in Label : Any> : CoroutineScope {
    val state: State

    fun dispatch(message: Message)

    fun publish(label: Label)
}

@CoroutineExecutorDslMaker
class ExecutorBuilder<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> @PublishedApi internal constructor() {
    @PublishedApi
    internal val intentHandlers = ArrayList<(CoroutineExecutorScope<State, Message, Label>, Intent) -> Boolean>()

    @PublishedApi
    internal val actionHandlers = ArrayList<(CoroutineExecutorScope<State, Message, Label>, Action) -> Boolean>()

    inline fun <reified T : Intent> onIntent(noinline handler: CoroutineExecutorScope<State, Message, Label>.(intent: T) -> Unit) {
        intentHandlers += { scope, intent ->
            if (intent is T) {
                scope.handler(intent)
                true
            } else {
                false
            }
        }
    }

    inline fun <reified T : Action> onAction(noinline handler: CoroutineExecutorScope<State, Message, Label>.(action: T) -> Unit) {
        actionHandlers += { scope, action ->
            if (action is T) {
                scope.handler(action)
                true
            } else {
                false
            }
        }
    }
}

/** Returns a factory that builds a new executor, running [block] to register its handlers, each time. */
fun <Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> coroutineExecutorFactory(
    mainContext: CoroutineContext = Dispatchers.Main,
    block: ExecutorBuilder<Intent, Action, State, Message, Label>.() -> Unit
): () -> Executor<Intent, Action, State, Message, Label> =
    {
        val builder = ExecutorBuilder<Intent, Action, State, Message, Label>().apply(block)
        DslCoroutineExecutor(mainContext, builder.intentHandlers.toList(), builder.actionHandlers.toList())
    }

private class DslCoroutineExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    mainContext: CoroutineContext,
    private val intentHandlers: List<(CoroutineExecutorScope<State, Message, Label>, Intent) -> Boolean>,
    private val actionHandlers: List<(CoroutineExecutorScope<State, Message, Label>, Action) -> Boolean>
) : CoroutineExecutor<Intent, Action, State, Message, Label>(mainContext) {

    private var stateGetter: (() -> State)? = null

    private val executorScope =
        object : CoroutineExecutorScope<State, Message, Label>, CoroutineScope by scope {
            override val state: State get() = requireNotNull(stateGetter).invoke()

            override fun dispatch(message: Message) {
                this@DslCoroutineExecutor.dispatch(message)
            }

            override fun publish(label: Label) {
                this@DslCoroutineExecutor.publish(label)
            }
        }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        stateGetter = getState
        intentHandlers.firstOrNull { it(executorScope, intent) }
    }

    override fun executeAction(action: Action, getState: () -> State) {
        stateGetter = getState
        actionHandlers.firstOrNull { it(executorScope, action) }
    }
}
