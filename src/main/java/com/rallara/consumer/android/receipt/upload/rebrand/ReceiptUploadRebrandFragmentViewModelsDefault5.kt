/*
 * Picks the view model factory: the lazy owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's default factory. Accessing owner.value
 * resolves the lazy owner if needed.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ReceiptUploadRebrandFragmentViewModelsDefault5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
