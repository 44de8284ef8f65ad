package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.h1_2

/**
 * Returns the host activity's default factory; requireActivity throws if the fragment is not
 * attached.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedActivityViewModelsDefault3(private val fragment: Fragment) : Function0<h1_2.c_2> {
    override fun invoke(): h1_2.c_2 = fragment.requireActivity().defaultViewModelProviderFactory
}
