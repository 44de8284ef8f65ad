/*
 * Turns a plain lambda into a ViewModelStoreOwner producer, running the lambda again on each
 * invoke.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.lifecycle.ViewModelStoreOwner

class ReceiptUploadFragmentOwnerProducer(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = producer()
}
