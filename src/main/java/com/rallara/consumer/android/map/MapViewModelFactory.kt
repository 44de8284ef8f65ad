/*
 * Builds the map screen's view model from the app dependency provider and the offer handler given
 * to this factory.
 */
package com.rallara.consumer.android.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.utils.OfferHandler

class MapViewModelFactory(
    private val appDependencyProvider: AppDependencyProvider,
    private val offerHandler: OfferHandler
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every call builds a new MapViewModel, and the cast to T is
        // unchecked.
        return MapViewModel(appDependencyProvider, offerHandler) as T
    }
}
