/*
 * Adapts the rebranded edit-fuel-price layout binding to the shared interface, resolving views
 * lazily through a binding that onDestroy clears. Unlike the legacy version, close wiring goes
 * through getBinding, so calling it after destroy throws rather than being skipped. Success moves
 * to a separate screen through navigation.
 */
package com.rallara.consumer.android.discover.presentation.ui

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.FragmentDiscoverEditFuelPriceRebrandBinding
import com.rallara.consumer.android.databinding.LayoutProgressBarBinding
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverEditFuelPriceFragmentDirections
import com.rallara.consumer.android.navigation.navigateSafeWithDirection

class DiscoverEditFuelPriceRebrandBinding(
    private var binding: FragmentDiscoverEditFuelPriceRebrandBinding?,
) : DiscoverEditFuelPriceBinding {

    override val root: View by lazy { getBinding().root }
    override val progressBar: LayoutProgressBarBinding by lazy { getBinding().progressBarFl }

    // The rebranded layout has no separate top line or title.
    override val horizontalTopLine: View? = null
    override val title: TextView? = null
    override val fuelPriceList: RecyclerView by lazy { getBinding().discoverEditFuelRv }
    override val submitButton: View by lazy { getBinding().discoverEditFuelSubmit }

    // The binding is cleared in onDestroy, after which views can no longer be resolved.
    private fun getBinding(): FragmentDiscoverEditFuelPriceRebrandBinding =
        checkNotNull(binding) { "should never call this method when it might not be available" }

    /**
     * Close is reported by the collapsing top bar's back action instead of a dedicated close view.
     */
    override fun closeBtnClickListener(listener: () -> Unit) {
        getBinding().run {
            editGasCollapsingTopbar.setOnNavigateBack { listener() }
        }
    }

    /**
     * Success leaves this screen for a separate success destination instead of toggling views in
     * place.
     */
    override fun handleSuccess(navController: NavController) {
        navController.navigateSafeWithDirection(
            DiscoverEditFuelPriceFragmentDirections
                .actionDiscoverEditFuelPriceFragmentToDiscoverEditFuelPriceSuccess(),
        )
    }

    /**
     * The binding is dropped after super runs, so this object no longer holds the layout's views
     * once the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
    }
}
