package com.rallara.consumer.android.discover.presentation.fragment

import androidx.lifecycle.j1_2
import androidx.lifecycle.k1_2

/**
 * Reading the delegate's value resolves the owner; it must be a k1_2 or the cast throws.
 */
class DiscoverOfferDetailsFragmentSpecialInlinedViewModelsDefault3(private val ownerDelegate: Lazy<*>) : Function0<j1_2> {
    override fun invoke(): j1_2 = (ownerDelegate.value as k1_2).viewModelStore
}
