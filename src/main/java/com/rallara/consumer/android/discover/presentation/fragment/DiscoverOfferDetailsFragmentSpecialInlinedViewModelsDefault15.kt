package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
/**
 * The owner must be a ViewModelStoreOwner or the cast throws; only an owner that is also an HasDefaultViewModelProviderFactory contributes its
 * own factory, otherwise the fragment's default is used.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault15(private val fragment: Fragment, private val ownerDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    // Uses the owner's factory when it has one, else the fragment's own
    override fun invoke(): ViewModelProvider.Factory = ((ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
