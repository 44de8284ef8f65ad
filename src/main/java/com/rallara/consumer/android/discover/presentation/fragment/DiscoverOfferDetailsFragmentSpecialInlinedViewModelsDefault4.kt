package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
/**
 * The owner must be a ViewModelStoreOwner or the cast throws; when it is not an HasDefaultViewModelProviderFactory and no producer is given, the
 * empty extras are used.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault4(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, then empty extras
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ((ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
