/*
 * Wraps a one-argument function as an androidx Observer whose equality and hash follow the wrapped
 * function.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an androidx Observer
internal class LifecycleObserverSam<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter compares equal when it delegates to an equal
     * function, so a new wrapper matches one already registered.
     */
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
