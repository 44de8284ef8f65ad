/*
 * Collects a fleet card's first six and last four digits, sends them through
 * WalletAddFleetCardViewModel and reacts to the result. Text watchers push each edit into the view
 * model, whose formCompleted LiveData turns the submit button on or off. Tapping submit shows a
 * progress bar and calls addFleetCard. Each addCardResult emission then drives snackbars,
 * analytics and navigation. Both a successful add and closing the screen publish a fragment result
 * with viewModel.paymentMethod and the entry source. The view models are built in onAttach, so the
 * nav-arg source has to be readable by then.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentWalletAddFleetCardBinding
import com.rallara.consumer.android.ext.requireFont
import com.rallara.consumer.android.ext.setTextWithTypefaceSpan
import com.rallara.consumer.android.ext.showErrorSnackBar
import com.rallara.consumer.android.ext.softInputAdjustNothing
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddFleetCardNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddFleetCardNavigationRouter
import com.rallara.consumer.android.wallet.presentation.vm.WalletAddFleetCardViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletAddFleetCardViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletPaymentItemsViewModelFactory

class WalletAddFleetCardFragment : BottomBarContainerFragment() {
    private val navArgs: WalletAddFleetCardFragmentArgs by navArgs()

    /**
     * Lazy, so navArgs is first read in onAttach when the factory is built, and after that the
     * same value is reused.
     */
    private val source: WalletEntryPoint by lazy { navArgs.source }

    /**
     * Used only from view callbacks and from listeners registered in onViewCreated, so it is never
     * touched outside the view's lifetime.
     */
    private var binding: FragmentWalletAddFleetCardBinding by autoCleared()

    private val navigationRouter: WalletAddFleetCardNavigationRouter by lazy {
        WalletAddFleetCardNavigationRouter(this, Navigator(mainActivity))
    }

    private lateinit var viewModel: WalletAddFleetCardViewModel
    private lateinit var paymentItemsViewModel: WalletPaymentItemsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appDependencyProvider = App.getAppDependencyProvider()
        // Scoped to this fragment, so the factory only runs when no instance exists yet. Later
        // attaches get the existing view model, with the source it was first built with.
        viewModel = ViewModelProvider(
            this,
            WalletAddFleetCardViewModelFactory(
                appDependencyProvider.globalAnalyticTracker,
                source,
                appDependencyProvider.walletAddFleetCardUseCase,
                appDependencyProvider.walletGetPaymentMethodsUseCase
            )
        )[WalletAddFleetCardViewModel::class.java]
        // This view model gets WalletEntryPoint.Wallet as its source, not the nav-arg source the
        // other view model gets.
        paymentItemsViewModel = ViewModelProvider(
            this,
            WalletPaymentItemsViewModelFactory(
                source = WalletEntryPoint.Wallet,
                walletDeletePaymentMethodUseCase = appDependencyProvider.walletDeletePaymentMethodUseCase,
                walletGetPaymentMethodsUseCase = appDependencyProvider.walletGetPaymentMethodsUseCase
            )
        )[WalletPaymentItemsViewModel::class.java]
    }

    /**
     * Back goes through onClose, which publishes the fragment result before routing Back.
     * Returning true reports the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletAddFleetCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the input listeners, so button state and results reach a
        // view that is already wired.
        initObservers()
        initInputListeners()
        initClickListeners()
        softInputAdjustNothing()

        // Passes the two substring resources and the inter_bold font alongside the full subtitle
        // string.
        binding.subtitle.setTextWithTypefaceSpan(
            R.string.we_only_need_first_6_last_4_rebrand,
            listOf(R.string.first_6_rebrand, R.string.last_4_rebrand),
            requireContext().requireFont(R.font.inter_bold)
        )

        // Runs on every view creation, so a view rebuilt after returning from the FAQ screen
        // tracks the form view again.
        viewModel.trackAddFleetCardFormView()
    }

    private fun initClickListeners() {
        binding.helpButton.setOnClickListener {
            navigationRouter.route(WalletAddFleetCardNavigationEvent.OpenWalletFleetCardFaq)
        }
        binding.addFleetCardBtn.setOnClickListener {
            onAddCardButtonClicked()
        }
        binding.walletCollapsingTopbar.setOnNavigateBack {
            onClose()
        }
    }

    private fun initInputListeners() {
        binding.firstSixInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onFirstSixInputChanged(s?.toString())
                // The new text is stored before firstSixCompleted is checked, so focus moves to
                // the last-four field on the same edit that completes the first six.
                if (viewModel.firstSixCompleted()) binding.lastFourInputField.requestFocus()
            }
        })
        binding.lastFourInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onLastFourInputChanged(s?.toString())
            }
        })
    }

    private fun initObservers() {
        // The button stays unusable until the view model reports the form complete.
        viewModel.formCompleted.observe(viewLifecycleOwner, ::setAddCardButtonEnabled)
        viewModel.addCardResult.observe(viewLifecycleOwner, ::onAddCardResult)
    }

    private fun onAddCardButtonClicked() {
        viewModel.trackFleetCardCTAClick()
        // The progress bar stays visible until onAddCardResult hides it, which it does for every
        // outcome.
        showLoading(true)
        Utils.hideKeyboard(context, view)
        attemptAddCard()
    }

    private fun attemptAddCard() {
        // Reads the current field text directly rather than values cached in the view model. This
        // is why a retry picks up any edits made since the first attempt.
        viewModel.addFleetCard(
            firstSix = binding.firstSixInputField.text.toString(),
            lastFour = binding.lastFourInputField.text.toString()
        )
    }

    private fun onAddCardResult(result: AddCardResultModel) {
        // Hidden before the branch, so no result type leaves the spinner showing.
        showLoading(false)

        when (result) {
            is AddCardResultModel.Success -> {
                viewModel.trackAddFleetCardSuccess()
                showSuccessSnackbar()
                // The result is published before navigating, so it is already set by the time this
                // screen is left.
                setAddedCardAsSelectedPaymentMethodFragmentResult()
                handleSuccessNavigation()
            }
            // No retry is offered, and the user stays on the form with their input intact.
            AddCardResultModel.Error.DuplicatePaymentMethod -> {
                viewModel.trackAddFleetCardFail()
                requireView().showErrorSnackBar(R.string.couldnt_add_payment_method_duplicate)
            }
            AddCardResultModel.Error.Generic -> {
                viewModel.trackAddFleetCardFail()
                // The retry action resubmits whatever the two fields hold at the moment it is tapped.
                requireView().showErrorSnackBar(
                    R.string.payment_method_could_not_be_added,
                    R.string.action_retry
                ) { attemptAddCard() }
            }
        }
    }

    private fun handleSuccessNavigation() {
        // Adds that started from MomentScreen go to the root; every other source just goes back
        // one step.
        if (source is WalletEntryPoint.MomentScreen) {
            navigationRouter.route(WalletAddFleetCardNavigationEvent.Root)
        } else {
            navigationRouter.route(WalletAddFleetCardNavigationEvent.Back)
        }
    }

    private fun onClose() {
        viewModel.trackAddFleetCardBackButtonClick()
        // Closing also publishes a result, carrying whatever viewModel.paymentMethod holds at this
        // moment, even if no card was added.
        setAddedCardAsSelectedPaymentMethodFragmentResult()
        navigationRouter.route(WalletAddFleetCardNavigationEvent.Back)
    }

    private fun setAddCardButtonEnabled(isEnabled: Boolean) {
        binding.addFleetCardBtn.apply {
            // Both flags are set, so a disabled button neither looks active nor takes taps.
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
        }
    }

    private fun setAddedCardAsSelectedPaymentMethodFragmentResult() {
        // The keys are plain string literals, so a listener must use exactly the same strings.
        // bundleOf accepts only types a Bundle can hold, so the payment method and source must be
        // such types.
        setFragmentResult(
            requestKey = "WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY",
            result = bundleOf(
                "WALLET_PAYMENT_METHOD" to viewModel.paymentMethod,
                "WALLET_SOURCE_KEY" to source
            )
        )
    }

    private fun showLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showSuccessSnackbar() {
        // Shown on the current view just before navigation runs in the success branch.
        TopGravitySnackbar.show(
            requireView(),
            R.string.payment_method_added,
            R.drawable.ic_done
        )
    }
}
