/*
 * Shows a help screen with three styled labels and forwards every user action to NcrHelpViewModel.
 * The view model answers with navigation events, which the fragment passes to a router. The
 * top-bar back arrow, the system back press, the help icon and the continue button all call the
 * view model instead of navigating themselves. Events arrive through navigationEventLiveData,
 * observed against the view lifecycle, and onNavigationEvent hands each one to the lazily built
 * NcrHelpNavigationRouter. The binding is assigned in onCreateView, so onViewCreated can then set
 * up views, listeners and observers in that order.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentNcrHelpBinding
import com.rallara.consumer.android.ext.requireFont
import com.rallara.consumer.android.ext.setTextWithTypefaceSpan
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.ncr.presentation.navigation.NcrHelpNavigationEvent
import com.rallara.consumer.android.pay.ncr.presentation.navigation.NcrHelpNavigationRouter
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrHelpViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NcrHelpFragment : Hilt_NcrHelpFragment() {

    private var binding: FragmentNcrHelpBinding by autoCleared()
    private val viewModel: NcrHelpViewModel by viewModels()
    /**
     * lazy delays building the router, which takes mainActivity, until the first navigation event,
     * when the fragment is already attached.
     */
    private val navigationRouter: NcrHelpNavigationRouter by lazy { createNavigationRouter() }

    private fun createNavigationRouter() = NcrHelpNavigationRouter(
        this,
        ActivityContextNavigator(mainActivity)
    )

    /**
     * Uses the same view model call as the top-bar arrow, and returns true in every case.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackButtonClicked()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNcrHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
        // The safe call skips this when the top bar has no center action view.
        binding.topBar.centerActionView?.visible()
    }

    private fun initViews() = with(binding) {
        // All three labels follow one pattern: a full string, a one-item list of label strings and
        // the gilmer_bold font; requireContext throws if the fragment is not attached.
        tvFirstLabel.setTextWithTypefaceSpan(
            R.string.select_manual,
            listOf(R.string.manual_label),
            requireContext().requireFont(R.font.gilmer_bold),
            0)
        tvSecondLabel.setTextWithTypefaceSpan(
            R.string.select_gift_card,
            listOf(R.string.gift_card_label),
            requireContext().requireFont(R.font.gilmer_bold),
            0)
        tvThirdLabel.setTextWithTypefaceSpan(
            R.string.select_purchase,
            listOf(R.string.purchase_label),
            requireContext().requireFont(R.font.gilmer_bold),
            0)
    }

    private fun initListeners() {
        binding.topBar.setOnNavigateBack(::onBackButtonClick)
        // The help icon and the continue button both end in onHelpButtonClicked, so the view model
        // cannot tell which one was tapped.
        binding.ivHelp.setSafeClickListener { onHelpIconClick(it) }
        binding.btnContinue.setSafeClickListener { onHelpButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) {
        viewModel.onBackButtonClicked()
    }

    private fun onHelpButtonClick(view: View) {
        viewModel.onHelpButtonClicked()
    }

    private fun onHelpIconClick(view: View) {
        viewModel.onHelpButtonClicked()
    }

    private fun initObservers() {
        // viewLifecycleOwner ties the observer to the current view, so it stops with that view and
        // a re-created view registers a fresh observer.
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: NcrHelpNavigationEvent) {
        navigationRouter.route(event)
    }

    companion object {
        const val NCR_EXPLAINER_CONTINUE: String = "NCR_EXPLAINER_CONTINUE"
        const val NCR_EXPLAINER_SOURCE: String = "NCR_EXPLAINER_CONTINUE"
    }
}
