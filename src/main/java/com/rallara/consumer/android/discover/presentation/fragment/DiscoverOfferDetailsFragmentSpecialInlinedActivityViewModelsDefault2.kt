package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import k6.a_2

/**
 * Gives explicit extras when a producer is given and returns them; otherwise falls back to the
 * host activity's default creation extras.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault2(private val extrasProducer: Function0<a_2>?, private val fragment: Fragment) : Function0<a_2> {
    override fun invoke(): a_2 = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
