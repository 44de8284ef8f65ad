/*
 * Shows one tutorial screen that asks the user to verify a purchase total. Its own view model is
 * built from the navigation arguments' pay params through an injected factory, while a view model
 * shared at activity scope handles step moves and screen reporting. Once the view exists, the
 * badge is shown, observers are attached and the screen name is reported. Each subtitle emission
 * rewrites the text and shows a tooltip, and next or previous tooltip events are passed back to
 * the shared view model as step moves.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPayFtuxEnterAmountBinding
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxEnterAmountViewModel
import com.rallara.consumer.android.view.tooltip.UpsideTooltip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxEnterAmountFragment : Hilt_PayFtuxEnterAmountFragment() {

    @Inject
    lateinit var factory: PayFtuxEnterAmountViewModel.Factory
    private val navArgs: PayFtuxEnterAmountFragmentArgs by navArgs()
    /**
     * Set in onCreateView and read by every other method here, so those methods must run only
     * after the view is inflated.
     */
    private var binding: FragmentPayFtuxEnterAmountBinding by autoCleared()
    /**
     * Created lazily on first access in initObservers, which comes after Hilt has injected
     * factory, so the lateinit property is already set.
     */
    private val viewModel: PayFtuxEnterAmountViewModel by viewModels { provideViewModelFactory() }
    private val payFtuxViewModel: PayFtuxActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayFtuxEnterAmountBinding.inflate(inflater.themed(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before observers attach, because a cached subtitle can arrive at
        // once and touch binding.
        setupViews()
        initObservers()
        onScreenShown()
    }

    private fun onScreenShown() {
        payFtuxViewModel.onScreenShown("Tutorial - Verify Total")
    }

    private fun setupViews() {
        binding.payWithAppCenterBadgeLayout.root.visible()
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return PayFtuxEnterAmountViewModel.provideFactory(factory, navArgs.payFtuxParams)
    }

    fun initObservers() {
        // LiveData replays its latest value to a new observer, so each recreated view rewrites the
        // subtitle and builds a fresh tooltip.
        viewModel.siteCategoryLiveData.observe(viewLifecycleOwner) { onSubtitleChanged(it) }
        payFtuxViewModel.moveToNextTooltip.observe(viewLifecycleOwner) { onMoveToNextTooltip(it) }
        payFtuxViewModel.moveToPreviousTooltip.observe(viewLifecycleOwner) { onMoveToPreviousTooltip(it) }
    }

    private fun onSubtitleChanged(subtitle: String) {
        binding.subtitleTextView.text = getString(R.string.this_x_requires_you_to_verify_the_total_to_complete_your_purchase_dot, subtitle)
        showTooltip()
    }

    /**
     * The Unit value carries no data; each emission only triggers one step move.
     */
    private fun onMoveToNextTooltip(unit: Unit) {
        payFtuxViewModel.moveToNextStep()
    }

    private fun onMoveToPreviousTooltip(unit: Unit) {
        payFtuxViewModel.moveToPreviousStep()
    }

    private fun showTooltip() {
        UpsideTooltip(
            requireContext(),
            viewLifecycleOwner,
            cornerRadius = R.dimen.radius_2xl,
            text = getString(R.string.pay_ftux_verify_total_tooltip_text)
        ).showBelow(binding.tooltipContent, binding.root)
    }
}
