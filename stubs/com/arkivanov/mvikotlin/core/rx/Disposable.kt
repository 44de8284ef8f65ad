// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): a subscription
// to a Store's states or labels.
package com.arkivanov.mvikotlin.core.rx

interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}

fun Disposable(onDispose: Disposable.() -> Unit = {}): Disposable =
    object : Disposable {
        @Volatile
        override var isDisposed: Boolean = false
            private set

        override fun dispose() {
            if (!isDisposed) {
                isDisposed = true
                onDispose()
            }
        }
    }
