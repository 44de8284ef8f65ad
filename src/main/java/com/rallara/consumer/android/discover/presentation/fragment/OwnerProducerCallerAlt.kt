/*
 * Delegates to the given owner producer each time it is invoked, caching nothing.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerCallerAlt(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
