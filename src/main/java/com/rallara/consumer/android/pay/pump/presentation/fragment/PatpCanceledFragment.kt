/*
 * Shows the screen for a canceled pump transaction, with the pump number and a bolded timeout
 * phrase. The view model is built from the injected factory plus the navigation params, and the
 * screen's events (system back, top-bar back, try again) are handed to it. Its navigation events
 * go to the router, and its Ready state fills the texts. On view creation the fragment registers
 * listeners and observers first, then asks the view model for the pump number.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPatpCanceledBinding
import com.rallara.consumer.android.ext.boldRanges
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpCanceledRouter
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpCanceledViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import javax.inject.Inject

class PatpCanceledFragment : Hilt_PatpCanceledFragment() {

    private var binding: FragmentPatpCanceledBinding by autoCleared()

    @Inject
    lateinit var factory: PatpCanceledViewModel.Factory

    private val navArgs: PatpCanceledFragmentArgs by navArgs()
    private val router: PatpCanceledRouter by lazy { PatpCanceledRouter(this) }
    /**
     * The factory lambda runs only when the view model is first needed, so navArgs is read then;
     * if the arguments lack "params", PatpCanceledFragmentArgs.fromBundle throws at that point.
     */
    private val viewModel: PatpCanceledViewModel by viewModels {
        PatpCanceledViewModel.provideFactory(factory, navArgs.params)
    }

    /**
     * Returns true to consume the back press, so closing always goes through the same view model
     * path as the top-bar back button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onCloseButtonClicked()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatpCanceledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips this when the top bar has no center action view.
        binding.topBar.centerActionView?.visibility = View.VISIBLE
        setupListeners()
        setupObservers()
        viewModel.onPumpNumberReceived()
    }

    private fun setupListeners() {
        binding.topBar.setOnNavigateBack {
            viewModel.onCloseButtonClicked()
        }
        binding.btnTryAgain.setSafeClickListener {
            viewModel.onTryAgainClicked()
        }
    }

    private fun setupObservers() {
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // not doubled when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event -> router.route(event) }
        // Only the Ready state changes the UI; no other branch is handled here.
        viewModel.pumpNumberLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PatpCanceledViewModel.UiState.Ready -> setupView(
                    pumpNumber = state.pumpNumber,
                    expirationTime = state.pumpTimeOut
                )
            }
        }
    }

    /**
     * Example: pump "4", time "30", and a seconds string of "seconds" give the pattern "30
     * seconds". If the full description were "Try again in 30 seconds.", indexOf returns 13 and
     * the bold range is 13 until 23.
     */
    private fun setupView(pumpNumber: String, expirationTime: String) = with(binding) {
        tvPatpFueling.text = getString(R.string.pump_transaction_canceled, pumpNumber)
        val expirationTimePatternText =
            "$expirationTime ${getString(R.string.pump_transaction_canceled_description_seconds)}"
        val descriptionFullText =
            getString(R.string.pump_transaction_canceled_description, expirationTimePatternText)
        // Bold the "<time> seconds" part inside the full description
        val startIdx = descriptionFullText.indexOf(expirationTimePatternText)
        tvPatpFuelingDescription.text = descriptionFullText.boldRanges(
            arrayOf(startIdx until startIdx + expirationTimePatternText.length)
        )
    }
}
