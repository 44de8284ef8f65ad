/*
 * Builds DiscoverOfferDetailsViewModel via its assisted Factory, passing the fixed Arguments plus
 * the SavedStateHandle that AbstractSavedStateViewModelFactory derives from owner and defaultArgs.
 */
package com.rallara.consumer.android.discover.presentation.vm

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AssistedViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val assistedFactory: DiscoverOfferDetailsViewModel.Factory,
    private val arguments: DiscoverOfferDetailsViewModel.Arguments
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Key and modelClass are ignored, and the result is cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        assistedFactory.create(arguments,handle) as T
}
