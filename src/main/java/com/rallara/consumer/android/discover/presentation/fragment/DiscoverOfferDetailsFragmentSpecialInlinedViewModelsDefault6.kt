/*
 * Each call returns the very fragment passed in; no lookup or allocation happens.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment

class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault6(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
