// Stand-in for MVIKotlin 3.x main (com.arkivanov.mvikotlin:mvikotlin-main, not served): the
// default StoreFactory, whose stores run intents and actions through the executor, reduce its
// messages into the state and publish its labels, all synchronously on the caller's thread.
package com.arkivanov.mvikotlin.main.store

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

class DefaultStoreFactory : StoreFactory {
    override fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>
    ): Store<Intent, State, Label> =
        DefaultStore(
            initialState = initialState,
            bootstrapper = bootstrapper,
            executor = executorFactory(),
            reducer = reducer
        ).apply {
            if (autoInit) {
                init()
            }
        }
}

/**
 * Unlike MVIKotlin's DefaultStore, which by default asserts that it is called on the main thread,
 * this stub has no such check and runs each call on whatever thread makes it.
 */
internal class DefaultStore<in Intent : Any, in Action : Any, in Message : Any, State : Any, Label : Any>(
    initialState: State,
    private val bootstrapper: Bootstrapper<Action>?,
    private val executor: Executor<Intent, Action, State, Message, Label>,
    private val reducer: Reducer<State, Message>
) : Store<Intent, State, Label> {

    @Volatile
    override var state: State = initialState
        private set

    @Volatile
    override var isDisposed: Boolean = false
        private set

    private var isInitialized = false
    private val stateObservers = ObserverList<State>()
    private val labelObservers = ObserverList<Label>()

    override fun states(observer: Observer<State>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable()
        }
        val disposable = stateObservers.add(observer)
        observer.onNext(state)
        return disposable
    }

    override fun labels(observer: Observer<Label>): Disposable {
        if (isDisposed) {
            observer.onComplete()
            return Disposable()
        }
        return labelObservers.add(observer)
    }

    override fun accept(intent: Intent) {
        if (!isDisposed) {
            executor.executeIntent(intent)
        }
    }

    override fun init() {
        check(!isInitialized) { "Store is already initialized" }
        isInitialized = true

        executor.init(
            object : Executor.Callbacks<State, Message, Label> {
                override val state: State get() = this@DefaultStore.state

                override fun onMessage(message: Message) {
                    onExecutorMessage(message)
                }

                override fun onLabel(label: Label) {
                    if (!isDisposed) {
                        labelObservers.forEach { it.onNext(label) }
                    }
                }
            }
        )

        bootstrapper?.init { action ->
            if (!isDisposed) {
                executor.executeAction(action)
            }
        }
        bootstrapper?.invoke()
    }

    private fun onExecutorMessage(message: Message) {
        if (isDisposed) {
            return
        }
        val newState = synchronized(this) {
            with(reducer) { state.reduce(message) }.also { state = it }
        }
        stateObservers.forEach { it.onNext(newState) }
    }

    override fun dispose() {
        if (isDisposed) {
            return
        }
        isDisposed = true
        bootstrapper?.dispose()
        executor.dispose()
        stateObservers.completeAll()
        labelObservers.completeAll()
    }

    private class ObserverList<T> {
        private var observers: List<Observer<T>> = emptyList()

        @Synchronized
        fun add(observer: Observer<T>): Disposable {
            observers = observers + observer
            return Disposable { remove(observer) }
        }

        @Synchronized
        private fun remove(observer: Observer<T>) {
            observers = observers - observer
        }

        fun forEach(block: (Observer<T>) -> Unit) {
            observers.forEach(block)
        }

        fun completeAll() {
            val current = synchronized(this) { observers.also { observers = emptyList() } }
            current.forEach { it.onComplete() }
        }
    }
}
