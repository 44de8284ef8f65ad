/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved at the first
 * invocation, not at construction.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore;

    }

}
