/*
 * Yields the creation extras for a view model lookup scoped to the host activity.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault2(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * A given producer always wins; without one, the host activity's default extras are used, and
     * requireActivity throws if detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
