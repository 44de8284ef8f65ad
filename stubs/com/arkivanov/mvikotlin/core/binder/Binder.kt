// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): a set of
// bindings (source to consumer) that can be started and stopped.
package com.arkivanov.mvikotlin.core.binder

interface Binder {
    fun start()

    fun stop()
}
