// Stand-in for MVIKotlin 3.x coroutines extensions (com.arkivanov.mvikotlin:
// mvikotlin-extensions-coroutines, not served): binds flows to consumers or stores; start()
// collects them on mainContext, stop() cancels the collection.
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun bind(mainContext: CoroutineContext = Dispatchers.Main, builder: BindingsBuilder.() -> Unit): Binder =
    BuilderBinder(mainContext).also(builder)

interface BindingsBuilder {
    infix fun <T> kotlinx.coroutines.flow.Flow<T>.bindTo(consumer: suspend (T) -> Unit)

    infix fun <T : Any> kotlinx.coroutines.flow.Flow<T>.bindTo(store: Store<T, *, *>)
}

private class BuilderBinder(private val mainContext: CoroutineContext) : BindingsBuilder, Binder {
    private val bindings = ArrayList<Binding<*>>()
    private var scope: CoroutineScope? = null

    override fun <T> kotlinx.coroutines.flow.Flow<T>.bindTo(consumer: suspend (T) -> Unit) {
        bindings += Binding(this, consumer)
    }

    override fun <T : Any> kotlinx.coroutines.flow.Flow<T>.bindTo(store: Store<T, *, *>) {
        this bindTo { value: T -> store.accept(value) }
    }

    override fun start() {
        val scope = CoroutineScope(mainContext + Job())
        this.scope = scope
        bindings.forEach { binding -> scope.launch { binding.collect() } }
    }

    override fun stop() {
        scope?.cancel()
        scope = null
    }

    private class Binding<T>(
        private val source: kotlinx.coroutines.flow.Flow<T>,
        private val consumer: suspend (T) -> Unit
    ) {
        suspend fun collect() {
            source.collect { consumer(it) }
        }
    }
}
