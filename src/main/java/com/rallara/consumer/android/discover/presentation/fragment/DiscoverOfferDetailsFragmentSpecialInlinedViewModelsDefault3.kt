package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
/**
 * Reading the delegate's value resolves the owner; it must be a ViewModelStoreOwner or the cast throws.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault3(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
