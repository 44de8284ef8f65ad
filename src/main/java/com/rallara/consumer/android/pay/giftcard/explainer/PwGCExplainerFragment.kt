/*
 * Shows the Pay with Gift Card explainer and hands every user action to PwGCExplainerViewModel.
 * The fragment observes two streams from the view model: UI data fills the texts and buttons, and
 * navigation events go to PwGCExplainerNavigationRouter. The router can start PayFtuxActivity
 * through payFtuxCompletionLauncher, and that activity's result returns to the view model through
 * proceedWithClaim.
 */
package com.rallara.consumer.android.pay.giftcard.explainer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.databinding.FragmentPwgcExplainerBinding
import com.rallara.consumer.android.ext.gone
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.giftcard.explainer.navigation.PwGCExplainerNavigationRouter
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pay with Gift Card explainer screen
 */
@AndroidEntryPoint
class PwGCExplainerFragment : Hilt_PwGCExplainerFragment() {

    private var binding: FragmentPwgcExplainerBinding by autoCleared()

    private val viewModel: PwGCExplainerViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Any result code other than RESULT_OK, including a cancel,
     * is reported as not completed.
     */
    private val payFtuxCompletionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val isFtuxCompleted = result.resultCode == AppCompatActivity.RESULT_OK
        viewModel.proceedWithClaim(isFtuxCompleted)
    }

    /**
     * Lazy, so mainActivity and context are read on the first navigation event, when the fragment
     * is already attached, and not when the fragment is constructed.
     */
    private val navigationRouter by lazy {
        PwGCExplainerNavigationRouter(
            this,
            activityContextNavigator = ActivityContextNavigator(mainActivity),
            payFtuxCompletionLauncher = payFtuxCompletionLauncher,
            payFtuxIntent = Intent(context, PayFtuxActivity::class.java)
        )
    }

    /**
     * Returning true consumes the back press, so closing goes through the view model the same way
     * as the top bar's back button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onCloseClick()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPwgcExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.topBar.setOnNavigateBack {
            viewModel.onCloseClick()
        }

        binding.helpBtn.setSafeClickListener {
            viewModel.onHelpClick()
        }

        binding.ctaBtn.setSafeClickListener {
            // Sends the label currently on the button, which the UI data observer set from the
            // explainer type.
            viewModel.onCtaClick(binding.ctaBtn.text.toString())
        }

        binding.secondaryCtaBtn.setOnClickListener {
            viewModel.onSecondaryCtaClick()
        }
    }

    private fun initObservers() {
        viewModel.uiDataLiveData.observe(viewLifecycleOwner) {
            // The layout's own label is read here so it can be joined with the explainer text in
            // the screen-shown report.
            val offerDetailsPayWithAppLabel = binding.discoverOfferDetailsPayWithAppLabel.text.toString()
            val explainerText = getString(it.textRes)
            binding.explainerTv.text = explainerText
            val ctaLabel = getString(it.explainerType.ctaTextRes)
            binding.ctaBtn.text = ctaLabel
            // The secondary button shows only when the explainer type defines a secondary label;
            // otherwise it is set to gone.
            it.explainerType.secondaryCtaTextRes?.let { secondaryCtaTextRes ->
                binding.secondaryCtaBtn.visible()
                binding.secondaryCtaBtn.setText(secondaryCtaTextRes)
            } ?: binding.secondaryCtaBtn.gone()

            // Runs on each UI data emission, including the redelivery after the view is recreated.
            viewModel.onScreenShown(
                screenText = "$offerDetailsPayWithAppLabel $explainerText",
                ctaText = ctaLabel
            )
        }

        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { navigationEvent ->
            navigationRouter.route(navigationEvent)
        }
    }
}
