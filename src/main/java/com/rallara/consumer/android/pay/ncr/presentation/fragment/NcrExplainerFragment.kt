/*
 * Shows an explainer screen with three labels, a help icon, a continue button and an error view,
 * and leaves every decision to a view model built from the navigation arguments. Every click,
 * whether from onBackPressed, the top bar or the buttons, is forwarded to the view model rather
 * than handled here. The view model answers through two LiveData streams: a UI state that drives
 * the loading indicator and error view, and navigation events that a router turns into screen
 * changes. The binding is created in onCreateView, so the setup in onViewCreated has to run after
 * it.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentNcrExplainerBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.ext.gone
import com.rallara.consumer.android.ext.requireFont
import com.rallara.consumer.android.ext.setTextWithTypefaceSpan
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.ncr.presentation.navigation.NcrExplainerNavigationRouter
import com.rallara.consumer.android.pay.ncr.presentation.vm.NcrExplainerViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import javax.inject.Inject

class NcrExplainerFragment : Hilt_NcrExplainerFragment() {

    companion object {
        const val NCR_EXPLAINER_SOURCE = "NCR_EXPLAINER_SOURCE"
        const val NCR_EXPLAINER_CONTINUE = "NCR_EXPLAINER_CONTINUE"
    }

    @Inject
    lateinit var resourcesProvider: AppResourcesProvider

    @Inject
    lateinit var factory: NcrExplainerViewModel.Factory

    private var binding by autoCleared<FragmentNcrExplainerBinding>()

    private val navArgs by navArgs<NcrExplainerFragmentArgs>()

    /**
     * The factory receives navArgs.params, so the view model is created with the arguments passed
     * to this destination; navArgs is first read when viewModel is first accessed.
     */
    private val viewModel by viewModels<NcrExplainerViewModel> {
        NcrExplainerViewModel.provideFactory(factory, navArgs.params)
    }

    /**
     * Lazy, so the router and its ActivityContextNavigator are created on the first navigation
     * event rather than when the fragment is constructed.
     */
    private val navigationRouter by lazy {
        NcrExplainerNavigationRouter(
            this,
            activityContextNavigator = ActivityContextNavigator(this.mainActivity)
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNcrExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
        // centerActionView is nullable, so the safe call skips this step when the top bar has no
        // center view.
        binding.topBar.centerActionView?.visible()
    }

    private fun initListeners() {
        binding.topBar.setOnNavigateBack {
            viewModel.onBackClicked()
        }
        binding.ivHelp.setSafeClickListener {
            viewModel.onHelpClicked()
        }
        binding.btnContinue.setSafeClickListener {
            viewModel.onContinueClicked()
        }
        // The close and CTA buttons of the error view both report the same got-it action, so the
        // view model cannot tell which one was pressed.
        binding.ncrErrorView.errorCloseButtonClickListener = {
            viewModel.onGotItButtonClicked()
        }
        binding.ncrErrorView.errorCTAButtonClickListener = {
            viewModel.onGotItButtonClicked()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            uiState.observe(viewLifecycleOwner) {
                // Only loading and error states are handled here; an error hides the loading
                // indicator.
                when (it) {
                    is NcrExplainerViewModel.UiState.PresentLoading -> {
                        binding.progressBarLoading.root.visible()
                    }

                    is NcrExplainerViewModel.UiState.Error -> {
                        binding.progressBarLoading.root.gone()
                        // The same SomethingWentWrongCheckBackLater error is shown for every Error
                        // state, whatever its cause.
                        binding.ncrErrorView.showError(DiscoverErrorView.ErrorType.SomethingWentWrongCheckBackLater)
                    }
                }
            }
            navigationEventLiveData.observe(viewLifecycleOwner) {
                // The !! throws if a null event is posted, so the view model has to emit only
                // non-null navigation events.
                navigationRouter.route(it!!)
            }
        }
    }

    private fun initViews() {
        // Each of the three labels gets a text resource plus a second string resource, with the
        // bold font passed as the typeface for the span; requireContext throws if the fragment is
        // not attached.
        binding.tvFirstLabel.setTextWithTypefaceSpan(
            textRes = R.string.select_manual,
            fontResources = listOf(R.string.manual_label),
            typeface = requireContext().requireFont(R.font.gilmer_bold)
        )

        binding.tvSecondLabel.setTextWithTypefaceSpan(
            textRes = R.string.select_gift_card,
            fontResources = listOf(R.string.gift_card_label),
            typeface = requireContext().requireFont(R.font.gilmer_bold)
        )
        binding.tvThirdLabel.setTextWithTypefaceSpan(
            textRes = R.string.select_purchase,
            fontResources = listOf(R.string.purchase_label),
            typeface = requireContext().requireFont(R.font.gilmer_bold)
        )
    }
}
