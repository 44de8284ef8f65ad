/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner,
 * throwing ClassCastException if it is anything else.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerProducer(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(
    0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
