// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): turns the
// current state and a message into the next state.
package com.arkivanov.mvikotlin.core.store

fun interface Reducer<State, in Message> {
    fun State.reduce(msg: Message): State
}
