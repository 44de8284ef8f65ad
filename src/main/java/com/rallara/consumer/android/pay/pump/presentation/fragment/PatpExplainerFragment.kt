/*
 * Shows an explainer screen and reports when the user leaves it. The top-bar back action, the
 * continue button and the system back press all run the same exit path. That path posts an empty
 * fragment result under PATP_EXPLAINER_KEY and then notifies the view model. Navigation events
 * from the view model are observed for the view's lifetime and handed to a router that is built
 * lazily.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.databinding.FragmentPatpExplainerBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpExplainerNavigationRouter
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpExplainerViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatpExplainerFragment : Hilt_PatpExplainerFragment() {
    /**
     * The binding is only valid between onCreateView and view destruction, so it must not be read
     * outside that window.
     */
    private var binding: FragmentPatpExplainerBinding by autoCleared()
    private val viewModel: PatpExplainerViewModel by viewModels()
    /**
     * The router is built on first use, so mainActivity is only read once the first navigation
     * event arrives.
     */
    private val navigationRouter: PatpExplainerNavigationRouter by lazy { createNavigationRouter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPatpExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.topBar.setOnNavigateBack { handleBackAction() }
        binding.ivHelp.setSafeClickListener { viewModel.onHelpButtonClicked() }
        binding.btnContinue.setSafeClickListener { handleBackAction() }
    }

    private fun initObservers() {
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) {
            navigationRouter.route(it!!)
        }
    }

    private fun handleBackAction() {
        // The result is set before the view model is told, so it is posted before any navigation
        // that call triggers.
        callFragmentResult()
        viewModel.onBackButtonClicked()
    }

    private fun callFragmentResult() {
        // The bundle carries no data, so a listener learns only that the screen was left.
        setFragmentResult(PATP_EXPLAINER_KEY, Bundle.EMPTY)
    }

    override fun onBackPressed(): Boolean {
        handleBackAction()
        // The press is reported as handled after the shared exit path has run.
        return true
    }

    private fun createNavigationRouter(): PatpExplainerNavigationRouter {
        return PatpExplainerNavigationRouter(
            this,
            ActivityContextNavigator(mainActivity),
        )
    }

    companion object {
        const val PATP_EXPLAINER_KEY = "PATP_EXPLAINER_KEY"
    }
}
