/*
 * Runs the pump-unlocked screen of a pay-at-pump flow: it shows the pump number, a help icon, a
 * cancel button and a processing overlay. The navigation params build the view model through the
 * injected factory. The fragment observes the view model's navigation events and UI state. Every
 * navigation event goes to the router, and cancellation outcomes are first reported through
 * trackSnackbarDisplayed. Dialog results, keyed by the companion constants, call back into the
 * view model. onResume refreshes and onPause releases jobs, so the view model's work is tied to
 * the resumed state.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPatpPumpUnlockedBinding
import com.rallara.consumer.android.ext.gone
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpPumpUnlockedNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpPumpUnlockedRouter
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpPumpUnlockedViewModel.UiState
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatpPumpUnlockedFragment : Hilt_PatpPumpUnlockedFragment() {

    @Inject
    lateinit var resourcesProvider: AppResourcesProvider

    @Inject
    lateinit var factory: PatpPumpUnlockedViewModel.Factory

    /**
     * Lazy, so the nav arguments are read only on first use. The view model factory and the
     * subtitle both depend on these params.
     */
    val params: PatpCanceledParams by lazy {
        navArgs<PatpPumpUnlockedFragmentArgs>().value.params
    }

    /**
     * The factory lambda runs only when the view model is first created for this fragment, which
     * passes the same params into it.
     */
    private val viewModel: PatpPumpUnlockedViewModel by viewModels {
        PatpPumpUnlockedViewModel.provideFactory(factory, params)
    }

    /**
     * Assigned in onCreateView, so setup that uses the binding has to run after that, as
     * onViewCreated does.
     */
    private var binding: FragmentPatpPumpUnlockedBinding by autoCleared()

    /**
     * Lazy because requireActivity needs the fragment to be attached. Its first use is a back
     * press or an observed navigation event.
     */
    private val router by lazy {
        PatpPumpUnlockedRouter(
            fragment = this,
            resourcesProvider = resourcesProvider,
            activityContextNavigator = ActivityContextNavigator(requireActivity())
        )
    }

    /**
     * Back is always sent to the router as a Back event instead of being left to the default
     * handling.
     */
    override fun onBackPressed(): Boolean {
        router.route(PatpPumpUnlockedNavigationEvent.Back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPatpPumpUnlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onRefresh in onResume: jobs are released on every pause and restarted on the
        // next resume.
        viewModel.releaseJobs()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call means nothing happens if the top bar has no center action view.
        binding.topBar.centerActionView?.visibility = View.VISIBLE
        setupViews()
        setupObservers()
        setupListeners()
    }

    private fun setupViews() = with(binding) {
        tvPatpPumpUnlockedSubtitle.text =
            getString(R.string.pump_unlocked_subtitle, params.pumpUiModel.number)
    }

    private fun setupObservers() = with(viewModel) {
        navigationEvent.observe(viewLifecycleOwner) { event ->
            if (PatpPumpUnlockedNavigationEvent.CancellationError == event) {
                // A refused cancellation hides the processing overlay: the pump stays unlocked.
                binding.patpProcessing.gone()
                val message = getString(R.string.patp_confirm_cancel_failed)
                // Both cancellation outcomes report the same icon entry name and screen name; only
                // the message string differs.
                viewModel.trackSnackbarDisplayed(
                    message,
                    resources.getResourceEntryName(R.drawable.ic_exclamation_circle),
                    PATP_PUMP_UNLOCKED_SCREEN_NAME
                )
            } else if (PatpPumpUnlockedNavigationEvent.CancellationSuccess == event) {
                val message = getString(R.string.patp_confirm_cancel_success)
                viewModel.trackSnackbarDisplayed(
                    message,
                    resources.getResourceEntryName(R.drawable.ic_exclamation_circle),
                    PATP_PUMP_UNLOCKED_SCREEN_NAME
                )
            }
            router.route(event!!)
        }

        uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Processing -> {
                    // Only Processing is handled; a refused cancellation hides the overlay again.
                    binding.patpProcessing.visible()
                }
            }
        }
    }

    /**
     * Dialog answers come back through the fragment result API. A dialog must set its result under
     * the exact companion key for the matching view model call to run.
     */
    private fun setupListeners() = with(binding) {
        ivHelp.setSafeClickListener {
            viewModel.onHelpButtonClicked()
        }

        btnCancel.setSafeClickListener {
            viewModel.onCancelButtonClicked()
        }

        // Set listeners for receiving result from dialogs
        setFragmentResultListener(DIALOG_CONFIRM_CANCELLATION_YES) { _, _ ->
            viewModel.proceedCancellation()
        }
        // A "no" answer to the cancellation dialog calls cancelProcess, while a "yes" answer calls
        // proceedCancellation.
        setFragmentResultListener(DIALOG_CONFIRM_CANCELLATION_NO) { _, _ ->
            viewModel.cancelProcess()
        }
        // The error dialog's support button opens the help, as the help icon does.
        setFragmentResultListener(PatpConfirmFragment.UPSIDE_SUPPORT_REQUEST_KEY) { _, _ ->
            viewModel.onHelpButtonClicked()
        }
    }

    /**
     * The keys are shared with the dialogs that post results to this fragment, so renaming them
     * breaks those listeners.
     */
    companion object {
        const val DIALOG_CONFIRM_CANCELLATION_YES = "DIALOG_CONFIRM_CANCELLATION_YES"
        const val DIALOG_CONFIRM_CANCELLATION_NO = "DIALOG_CONFIRM_CANCELLATION_NO"

        /**
         * Sent as the screen name with every snackbar tracking call on this screen.
         */
        const val PATP_PUMP_UNLOCKED_SCREEN_NAME = "Pump Unlocked"
    }
}
