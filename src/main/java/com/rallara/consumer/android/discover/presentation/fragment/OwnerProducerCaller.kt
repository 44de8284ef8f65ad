/*
 * Function object that calls the wrapped owner producer on every invocation and returns its result
 * unchanged.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerCaller(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
