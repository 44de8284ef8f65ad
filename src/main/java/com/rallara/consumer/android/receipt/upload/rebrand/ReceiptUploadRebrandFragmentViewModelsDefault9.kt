/*
 * Selects the creation extras. A supplied producer takes priority and leaves the lazy owner
 * unresolved. When there is no producer, it returns the owner's default extras if the owner
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty if not.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ReceiptUploadRebrandFragmentViewModelsDefault9(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>): (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
        ?: if (owner.value is HasDefaultViewModelProviderFactory)
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                else CreationExtras.Empty
    }
}
