/*
 * Shows a pay-flow explainer screen and sends each user action to a view model, which replies with
 * navigation events that a router carries out. The view model comes from an injected factory plus
 * the source passed in the navigation arguments. onCreateView inflates the binding, and
 * onViewCreated then wires the observers and click listeners. System back, top-bar back, help and
 * continue all go through the view model instead of navigating directly.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.databinding.FragmentPayNonSelfCheckoutExplainerBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.explainer.presentation.navigation.PayNonSelfCheckoutNavigationRouter
import com.rallara.consumer.android.pay.explainer.presentation.vm.PayNonSelfCheckoutExplainerViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import javax.inject.Inject

class PayNonSelfCheckoutExplainerFragment : Hilt_PayNonSelfCheckoutExplainerFragment() {

    @Inject
    lateinit var factory: PayNonSelfCheckoutExplainerViewModel.Factory

    private var binding by autoCleared<FragmentPayNonSelfCheckoutExplainerBinding>()

    private val navArgs by navArgs<PayNonSelfCheckoutExplainerFragmentArgs>()

    // The view model is created with the source passed in the navigation arguments
    private val viewModel by viewModels<PayNonSelfCheckoutExplainerViewModel>(
        factoryProducer = { PayNonSelfCheckoutExplainerViewModel.provideFactory(factory, navArgs.source) }
    )

    /**
     * Returning true consumes the back press, so the screen only leaves when the view model emits
     * a navigation event.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onCloseClick()
        return true
    }

    /**
     * Built lazily on the first routed event, by which time the fragment is attached to its
     * activity.
     */
    private val router: PayNonSelfCheckoutNavigationRouter by lazy {
        PayNonSelfCheckoutNavigationRouter(this, ActivityContextNavigator(mainActivity))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayNonSelfCheckoutExplainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and the !!
        // throws if a null event is posted.
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { router.route(it!!) }
    }

    private fun initListeners() {
        binding.topBar.setOnNavigateBack { viewModel.onCloseClick() }
        binding.ivHelp.setSafeClickListener { viewModel.onHelpClick() }
        binding.btnContinue.setSafeClickListener {
            // Sends the button's current label to onCtaClick.
            val buttonText = binding.btnContinue.text.toString()
            viewModel.onCtaClick(buttonText)
        }
    }
}
