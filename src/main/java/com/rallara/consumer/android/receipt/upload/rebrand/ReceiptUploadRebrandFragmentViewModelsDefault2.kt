/*
 * Invokes the producer and casts the result to ViewModelStoreOwner, throwing ClassCastException
 * when the produced object is not one.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.lifecycle.ViewModelStoreOwner

internal class ReceiptUploadRebrandFragmentViewModelsDefault2(private val ownerProducer: (() -> Any)): (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
