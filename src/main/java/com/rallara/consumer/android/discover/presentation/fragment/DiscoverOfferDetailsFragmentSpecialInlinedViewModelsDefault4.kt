package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.k1_2
import androidx.lifecycle.n_2
import k6.a_2

/**
 * The owner must be a k1_2 or the cast throws; when it is not an n_2 and no producer is given, the
 * empty extras are used.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault4(private val extrasProducer: Function0<a_2>?, private val ownerDelegate: Lazy<*>) : Function0<a_2> {
    // Explicit extras first, then the owner's defaults, then empty extras
    override fun invoke(): a_2 = extrasProducer?.invoke()
        ?: ((ownerDelegate.value as k1_2) as? n_2)?.defaultViewModelCreationExtras
        ?: a_2.a_3.b
}
