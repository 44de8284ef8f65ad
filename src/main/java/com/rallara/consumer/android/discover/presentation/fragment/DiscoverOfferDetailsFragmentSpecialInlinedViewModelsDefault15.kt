package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.h1_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.n_2

/**
 * The owner must be a k1_2 or the cast throws; only an owner that is also an n_2 contributes its
 * own factory, otherwise the fragment's default is used.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault15(private val fragment: Fragment, private val ownerDelegate: Lazy<*>) : Function0<h1_2.c_2> {
    // Uses the owner's factory when it has one, else the fragment's own
    override fun invoke(): h1_2.c_2 = ((ownerDelegate.value as k1_2) as? n_2)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
