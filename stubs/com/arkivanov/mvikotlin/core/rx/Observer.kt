// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin, not served): the observer
// that a Store hands its states and labels to.
package com.arkivanov.mvikotlin.core.rx

interface Observer<in T> {
    fun onComplete()

    fun onNext(value: T)
}

inline fun <T> observer(
    crossinline onComplete: () -> Unit = {},
    crossinline onNext: (T) -> Unit = {}
): Observer<T> =
    object : Observer<T> {
        override fun onComplete() {
            onComplete.invoke()
        }

        override fun onNext(value: T) {
            onNext.invoke(value)
        }
    }
