/*
 * Shows a screen of notification toggles. Each switch mirrors a LiveData setting held by the view
 * model and writes user changes back to it. onViewCreated first subscribes observers that push
 * each setting into its cell's switch, then attaches listeners that forward switch changes to the
 * matching view model setter. Only the earnings cash-back cell guards against sending its own
 * programmatic update back to the view model, using a flag set around that assignment. The
 * toolbar's navigation button and the back press both send the same Back event to the router.
 */
package com.rallara.consumer.android.fragments.profile.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.materialswitch.MaterialSwitch
import com.rallara.consumer.android.databinding.FragmentNotificationSettingsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.profile.notification.presentation.navigation.NotificationSettingsNavigationEvent
import com.rallara.consumer.android.fragments.profile.notification.presentation.navigation.NotificationSettingsNavigationRouter
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.design.components.cells.TwoLineCell

class NotificationSettingsFragment : BottomBarContainerFragment() {

    /**
     * Holds the inflated view binding; it is assigned in onCreateView and must not be read before
     * then.
     */
    private var binding by autoCleared<FragmentNotificationSettingsBinding>()

    private val viewModel by viewModels<NotificationSettingsViewModel>(
        factoryProducer = { NotificationSettingsViewModelFactory() }
    )

    private val navigationRouter by lazy { NotificationSettingsNavigationRouter(this) }

    /**
     * True only while applyEarningsCashBackState is setting the switch, so the earnings cash-back
     * listener can tell an observed value from a user tap.
     */
    private var isApplyingEarningsCashBackState = false

    private fun TwoLineCell.getSwitch(): MaterialSwitch? {
        // The cast yields null when rightView is null; callers use safe calls, so a cell without a
        // switch is skipped.
        return rightView as MaterialSwitch?
    }

    private fun initObservers() {
        with(viewModel) {
            claimedOffersSetting.observe(viewLifecycleOwner, ::applyClaimedOffersState)
            geoSetting.observe(viewLifecycleOwner, ::applyGeoState)
            mixPanelSetting.observe(viewLifecycleOwner, ::applyMixPanelState)
            earningsCashBackSetting.observe(viewLifecycleOwner, ::applyEarningsCashBackState)
            earningsCashBackFromReferrerSetting.observe(viewLifecycleOwner,
                ::applyEarningsCashBackFromReferrerState)
        }
    }

    private fun initSwitchListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { navigationRouter.route(NotificationSettingsNavigationEvent.Back) }

            claimedOffersCell.setOnChangeListener { viewModel.setClaimedOffersSetting(it) }
            geoCell.setOnChangeListener { viewModel.setGeoSetting(it) }
            mixPanelCell.setOnChangeListener { viewModel.setMixPanelSetting(it) }
            earningsCashBackCell.setOnChangeListener {
                // Ignored while the flag is set, so a value arriving from the view model is not
                // written straight back to it.
                if (!isApplyingEarningsCashBackState) viewModel.setEarningsCashBackSetting(it)
            }
            earningsCashBackFromReferrerCell.setOnChangeListener { viewModel.setEarningsCashBackFromReferrerSetting(it) }
        }
    }

    private fun TwoLineCell.setOnChangeListener(
        listener: (Boolean) -> Unit
    ) {
        // A cell whose switch lookup is null gets neither listener.
        getSwitch()?.let { switch ->
            switch.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
            // A click anywhere on the cell toggles its switch
            setOnClickListener { switch.performClick() }
        }
    }

    override fun onBackPressed(): Boolean {
        navigationRouter.route(NotificationSettingsNavigationEvent.Back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initSwitchListeners()
    }

    private fun applyClaimedOffersState(isChecked: Boolean) {
        binding.claimedOffersCell.getSwitch()?.isChecked = isChecked
    }

    private fun applyGeoState(isChecked: Boolean) {
        binding.geoCell.getSwitch()?.isChecked = isChecked
    }

    private fun applyMixPanelState(isChecked: Boolean) {
        binding.mixPanelCell.getSwitch()?.isChecked = isChecked
    }

    private fun applyEarningsCashBackState(isChecked: Boolean) {
        // Setting isChecked fires the checked-change listener synchronously when the value
        // differs, so the flag must wrap exactly this assignment. An equal value fires nothing.
        isApplyingEarningsCashBackState = true
        binding.earningsCashBackCell.getSwitch()?.isChecked = isChecked
        isApplyingEarningsCashBackState = false
    }

    private fun applyEarningsCashBackFromReferrerState(isChecked: Boolean) {
        binding.earningsCashBackFromReferrerCell.getSwitch()?.isChecked = isChecked
    }
}
