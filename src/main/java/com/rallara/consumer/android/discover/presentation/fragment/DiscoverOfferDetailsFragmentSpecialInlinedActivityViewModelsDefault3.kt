/*
 * Gives the host activity's default ViewModelProvider.Factory for view models scoped to that
 * activity.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Read afresh on each call; throws when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
