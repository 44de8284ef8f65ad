/*
 * Lets the user re-enter a card's number and cardholder name to verify an existing payment method,
 * then confirms the setup with Stripe's PaymentLauncher. A tap on the verify button goes to
 * attemptVerifyCard, which asks cardInputViewModel to build confirm params. Those come back
 * through confirmParamsLiveData to handleVerifyCardResult, which calls paymentLauncher.confirm.
 * The payment outcome reaches onPaymentResult, which starts a payment-method refresh, and the
 * refresh state ends in onSuccess, which posts a fragment result and navigates. Both view models
 * are built in onAttach and the launcher in onCreate, before any view callback uses them.
 * Screenshots are blocked between onStart and onStop.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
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
import com.rallara.consumer.android.databinding.FragmentWalletVerifyCardRebrandBinding
import com.rallara.consumer.android.ext.autoClearedKeyboardExpandedListener
import com.rallara.consumer.android.ext.showErrorSnackBar
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.ScreenshotProtector
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletVerifyCardNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletVerifyCardNavigationRouter
import com.rallara.consumer.android.wallet.presentation.vm.CardInputType
import com.rallara.consumer.android.wallet.presentation.vm.RefreshLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.WalletCardInputViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletVerifyCardViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletCardInputViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletVerifyCardViewModelFactory
import com.rallara.design.components.buttons.LinkTextView
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletVerifyCardFragment : Hilt_WalletVerifyCardFragment() {

    /**
     * Assigned in onCreateView and read by every view helper below; onKeyboardExpanded wraps its
     * use in a catch for IllegalStateException.
     */
    private var binding: FragmentWalletVerifyCardRebrandBinding by autoCleared()

    /**
     * Assigned in onAttach, so every later lifecycle callback and listener can use it without a
     * null check.
     */
    private lateinit var cardInputViewModel: WalletCardInputViewModel
    private lateinit var verifyCardViewModel: WalletVerifyCardViewModel

    private val dependencyProvider: AppDependencyProvider by lazy { App.getAppDependencyProvider() }

    private val navArgs: WalletVerifyCardFragmentArgs by navArgs()

    /**
     * Read lazily from the navigation arguments: lastFour feeds the card hint and
     * paymentMethodUuid feeds CardInputType.Verify in onAttach.
     */
    private val paymentMethod: PaymentMethodModel by lazy { navArgs.paymentMethod }
    private val source: WalletEntryPoint by lazy { navArgs.source }

    /**
     * Lazy, so mainActivity is only read when the first event is routed, not when the fragment is
     * constructed.
     */
    private val navigationRouter: WalletVerifyCardNavigationRouter by lazy {
        WalletVerifyCardNavigationRouter(this, Navigator(mainActivity))
    }

    /**
     * Created in onCreate; its result callback is the only path into onPaymentResult.
     */
    private lateinit var paymentLauncher: PaymentLauncher

    @Inject
    lateinit var screenshotProtector: ScreenshotProtector

    /**
     * Used by the verify button and as the retry action of every error snackbar here. It only
     * starts the work: the outcome arrives later through confirmParamsLiveData. Any throwable
     * raised while reading the fields or building params is logged. The spinner is then hidden,
     * because onVerifyCardButtonClicked showed it and nothing else would clear it on this path.
     */
    private fun attemptVerifyCard() {
        try {
            val cardholderName = binding.nameInputField.editText.text.toString()
            val paymentMethodParams = binding.cardInputField.paymentMethodParams
            cardInputViewModel.buildAddCardConfirmParams(
                nameInput = cardholderName,
                primaryParams = paymentMethodParams,
                checkDuplicate = false
            )
        } catch (t: Throwable) {
            Timber.e(t)
            CrashlyticsHelper.logException(t)
            showLoading(false)
            showErrorSnackbar()
        }
    }

    /**
     * The spinner stays visible on the success path with params until onPaymentResult hides it.
     * Every other branch hides it here.
     */
    private fun handleVerifyCardResult(verifyCardResultModel: AddCardResultModel) {
        when (verifyCardResultModel) {
            is AddCardResultModel.Success -> {
                // A Success carrying null params cannot be confirmed, so it falls through to the
                // same retryable error as Error.Generic.
                verifyCardResultModel.params?.let { confirmSetupIntentParams ->
                    lifecycleScope.launch {
                        // Runs inside lifecycleScope, so the confirm call is tied to the
                        // fragment's lifecycle and is cancelled if the fragment is destroyed.
                        paymentLauncher.confirm(confirmSetupIntentParams)
                    }
                } ?: run {
                    requireView().showErrorSnackBar(
                        messageResId = R.string.card_could_not_be_verified,
                        actionTextResId = R.string.action_retry,
                        callback = { attemptVerifyCard() }
                    )
                    showLoading(false)
                }
            }

            is AddCardResultModel.Error.Generic -> {
                showLoading(false)
                requireView().showErrorSnackBar(
                    messageResId = R.string.card_could_not_be_verified,
                    actionTextResId = R.string.action_retry,
                    callback = { attemptVerifyCard() }
                )
            }

            // Unlike the other error snackbars, this one offers no retry action.
            AddCardResultModel.Error.DuplicatePaymentMethod -> {
                showLoading(false)
                requireView().showErrorSnackBar(
                    messageResId = R.string.couldnt_add_payment_method_duplicate
                )
            }
        }
    }

    private fun initClickListeners() {
        with(binding) {
            verifyCardBtn.setSafeClickListener { onVerifyCardButtonClicked() }
            topBar.setOnNavigateBack { onClose() }
            verifyCardHelp.setSafeClickListener {
                navigationRouter.route(WalletVerifyCardNavigationEvent.OpenVerifyCardFaqRebrand)
            }
        }
    }

    private fun initFragmentListeners() {
        // Any fragment result posted under the key "LinkClicked" to the fragment manager this
        // listener is registered on opens the Stripe security screen; the bundle is ignored.
        setFragmentResultListener("LinkClicked") { _, _ ->
            navigationRouter.route(WalletVerifyCardNavigationEvent.ShowStripeSecurity)
        }

    }


    private fun initInputListeners() {
        // Reports keyboard show and hide to onKeyboardExpanded, which reshapes the layout.
        autoClearedKeyboardExpandedListener { onKeyboardExpanded(it) }

        binding.nameInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not implemented
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit forwards the current name, or null if the Editable is null, so the
                // view model can recompute validInputEntered.
                cardInputViewModel.onNameInputChanged(s?.toString())
            }
        })

    }

    private fun initObservers() {

        // Drives both the enabled and clickable state of the verify button from the combined name
        // and card validity.
        cardInputViewModel.validInputEntered.observe(viewLifecycleOwner) { isInputValid ->
            setAddCardButtonEnabled(isInputValid)
        }

        cardInputViewModel.confirmParamsLiveData.observe(viewLifecycleOwner, ::handleVerifyCardResult)

        // Fed by cardInputViewModel.onCardAdded. Loading shows the spinner, Error shows a snackbar
        // whose retry calls onCardAdded again, and Success runs onSuccess without hiding the
        // spinner here.
        cardInputViewModel.paymentMethodRefreshState.observe(viewLifecycleOwner) {
            when (it) {
                RefreshLoadingViewState.Error -> {
                    showRefreshErrorSnackbar()
                    showLoading(false)
                }

                RefreshLoadingViewState.Loading -> {
                    showLoading(true)
                }

                RefreshLoadingViewState.Success -> {
                    onSuccess()
                }
            }
        }

        verifyCardViewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            navigationRouter.route(navigationEvent)
        }
    }

    private fun initViews() {
        setCardViews()
        with(binding) {
            // The second callback argument is ignored; only the card validity flag reaches the
            // view model.
            cardInputField.initCardScanField(this@WalletVerifyCardFragment) { isCardInputValid, _ ->
                cardInputViewModel.onCardInputChanged(isCardInputValid)
            }

            yourInfoIsSecure.setLinks(R.color.text_default, true, LinkTextView.LinkText(getString(R.string.learn_more)) {
                navigationRouter.route(
                    WalletVerifyCardNavigationEvent.OpenCardInformationIsEncryptedInfoDialog(parentFragmentManager)
                )
            })

            termsAndPrivacyPolicy.setLinks(
                R.color.text_default,
                true,
                LinkTextView.LinkText(getString(R.string.terms_upper)) {
                    navigationRouter.route(WalletVerifyCardNavigationEvent.ShowStripeTermsOfService)
                },
                LinkTextView.LinkText(getString(R.string.privacy_policy_upper)) {
                    navigationRouter.route(WalletVerifyCardNavigationEvent.ShowStripePrivacyPolicy)
                }
            )
        }
    }

    /**
     * Posts the fragment result even when the user backs out, so the caller always receives
     * whatever getPaymentMethod returns together with source.
     */
    private fun onClose() {
        verifyCardViewModel.trackVerifyCardBackButtonClick()
        setAddedCardAsSelectedPaymentMethodFragmentResult()
        navigationRouter.route(WalletVerifyCardNavigationEvent.Back)
    }

    private fun onKeyboardExpanded(expanded: Boolean) {
        try {
            with(binding) {
                // The layout changes are applied inside a try, so a binding or layout access that
                // throws IllegalStateException is only logged.
                scrollView.isFocusable = false
                yourInfoIsSecure.isVisible = !expanded
                topBar.setExpanded(!expanded)
                val layoutParams = yourInfoIsSecure.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 0f pins the security note to the start of its constraints while the
                // keyboard is shown, and 1f moves it to the end when the keyboard is hidden.
                layoutParams.horizontalBias = if (expanded) 0f else 1f
                yourInfoIsSecure.layoutParams = layoutParams
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        // The spinner is hidden for every outcome first. On Completed, onCardAdded starts the
        // refresh, whose Loading state shows it again.
        showLoading(false)
        when (paymentResult) {
            is PaymentResult.Completed -> {
                cardInputViewModel.onCardAdded(source)
            }

            is PaymentResult.Canceled -> {
                // A user cancel shows the same retryable error but, unlike Failed, records no
                // failure event.
                showErrorSnackbar()
            }

            is PaymentResult.Failed -> {
                verifyCardViewModel.trackVerifyCardFail()
                Timber.e(paymentResult.throwable)
                showErrorSnackbar()
            }
        }
    }

    /**
     * The fragment result is set before handleSuccessNavigation, so the caller already has the
     * payment method and source when this screen leaves.
     */
    private fun onSuccess() {
        verifyCardViewModel.trackVerifyCardSuccessful()
        showSuccessSnackbar()
        setAddedCardAsSelectedPaymentMethodFragmentResult()
        verifyCardViewModel.handleSuccessNavigation()
    }

    private fun onVerifyCardButtonClicked() {
        verifyCardViewModel.trackVerifyCardFormVerifyCardCtaClick()
        // The spinner is shown before the attempt so that every error path in attemptVerifyCard
        // and handleVerifyCardResult has a visible state to clear.
        showLoading(true)
        Utils.hideKeyboard(context, view)
        attemptVerifyCard()
    }

    private fun setAddCardButtonEnabled(isEnabled: Boolean) {
        binding.verifyCardBtn.apply {
            this.isEnabled = isEnabled
            // Clickable is kept in step with enabled so that taps are rejected whenever the input
            // is invalid.
            this.isClickable = isEnabled
        }
    }

    private fun setAddedCardAsSelectedPaymentMethodFragmentResult() {
        // Whatever the view model currently holds is sent to the listener of the request key,
        // together with the entry point this screen was opened from.
        val addedPaymentMethod = cardInputViewModel.getPaymentMethod()
        setFragmentResult(
            requestKey = "WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY",
            result = bundleOf(
                "WALLET_PAYMENT_METHOD" to addedPaymentMethod,
                "WALLET_SOURCE_KEY" to source
            )
        )
    }

    private fun setCardViews() = with(binding) {
        // Formats lastFour into the dots_last_four string; for lastFour "4242" the hint shows that
        // string with 4242 filled in.
        cardInputField.setCardHint(getString(R.string.dots_last_four, paymentMethod.lastFour))
    }

    private fun showErrorSnackbar() {
        requireView().showErrorSnackBar(
            R.string.card_could_not_be_verified,
            R.string.action_retry
        ) { attemptVerifyCard() }
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.isVisible = loading
    }

    /**
     * Retrying here repeats only the refresh through onCardAdded, not the Stripe confirmation,
     * which has already completed.
     */
    private fun showRefreshErrorSnackbar() {
        TopGravitySnackbar.show(
            parent = requireView(),
            message = R.string.card_could_not_be_verified,
            icon = R.drawable.ic_alert,
            actionText = R.string.action_retry,
            action = { cardInputViewModel.onCardAdded(source) },
        )
    }

    private fun showSuccessSnackbar() {
        TopGravitySnackbar.show(
            parent = requireView(),
            message = R.string.payment_method_verified,
            icon = R.drawable.ic_done,
        )
    }
    /**
     * Both view models are scoped to this fragment through ViewModelProvider, so the factories are
     * only used when no instance exists yet; a recreated fragment gets the existing instances
     * back. CardInputType.Verify carries the uuid of the card being verified.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val addPaymentMethodUseCase = dependencyProvider.walletAddPaymentMethodUseCase
        val getPaymentMethodsUseCase = dependencyProvider.walletGetPaymentMethodsUseCase
        val getPaymentMethodsIfIncludedUseCase = dependencyProvider.walletGetPaymentMethodsIfIncludedUseCase
        val verifyPaymentMethodUseCase = dependencyProvider.walletVerifyPaymentMethodUseCase
        val invalidateCacheIfStaleUseCase = dependencyProvider.walletInvalidateCacheUseCase
        val prefsManager = dependencyProvider.prefsManager
        val cardInputType = CardInputType.Verify(
            paymentMethodUuid = paymentMethod.paymentMethodUuid
        )
        val cardInputVmFactory = WalletCardInputViewModelFactory(
            addPaymentMethodUseCase,
            getPaymentMethodsUseCase,
            getPaymentMethodsIfIncludedUseCase,
            invalidateCacheIfStaleUseCase,
            verifyPaymentMethodUseCase,
            prefsManager,
            cardInputType
        )
        cardInputViewModel = ViewModelProvider(this, cardInputVmFactory)[WalletCardInputViewModel::class.java]

        val analyticsTracker = dependencyProvider.globalAnalyticTracker
        val verifyCardVmFactory = WalletVerifyCardViewModelFactory(
            analyticsTracker,
            paymentMethod,
            source
        )
        verifyCardViewModel = ViewModelProvider(this, verifyCardVmFactory)[WalletVerifyCardViewModel::class.java]
    }

    /**
     * Returns true to mark the back press as handled, since onClose already routes the Back event
     * itself.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The publishable key and optional connected account id come from the app-wide
        // PaymentConfiguration, which must be initialised before this screen is created.
        val paymentConfiguration = PaymentConfiguration.getInstance(requireContext())
        // Created in onCreate, because PaymentLauncher.create registers for an activity result,
        // and that must happen before the fragment is started.
        paymentLauncher = PaymentLauncher.create(
            this,
            paymentConfiguration.publishableKey,
            paymentConfiguration.stripeAccountId
        ) {
            onPaymentResult(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletVerifyCardRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        screenshotProtector.startPreventingScreenshots(requireActivity())
    }

    /**
     * The typed card number and name are wiped whenever the screen stops, so a user returning from
     * the background starts with empty fields. Screenshot blocking ends at the same point.
     */
    override fun onStop() {
        screenshotProtector.endPreventingScreenshots(requireActivity())
        binding.cardInputField.clear()
        binding.nameInputField.setText("")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views and card field are set up before the observers and listeners that update them.
        // The form-view event is tracked each time a view is created.
        initViews()
        initObservers()
        initInputListeners()
        initClickListeners()
        initFragmentListeners()

        verifyCardViewModel.trackVerifyCardFormView()
    }
}
