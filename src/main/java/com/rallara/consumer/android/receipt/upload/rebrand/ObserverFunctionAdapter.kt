/*
 * Wraps a one-argument lambda as a LiveData Observer and passes each changed value straight to
 * that lambda.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash go by the wrapped function, so two adapters around the same lambda compare
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any) {
        return function(value)
    }
}
