// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): runs intents
// and actions, dispatching messages to the reducer and publishing labels.
package com.arkivanov.mvikotlin.core.store

interface Executor<in Intent : Any, in Action : Any, in State : Any, out Message : Any, out Label : Any> {
    fun init(callbacks: Callbacks<State, Message, Label>)

    fun executeIntent(intent: Intent)

    fun executeAction(action: Action)

    fun dispose()

    interface Callbacks<out State, in Message, in Label> {
        val state: State

        fun onMessage(message: Message)

        fun onLabel(label: Label)
    }
}
