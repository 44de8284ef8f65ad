package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.j1_2

/**
 * Supplies the activity's ViewModel store, so a view model made through it is shared with every
 * fragment of that activity.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault1(private val fragment: Fragment) : Function0<j1_2> {
    override fun invoke(): j1_2 = fragment.requireActivity().viewModelStore
}
