/*
 * Returns the ViewModelStore of the activity hosting the fragment.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault1(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment is not attached to an activity yet.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
