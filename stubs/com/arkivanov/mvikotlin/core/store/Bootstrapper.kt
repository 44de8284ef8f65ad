// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): sends the
// store's first actions when it starts.
package com.arkivanov.mvikotlin.core.store

interface Bootstrapper<out Action : Any> {
    fun init(actionConsumer: (Action) -> Unit)

    operator fun invoke()

    fun dispose()
}

abstract class BaseBootstrapper<Action : Any> : Bootstrapper<Action> {
    private var actionConsumer: ((Action) -> Unit)? = null

    final override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    protected fun dispatch(action: Action) {
        actionConsumer?.invoke(action)
    }

    override fun dispose() {
        actionConsumer = null
    }
}

/** Dispatches the given actions, in order, when the store starts. */
class SimpleBootstrapper<Action : Any>(vararg actions: Action) : BaseBootstrapper<Action>() {
    private val actions = actions.toList()

    override fun invoke() {
        actions.forEach(::dispatch)
    }
}
