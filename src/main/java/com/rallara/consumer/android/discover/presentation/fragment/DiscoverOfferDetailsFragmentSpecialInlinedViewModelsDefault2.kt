/*
 * Delegates to the given owner producer each time, keeping no cached owner between calls.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
