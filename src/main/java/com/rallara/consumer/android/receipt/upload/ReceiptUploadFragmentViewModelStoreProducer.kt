/*
 * Returns the ViewModelStore of the owner. The Lazy resolves the owner on the first call and
 * reuses it afterwards, so every call reads the same owner's store.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ReceiptUploadFragmentViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
