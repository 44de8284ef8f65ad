package com.rallara.consumer.android.discover.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Resolved on each call, so it only works once the fragment is attached to an activity; before
     * that requireActivity throws.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
