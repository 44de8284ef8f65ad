/*
 * Hosts the pay screens. It reads PayFtuxParams from the launching intent, starts the navigation
 * graph with them, and passes button clicks and back presses to PayFtuxActivityViewModel. The view
 * model decides what happens next, and the activity reacts through two observers. Each
 * navigationEvent goes to PayFtuxNavigationRouter. The showBackCta flag switches between the
 * back-and-continue footer and the large continue button. onCreate must inflate and set the layout
 * before it wires up the graph, listeners and observers, because each of those needs views from
 * that layout.
 */
package com.rallara.consumer.android.ftux.pay.presentation.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ActivityPayFtuxBinding
import com.rallara.consumer.android.ext.requireParcelableCompat
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxHubviewFragmentArgs
import com.rallara.consumer.android.ftux.pay.presentation.navigation.PayFtuxNavigationRouter
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxActivity : Hilt_PayFtuxActivity() {

    private lateinit var binding: ActivityPayFtuxBinding

    @Inject
    lateinit var factory: PayFtuxActivityViewModel.Factory

    /**
     * The factory lambda runs on the first access to viewModel, which is in initObservers, so the
     * injected factory is already set and the params are read from the intent at that point.
     */
    private val viewModel: PayFtuxActivityViewModel by viewModels {
        PayFtuxActivityViewModel.provideFactory(factory, extractPayFtuxParamsFromIntent())
    }

    private val navigationRouter: PayFtuxNavigationRouter by lazy {
        PayFtuxNavigationRouter(this, extractPayFtuxParamsFromIntent())
    }

    private fun extractPayFtuxParamsFromIntent(): PayFtuxParams {
        // If the intent has no extras, an empty Bundle is used, so the lookup below still runs
        // against a non-null bundle.
        val extras = intent.extras ?: Bundle()
        return extras.requireParcelableCompat(PAY_FTUX_PARAMS_EXTRA, PayFtuxParams::class.java)
    }

    companion object {
        const val PAY_FTUX_PARAMS_EXTRA: String = "PAY_FTUX_PARAMS_EXTRA"
    }

    private fun initListeners() {
        binding.ctaFooter.continueBtnSmall.apply {
            setSafeClickListener {
                viewModel.onNextClicked()
            }
        }
        binding.ctaFooter.continueBtnLarge.apply {
            setSafeClickListener {
                viewModel.onNextClicked()
            }
        }
        binding.ctaFooter.backBtn.apply {
            setSafeClickListener {
                onBackPressed()
            }
        }
        binding.closeBtn.apply {
            setSafeClickListener {
                viewModel.onCloseClicked()
            }
        }
    }

    private fun initNavGraph() {
        val payFtuxParams = extractPayFtuxParamsFromIntent()
        // Setting the graph here passes PayFtuxParams to the graph's start destination as
        // PayFtuxHubviewFragmentArgs.
        with((supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController) {
            setGraph(
                navInflater.inflate(R.navigation.pay_ftux_nav_graph),
                PayFtuxHubviewFragmentArgs(payFtuxParams).toBundle()
            )
        }
    }



    private fun initObservers() {
        viewModel.navigationEvent.observe(this) { navigationRouter.route(it) }
        // When true, the back-and-continue row is shown and the large continue button is hidden;
        // when false, only the large continue button is visible.
        viewModel.showBackCta.observe(this) { showBackCta ->
            binding.ctaFooter.backAndContinue.isVisible = showBackCta
            binding.ctaFooter.continueBtnLarge.isVisible = showBackCta.not()
        }
    }

    /**
     * System back goes to the view model rather than popping the stack, and the footer back button
     * also ends up here.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayFtuxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavGraph()
        initListeners()
        initObservers()

    }
}
