/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to that
 * function. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal, as long as the other object is both an Observer and a FunctionAdapter.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ReceiptUploadFragmentObserverAdapter(private val functionDelegate: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun onChanged(value: Any) = functionDelegate.invoke(value)

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
