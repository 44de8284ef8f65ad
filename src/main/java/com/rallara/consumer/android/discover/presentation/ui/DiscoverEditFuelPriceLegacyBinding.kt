/*
 * Adapts the older edit-fuel-price layout binding to the shared interface. Each view is resolved
 * lazily on first access and then cached. Success and close handling read the nullable binding
 * directly, so they do nothing once onDestroy has cleared it. The owner must register this object
 * as a lifecycle observer for that clearing to happen.
 */
package com.rallara.consumer.android.discover.presentation.ui

import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.FragmentDiscoverEditFuelPriceBinding
import com.rallara.consumer.android.databinding.LayoutProgressBarBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverEditFuelPriceLegacyBinding(
    private var binding: FragmentDiscoverEditFuelPriceBinding?,
) : DiscoverEditFuelPriceBinding {

    /**
     * Each view is resolved only once. A first access after onDestroy throws from getBinding, but
     * a view resolved earlier stays cached and is still returned.
     */
    override val root: View by lazy { getBinding().root }
    override val progressBar: LayoutProgressBarBinding by lazy { getBinding().progressBarFl }
    override val horizontalTopLine: View by lazy { getBinding().discoverEditFuelTopLine }
    override val title: TextView by lazy { getBinding().discoverEditFuelTitle }
    override val fuelPriceList: RecyclerView by lazy { getBinding().discoverEditFuelRv }
    override val submitButton: View by lazy { getBinding().discoverEditFuelSubmit }

    // The binding is cleared in onDestroy, after which views can no longer be resolved.
    private fun getBinding(): FragmentDiscoverEditFuelPriceBinding =
        checkNotNull(binding) { "should never call this method when it might not be available" }

    /**
     * Success does not navigate here; it hides the form views and shows the confirmation group on
     * the same screen.
     */
    override fun handleSuccess(navigator: NavController) {
        binding?.discoverEditFuelTitle?.isGone = true
        binding?.discoverEditFuelSubmit?.isGone = true
        binding?.discoverEditFuelRv?.isGone = true
        binding?.discoverEditFuelTopLine?.isGone = true
        binding?.discoverEditFuelConfirmationGroup?.isVisible = true
    }

    /**
     * The listener is attached only when both the binding and the close view are present;
     * otherwise the call does nothing.
     */
    override fun closeBtnClickListener(listener: () -> Unit) {
        binding?.run {
            discoverEditFuelCloseX?.setSafeClickListener { listener() }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
    }
}
