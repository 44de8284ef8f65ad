/*
 * Runs the screen for adding a payment card: it collects a card number and a cardholder name, asks
 * the card-input view model to build confirm parameters, confirms them with the Stripe
 * PaymentLauncher, and then reports the outcome. Three view models are built in onAttach, the
 * launcher in onCreate, and observers and listeners in onViewCreated, so both the view models and
 * the launcher exist before any observer can fire. A click runs attemptAddCard, which leads
 * through confirmParamsLiveData to handleAddCardResult, then paymentLauncher.confirm, then
 * onPaymentResult; a completed payment calls onCardAdded, and the observed refresh state then
 * leads to onSuccess or to a retry snackbar. Results go back to the previous screen as fragment
 * results under fixed string keys. Screenshot blocking runs between onStart and onStop, and both
 * input fields are cleared in onStop.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentWalletAddCardBinding
import com.rallara.consumer.android.ext.autoClearedKeyboardExpandedListener
import com.rallara.consumer.android.ext.showErrorSnackBar
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.ScreenshotProtector
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticEvent
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddCardNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletAddCardNavigationRouter
import com.rallara.consumer.android.wallet.presentation.vm.CardInputType
import com.rallara.consumer.android.wallet.presentation.vm.RefreshLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.WalletAddCardViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletCardInputViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletAddCardViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletCardInputViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletPaymentItemsViewModelFactory
import com.rallara.design.components.buttons.LinkTextView
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class WalletAddCardFragment : Hilt_WalletAddCardFragment() {

    /**
     * Resolved on first use; it supplies the use cases, the prefs manager and the global analytics
     * tracker that onAttach passes to the view-model factories.
     */
    private val dependencyProvider: AppDependencyProvider by lazy { App.getAppDependencyProvider() }
    @Inject lateinit var walletAnalyticsTracker: WalletAnalyticsTracker
    @Inject lateinit var screenshotProtector: ScreenshotProtector
    private val navArgs: WalletAddCardFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments; onClose uses it to choose between going to the
     * root and a plain back step.
     */
    private val goToMapFragmentOnClose: Boolean by lazy { navArgs.goToMapFragmentOnClose }
    /**
     * The entry point that the add-card and card-input view models, analytics, fleet-card routing
     * and every fragment result receive.
     */
    private val source: WalletEntryPoint by lazy { navArgs.source }

    /**
     * Built on first route, by which time the fragment is attached and mainActivity can be read.
     */
    private val navigationRouter: WalletAddCardNavigationRouter by lazy {
        WalletAddCardNavigationRouter(this, Navigator(mainActivity))
    }

    // True when the card is added from offer details during one-step redemption and the wallet is still empty
    private val isOneStepRedemptionWithEmptyWallet: Boolean by lazy {
        (source as? WalletEntryPoint.DiscoveryOneStepRedemption)
            ?.let { it.source == WalletEntryPoint.ClaimSource.OFFER_DETAILS && it.isWalletEmpty } == true ||
            (source as? WalletEntryPoint.OneStepRedemption)
                ?.let { it.source == WalletEntryPoint.ClaimSource.OFFER_DETAILS && it.isWalletEmpty } == true
    }

    /**
     * Set in onCreateView and read by every view helper below; its lifetime is managed by
     * autoCleared.
     */
    private var binding by autoCleared<FragmentWalletAddCardBinding>()

    /**
     * Created in onCreate, because PaymentLauncher.create registers for an activity result, and
     * that must happen before the fragment is started.
     */
    private lateinit var paymentLauncher: PaymentLauncher

    private lateinit var viewModel: WalletAddCardViewModel
    private lateinit var cardInputViewModel: WalletCardInputViewModel
    private lateinit var paymentItemsViewModel: WalletPaymentItemsViewModel

    /**
     * The view models are scoped to this fragment, so they keep their state across view
     * recreation, and the ViewModelProvider returns the existing instances after a configuration
     * change.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(
            this,
            WalletAddCardViewModelFactory(
                globalAnalyticTracker = dependencyProvider.globalAnalyticTracker,
                walletAnalyticsTracker = walletAnalyticsTracker,
                source = source
            )
        ).get(WalletAddCardViewModel::class.java)

        // CardInputType.Add puts the shared card-input view model into add mode, as opposed to
        // another mode such as verify.
        cardInputViewModel = ViewModelProvider(
            this,
            WalletCardInputViewModelFactory(
                dependencyProvider.walletAddPaymentMethodUseCase,
                dependencyProvider.walletGetPaymentMethodsUseCase,
                dependencyProvider.walletGetPaymentMethodsIfIncludedUseCase,
                dependencyProvider.walletInvalidateCacheUseCase,
                dependencyProvider.walletVerifyPaymentMethodUseCase,
                dependencyProvider.prefsManager,
                CardInputType.Add
            )
        ).get(WalletCardInputViewModel::class.java)

        // Always built with WalletEntryPoint.Wallet as its source, whatever source came in through
        // the navigation arguments.
        paymentItemsViewModel = ViewModelProvider(
            this,
            WalletPaymentItemsViewModelFactory(
                source = WalletEntryPoint.Wallet,
                walletDeletePaymentMethodUseCase = dependencyProvider.walletDeletePaymentMethodUseCase,
                walletGetPaymentMethodsUseCase = dependencyProvider.walletGetPaymentMethodsUseCase
            )
        ).get(WalletPaymentItemsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window pan rather than resize when the keyboard opens, so the form keeps its
        // layout under the keyboard.
        softInputAdjustPan()

        // The publishable key and the optional account id come from the process-wide Stripe
        // configuration, which must already be initialised.
        val config = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            fragment = this,
            publishableKey = config.publishableKey,
            stripeAccountId = config.stripeAccountId,
            callback = ::onPaymentResult
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletAddCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before observers, because LiveData holding a value delivers it to a new
        // observer at once, and the handlers touch these views.
        initViews()
        initObservers()
        initInputListeners()
        initClickListeners()
        initFragmentListeners()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the call in onStop, so card details can't be captured in screenshots while
        // the screen is visible.
        screenshotProtector.startPreventingScreenshots(requireActivity())
    }

    override fun onStop() {
        screenshotProtector.endPreventingScreenshots(requireActivity())
        // Card and name fields are wiped every time the screen stops, so the user has to re-enter
        // sensitive data on return.
        binding.cardInputField.clear()
        binding.nameInputField.setText("")
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        // Back presses are always consumed and run the same close logic as the top bar's back
        // arrow.
        onClose()
        return true
    }

    private fun initViews() {
        // Each card-field change reports only its validity; the view model combines it with the
        // name input and emits validInputEntered, which enables or disables the add button.
        binding.cardInputField.initCardScanField(this) { isInputValid, _ ->
            cardInputViewModel.onCardInputChanged(isInputValid)
        }
        // The subtitle shows only for a one-step redemption started from offer details while the
        // wallet is empty.
        binding.addCardSubTitleTv.isVisible = isOneStepRedemptionWithEmptyWallet
        binding.walletCollapsingTopbar.title = requireContext().getString(R.string.add_payment_method)
        binding.yourInfoIsSecure.setLinks(
            colorRes = R.color.text_default,
            underline = true,
            LinkTextView.LinkText(getString(R.string.learn_more)) { showCardEncryptionInfo() }
        )

        with(binding.termsAndPrivacyPolicy) {
            setLinks(
                colorRes = R.color.text_default,
                underline = true,
                LinkTextView.LinkText(
                    linkText = getString(R.string.terms_upper),
                    onClick = ::showTermsOfService
                ),
                LinkTextView.LinkText(
                    linkText = getString(R.string.privacy_policy_upper),
                    onClick = ::showPrivacyPolicy
                )
            )
        }
    }

    private fun initObservers() {
        cardInputViewModel.run {
            // The form-view analytics event waits for the view model to finish its initial load,
            // so that paymentIntentUuid is available.
            initLoadComplete.observe(viewLifecycleOwner) {
                trackAddCardFormView()
            }

            validInputEntered.observe(viewLifecycleOwner) { isEnabled -> setAddCardButtonEnabled(isEnabled) }
            confirmParamsLiveData.observe(viewLifecycleOwner) { result ->
                handleAddCardResult(result)
            }
            paymentMethodRefreshState.observe(viewLifecycleOwner) { displayRefresh ->
                handleRefreshState(displayRefresh)
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::routeNavigationEvent)
        viewModel.isAddFleetCardVisible.observe(viewLifecycleOwner, ::setFleetCardButtonVisible)
    }

    private fun initClickListeners() {
        binding.fleetCardBtn.setOnClickListener {
            viewModel.trackAddFleetCardCTAClick()
            handleFleetCardNavigation()
        }
        binding.addCardBtn.setSafeClickListener { onAddCardButtonClicked() }
        binding.walletCollapsingTopbar.setOnNavigateBack { onClose() }
    }

    private fun initFragmentListeners() {
        // A "LinkClicked" fragment result, from whichever fragment sets it, opens the Stripe
        // security page.
        setFragmentResultListener("LinkClicked") { _, _ ->
            navigationRouter.route(WalletAddCardNavigationEvent.ShowStripeSecurity)
        }
    }

    private fun initInputListeners() {
        binding.nameInputField.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit; a null Editable is forwarded as null rather than as
                    // empty text.
                    cardInputViewModel.onNameInputChanged(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        // The listener is tied to the view lifecycle and toggles the compact layout while the
        // keyboard is open.
        autoClearedKeyboardExpandedListener { onKeyboardExpanded(it) }
    }

    private fun trackAddCardFormView() {
        viewModel.trackAddCardFormView(cardInputViewModel.paymentIntentUuid)
    }

    private fun setFleetCardButtonVisible(isVisible: Boolean) {
        binding.fleetCardBtn.isVisible = isVisible
    }

    private fun handleRefreshState(refreshLoadingViewState: RefreshLoadingViewState) {
        when(refreshLoadingViewState) {
            is RefreshLoadingViewState.Error -> {
                // The refresh failed after Stripe had already confirmed the card, so the
                // snackbar's retry repeats only the post-add step, not the payment.
                showRefreshErrorSnackbar()
                showLoading(false)
            }
            is RefreshLoadingViewState.Loading -> showLoading(true)
            is RefreshLoadingViewState.Success -> onSuccess()
        }
    }

    private fun routeNavigationEvent(navigationEvent: WalletAddCardNavigationEvent) {
        navigationRouter.route(navigationEvent)
    }

    private fun showPrivacyPolicy() {
        navigationRouter.route(WalletAddCardNavigationEvent.ShowStripePrivacyPolicy)
    }

    private fun showTermsOfService() {
        navigationRouter.route(WalletAddCardNavigationEvent.ShowStripeTermsOfService)
    }

    private fun showCardEncryptionInfo() {
        val fragmentManager = parentFragmentManager

        navigationRouter.route(
            WalletAddCardNavigationEvent.OpenCardInformationIsEncryptedInfoDialog(
                fragmentManager
            )
        )
    }

    /**
     * Analytics go first, then the spinner shows; it is hidden again by any error path in
     * attemptAddCard or handleAddCardResult, or by onPaymentResult.
     */
    private fun onAddCardButtonClicked() {
        viewModel.trackCTAClick(cardInputViewModel.paymentIntentUuid)
        showLoading(true)
        Utils.hideKeyboard(context, view)
        attemptAddCard()
    }

    private fun onClose() {
        viewModel.trackAddCardBackButtonClick()
        // The selected-payment-method result is published on every close, whether or not a card
        // was added; the receiver gets whatever getPaymentMethod currently returns.
        setAddedCardAsSelectedPaymentMethodFragmentResult()

        // Root returns to the top destination, for example the map when the caller asked for it;
        // otherwise the screen pops one step back.
        if (goToMapFragmentOnClose)
            navigationRouter.route(WalletAddCardNavigationEvent.Root)
        else
            navigationRouter.route(WalletAddCardNavigationEvent.Back)
    }

    /**
     * With the keyboard open (true), the info text and subtitle are gone, the top bar collapses
     * and the info text's bias becomes 0f, to the left. With it closed (false), the bar expands,
     * the bias becomes 1f, and the subtitle reappears only for a one-step redemption with an empty
     * wallet.
     */
    private fun onKeyboardExpanded(isExpanded: Boolean) {
        try {
            binding.yourInfoIsSecure.isGone = isExpanded
            binding.addCardSubTitleTv.isGone = isExpanded || !isOneStepRedemptionWithEmptyWallet
            binding.walletCollapsingTopbar.setExpanded(!isExpanded)

            (binding.yourInfoIsSecure.layoutParams as ConstraintLayout.LayoutParams).let {
                it.horizontalBias = if (isExpanded) 0f else 1f
                binding.yourInfoIsSecure.layoutParams = it
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from these view updates is logged and swallowed, so a
            // keyboard callback can't crash the screen.
            Timber.e(e)
        }
    }

    /**
     * Also called by the generic error snackbar's retry. It only requests confirm parameters; the
     * outcome comes back through confirmParamsLiveData.
     */
    private fun attemptAddCard() {
        try {
            val cardNameInputValue = binding.nameInputField.text.toString()
            val paymentMethodParams = binding.cardInputField.getPaymentMethodParams()
            cardInputViewModel.buildAddCardConfirmParams(
                nameInput = cardNameInputValue,
                primaryParams = paymentMethodParams
            )
        } catch (e: Throwable) {
            // Any throwable, for example from reading the card parameters, is logged and reported,
            // and the spinner is cleared so the user can retry.
            Timber.e(e)
            CrashlyticsHelper.logException(e)
            showLoading(false)
            showGenericErrorSnackBar()
        }
    }

    private fun handleAddCardResult(addCardResult: AddCardResultModel) {
        when (addCardResult) {
            is AddCardResultModel.Success -> {
                // A Success that carries no params is treated like a generic error.
                addCardResult.params?.let { confirmParams ->
                    lifecycleScope.launch {
                        // The confirm call is launched in lifecycleScope; its outcome arrives
                        // asynchronously in onPaymentResult, the callback registered in onCreate.
                        paymentLauncher.confirm(confirmParams)
                    }
                } ?: run {
                    showGenericErrorSnackBar()
                    showLoading(false)
                }
            }
            AddCardResultModel.Error.DuplicatePaymentMethod -> {
                showLoading(false)

                // A duplicate card shows a message with no retry action, since submitting it again
                // would hit the same error.
                requireView().showErrorSnackBar(
                    messageResId = R.string.couldnt_add_payment_method_duplicate
                )
            }
            AddCardResultModel.Error.Generic -> {
                showGenericErrorSnackBar()
                showLoading(false)
            }
        }
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        // The spinner is hidden for every outcome before the branch runs.
        showLoading(false)

        when (paymentResult) {
            is PaymentResult.Completed -> {
                // Only a completed confirmation moves on to onCardAdded, whose refresh state later
                // drives onSuccess or the refresh error.
                cardInputViewModel.onCardAdded(source = source)
            }
            is PaymentResult.Canceled -> {
                viewModel.trackAddCardFail(cardInputViewModel.paymentIntentUuid)
                showGenericErrorSnackBar()
            }
            is PaymentResult.Failed -> {
                val paymentIntentUuid = cardInputViewModel.paymentIntentUuid
                viewModel.trackAddCardFail(paymentIntentUuid, paymentResult.throwable.message)
                Timber.e(paymentResult.throwable)
                showGenericErrorSnackBar()
            }
        }
    }

    /**
     * The result is published before navigation, so the receiving screen has the new card when it
     * resumes.
     */
    private fun onSuccess() {
        viewModel.trackAddCardSuccess(cardInputViewModel.paymentIntentUuid)
        showSuccessSnackbar()
        setAddedCardAsSelectedPaymentMethodFragmentResult()
        viewModel.handleSuccessNavigation()
    }

    private fun setAddCardButtonEnabled(isEnabled: Boolean) {
        binding.addCardBtn.isEnabled = isEnabled
        // Clickability is set too, so taps on a disabled button don't reach the click listener.
        binding.addCardBtn.isClickable = isEnabled
    }

    /**
     * The literal request and bundle keys must match the ones the listening screen reads; bundleOf
     * accepts only types a Bundle can hold.
     */
    private fun setAddedCardAsSelectedPaymentMethodFragmentResult() {
        val paymentMethod = cardInputViewModel.getPaymentMethod()
        setFragmentResult(
            requestKey = "WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY",
            result = bundleOf(
                "WALLET_PAYMENT_METHOD" to paymentMethod,
                "WALLET_SOURCE_KEY" to source
            )
        )
    }

    /**
     * The previous screen is expected to react to KEY_FLEET_CARD_CLICKED after this one pops, and
     * to receive the source so it can start the fleet-card flow itself.
     */
    private fun showAddFleetCardFromPreviousScreen() {
        setFragmentResult(
            requestKey = KEY_FLEET_CARD_CLICKED,
            result = bundleOf(SOURCE to source)
        )
        navigationRouter.route(WalletAddCardNavigationEvent.Back)
    }

    private fun showGenericErrorSnackBar() {
        requireView().showErrorSnackBar(
            messageResId = R.string.payment_method_could_not_be_added,
            actionTextResId = R.string.action_retry
        ) {
            attemptAddCard()
        }
    }

    private fun handleFleetCardNavigation() {
        // Wallet, OneStepRedemption and DiscoveryOneStepRedemption return to their caller with a
        // result; any other source opens the fleet-card screen directly from here.
        when(source) {
            is WalletEntryPoint.Wallet -> showAddFleetCardFromPreviousScreen()
            is WalletEntryPoint.OneStepRedemption,
            is WalletEntryPoint.DiscoveryOneStepRedemption -> showAddFleetCardFromPreviousScreen()
            else -> navigationRouter.route(WalletAddCardNavigationEvent.OpenAddFleetCard(source))
        }
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    /**
     * The analytics event records the action text, message text and icon resource entry name; the
     * trailing field is null.
     */
    private fun showRefreshErrorSnackbar() {
        val messageId = R.string.payment_method_could_not_be_added
        val actionTextId = R.string.action_retry
        val iconId = R.drawable.ic_alert

        TopGravitySnackbar.show(
            parent = requireView(),
            message = messageId,
            icon = iconId,
            actionText = actionTextId
        ) {
            cardInputViewModel.onCardAdded(source)
        }

        viewModel.trackSnackBarDisplayed(
            WalletAnalyticEvent.SnackBarDisplayed(
                getString(actionTextId),
                getString(messageId),
                resources.getResourceEntryName(iconId),
                null
            )
        )
    }

    /**
     * No action is offered here, so the analytics event sends null for the action text.
     */
    private fun showSuccessSnackbar() {
        val messageId = R.string.payment_method_added
        val iconId = R.drawable.ic_done

        TopGravitySnackbar.show(
            parent = requireView(),
            message = messageId,
            icon = iconId
        )

        viewModel.trackSnackBarDisplayed(
            WalletAnalyticEvent.SnackBarDisplayed(
                null,
                getString(messageId),
                resources.getResourceEntryName(iconId),
                null
            )
        )
    }

    companion object {
        /**
         * Request key for the fleet-card result set in showAddFleetCardFromPreviousScreen; SOURCE
         * is the bundle key for the entry point in that result.
         */
        const val KEY_FLEET_CARD_CLICKED: String = "KEY_FLEET_CARD_CLICKED"
        const val SOURCE: String = "source"
    }
}
