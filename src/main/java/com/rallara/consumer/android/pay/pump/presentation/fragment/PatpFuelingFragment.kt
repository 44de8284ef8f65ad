/*
 * Shows the pay-at-the-pump fueling screen for the offer, site and pump option passed as
 * navigation arguments. A view model built from those arguments emits states and navigation events
 * that this fragment applies to the view. The view model is refreshed on each resume and has its
 * jobs released on each pause. Back presses, view-model events and help actions all reach a lazily
 * built router.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.databinding.FragmentPatpFuelingBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpFuelingNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpFuelingRouter
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpFuelingViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatpFuelingFragment : Hilt_PatpFuelingFragment() {

    @Inject
    lateinit var factory: PatpFuelingViewModel.Factory

    @Inject
    lateinit var resourcesProvider: AppResourcesProvider

    private val args: PatpFuelingFragmentArgs by navArgs()

    /**
     * Both values are lazy, so the arguments are first read when the view model is first created.
     */
    val offerUuid: String by lazy { args.offerUuid }
    val siteUuid: String by lazy { args.siteUuid }
    private val pumpOptionUiModel: PumpOptionUiModel by lazy { args.pumpOptionModel }

    /**
     * The factory lambda runs on first access, after injection has set factory, and hands all
     * three argument values to provideFactory.
     */
    private val viewModel: PatpFuelingViewModel by viewModels {
        PatpFuelingViewModel.provideFactory(factory, offerUuid, siteUuid, pumpOptionUiModel)
    }

    private var binding by autoCleared<FragmentPatpFuelingBinding>()

    /**
     * Built lazily because requireActivity() needs the fragment attached; its first use comes from
     * an observer or a back press.
     */
    private val router: PatpFuelingRouter by lazy {
        PatpFuelingRouter(
            fragment = this,
            resourcesProvider = resourcesProvider,
            activityContextNavigator = ActivityContextNavigator(requireActivity())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatpFuelingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Paired with releaseJobs in onPause, so each return to the foreground calls onRefresh
        // after the earlier jobs were released.
        viewModel.onRefresh()
    }

    override fun onPause() {
        super.onPause()
        viewModel.releaseJobs()
    }

    override fun onBackPressed(): Boolean {
        // System back is routed straight to the router and this method returns true on every call.
        router.route(PatpFuelingNavigationEvent.Back)
        return true
    }

    private fun setupViews() {
        with(binding) {
            topBar.centerActionView?.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        with(binding) {
            // The top bar's back arrow goes through the view model, unlike the system back press.
            topBar.setOnNavigateBack { handleBackClick() }
            ivHelp.setSafeClickListener { handleHelpClick(it) }
        }
        // The error dialog's support button opens the help, as the help icon does.
        setFragmentResultListener(PatpConfirmFragment.UPSIDE_SUPPORT_REQUEST_KEY) { _, _ -> viewModel.onHelpClicked() }
    }

    private fun handleBackClick() {
        viewModel.onBackButtonClicked()
    }

    private fun handleHelpClick(view: View) {
        viewModel.onHelpClicked()
    }

    private fun setupObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PatpFuelingViewModel.UiState.TransactionProcessing -> {
                    binding.patpProcessing.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun handleNavigationEvent(event: PatpFuelingNavigationEvent) {
        router.route(event)
    }

}
