package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.k1_2

/**
 * Calls the owner producer on every invoke, without caching its result.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault2(private val ownerProducer: Function0<k1_2>) : Function0<k1_2> {
    override fun invoke(): k1_2 = ownerProducer()
}
