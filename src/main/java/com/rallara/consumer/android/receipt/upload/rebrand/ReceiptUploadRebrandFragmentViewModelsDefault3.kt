/*
 * Returns the lazy owner's view model store, so the owner is resolved on first access if it has
 * not been resolved already.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ReceiptUploadRebrandFragmentViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
