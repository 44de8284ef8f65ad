/*
 * Shows a bottom-sheet list of the user's payment methods and reports the chosen one back to the
 * caller as a fragment result. Loading starts in onCreate through WalletPaymentItemsViewModel,
 * whose state LiveData drives the loading, error and list views once onViewCreated registers
 * observers. WalletSelectPaymentViewModel supplies the header text, navigation destinations and
 * page tracking. Adapter actions either publish a WalletSelectPaymentResult and dismiss, or route
 * elsewhere through the navigation router. resultBundle is the shared state: it is set only when a
 * result is published, and onDismiss reads it to choose between back-button tracking with fallback
 * results and nothing extra, before it emits "dialogDismissed".
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentWalletSelectPaymentRebrandBinding
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferPaymentMethodSelectionUpdatedEventParams
import com.rallara.consumer.android.discover.analytics.params.ReceiptCaptureStartedEventParams
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticEvent
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.adapter.WalletAdapterAction
import com.rallara.consumer.android.wallet.presentation.adapter.WalletPaymentMethodRebrandAdapter
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.navigation.WalletSelectPaymentRebrandDialogNavigationEvent
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.navigation.WalletSelectPaymentRebrandDialogNavigationRouter
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem
import com.rallara.consumer.android.wallet.presentation.vm.PaymentMethodsLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.UserSelectionState
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletSelectPaymentViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletPaymentItemsViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletSelectPaymentViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalletSelectPaymentRebrandDialogFragment : Hilt_WalletSelectPaymentRebrandDialogFragment() {
    companion object {
        /**
         * Serves both as the fragment-result request key and as the bundle key that holds the
         * WalletSelectPaymentResult, including inside the "dialogDismissed" bundle.
         */
        const val WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG =
            "WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG"
    }

    /**
     * Its isGooglePayImprovedFlowEnabled flag switches adapter labels, the upload-receipt route
     * and the analytics texts.
     */
    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var walletAnalyticsTracker: WalletAnalyticsTracker

    @Inject
    lateinit var offerDetailsAnalyticsTracker: OfferDetailsAnalyticsTracker

    private val navArgs by navArgs<WalletSelectPaymentRebrandDialogFragmentArgs>()
    /**
     * Read lazily from the navigation arguments, so the first access must come after the arguments
     * are attached; both view model factories and almost every handler depend on it.
     */
    private val source by lazy { navArgs.source }

    private val dependencyProvider: AppDependencyProvider by lazy { App.appDependencyProvider }

    private val navigationRouter by lazy {
        WalletSelectPaymentRebrandDialogNavigationRouter(this)
    }

    /**
     * Holds the item list state, userSelectionState and autoPaymentSelectItem; the factory runs on
     * first access, which is the fetch in onCreate.
     */
    private val paymentItemsViewModel: WalletPaymentItemsViewModel by viewModels(
        factoryProducer = {
            WalletPaymentItemsViewModelFactory(
                source = source,
                walletDeletePaymentMethodUseCase = dependencyProvider.walletDeletePaymentMethodUseCase,
                walletGetPaymentMethodsUseCase = dependencyProvider.walletGetPaymentMethodsUseCase
            )
        }
    )

    /**
     * Receives isVerifyFlow from the navigation arguments alongside the same source.
     */
    private val selectPaymentViewModel by viewModels<WalletSelectPaymentViewModel>(
        factoryProducer = {
            WalletSelectPaymentViewModelFactory(
                source = source,
                isVerifyFlow = navArgs.isVerifyFlow,
                globalAnalyticTracker = dependencyProvider.globalAnalyticTracker,
                paymentMethodsRepository = dependencyProvider.paymentMethodsRepository,
                configProvider = dependencyProvider.configProvider
            )
        }
    )
    /**
     * Assigned in initViews; the only reader, setupPaymentLoadingSuccess, runs from an observer
     * registered after initViews.
     */
    private lateinit var adapter: WalletPaymentMethodRebrandAdapter

    /**
     * Stays null until setFragmentResultAndDismiss runs; null at dismissal means the sheet was
     * closed without an explicit choice.
     */
    private var resultBundle: WalletSelectPaymentResult? = null

    private var binding: FragmentWalletSelectPaymentRebrandBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the add or verify card screen closes, the list is fetched again with the same true
        // argument the retry button uses.
        setFragmentResultListener("WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY") { _, _ ->
            paymentItemsViewModel.fetchAndBuildItemList(true)
        }
        // Publishes DigitalPaymentMethodClick only when the popup reports acceptance; a missing
        // flag reads as false and changes nothing.
        setFragmentResultListener("DIGITAL_PAYMENT_POPUP") { _, bundle ->
            when (bundle.getBoolean("DIGIT_PAYMENT_POPUP_ACCEPTED", false)) {
                true -> setFragmentResultAndDismiss(WalletSelectPaymentResult.DigitalPaymentMethodClick)
                else -> Unit
            }
        }
        // Fetching before the view exists is fine because the LiveData observed in initObservers
        // delivers its latest state once observers attach.
        paymentItemsViewModel.fetchAndBuildItemList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWalletSelectPaymentRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: back tracking and fallback results depend on resultBundle still being null,
     * and "dialogDismissed" is sent before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (resultBundle == null) selectPaymentViewModel.trackCardSelectorBackButtonClick()
        // Only the two one-step redemption sources get a fallback result, and only when no
        // explicit result was published, so a real choice is never overwritten.
        when (source) {
            is WalletEntryPoint.OneStepRedemption, is WalletEntryPoint.DiscoveryOneStepRedemption -> if (resultBundle == null) setupOneStepRedemptionFragmentResult()
            else -> Unit
        }
        // Sent on every dismissal; the bundle value is null when the user made no choice.
        setFragmentResult("dialogDismissed", bundleOf(WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG to resultBundle))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first so the adapter exists before initObservers can deliver a
        // Success state.
        initViews()
        initListeners()
        initObservers()
    }

    /**
     * Delete actions are received but handled as a no-op here.
     */
    private fun handleAdapterAction(action: WalletAdapterAction) {
        when (action) {
            is WalletAdapterAction.Selection -> {
                onCardItemClicked(action)
            }
            is WalletAdapterAction.Add -> {
                selectPaymentViewModel.addCardClicked()
            }
            is WalletAdapterAction.DigitalPaymentMethodClick -> {
                // A digital choice produces two analytics events: a selection update typed
                // "DIGITAL" with null card and method ids, then a receipt-capture start for the
                // same offer.
                selectPaymentViewModel.onDigitalPaymentItemClicked(source)
                offerDetailsAnalyticsTracker.track(
                    OfferDetailsAnalyticsEvent.OfferPaymentMethodSelectionUpdated(
                        OfferPaymentMethodSelectionUpdatedEventParams(
                            cardUuid = null,
                            offerUuid = source.offerUuid,
                            paymentMethodType = "DIGITAL",
                            paymentMethodUuid = null
                        )
                    )
                )
                offerDetailsAnalyticsTracker.track(
                    OfferDetailsAnalyticsEvent.ReceiptCaptureStarted(
                        params = ReceiptCaptureStartedEventParams(
                            offerUuid = source.offerUuid
                        )
                    )
                )
            }
            is WalletAdapterAction.Verify -> {
                // Verify goes to the card verification flow without publishing a result, so a
                // later dismissal counts as a back press.
                navigateToVerifyCard(action.paymentMethod)
            }
            is WalletAdapterAction.Delete -> {
            }
        }
    }

    private fun initListeners() {
        // Retries the fetch with the same true argument used after returning from add or verify
        // card.
        binding.somethingWentWrongScreen.tryAgainB.setSafeClickListener {
            paymentItemsViewModel.fetchAndBuildItemList(true)
        }
    }

    private fun initObservers() {
        selectPaymentViewModel.headerTextRes.observe(
            viewLifecycleOwner
        ) { res -> binding.headerTv.setText(res) }

        selectPaymentViewModel.navigatorDestination.observe(
            viewLifecycleOwner
        ) { destination ->
            when (destination) {
                is WalletSelectPaymentViewModel.NavigatorDestination.AddCard -> {
                    // Set before routing, so that if the sheet is dismissed without a result,
                    // setupOneStepRedemptionFragmentResult sends AddCardClick.
                    paymentItemsViewModel.userSelectionState = UserSelectionState.AddCardSelected
                    navigationRouter.route(
                        WalletSelectPaymentRebrandDialogNavigationEvent.OpenAddCard(source)
                    )
                }
                is WalletSelectPaymentViewModel.NavigatorDestination.UploadReceipt -> {
                    // Only DiscoveryOneStepRedemption sources react to this destination; see
                    // navigate.
                    navigate(source)
                }
                is WalletSelectPaymentViewModel.NavigatorDestination.WalletFull -> {
                    // Opens the wallet with false as the first argument when the view model
                    // reports the wallet is full.
                    navigationRouter.route(
                        WalletSelectPaymentRebrandDialogNavigationEvent.OpenWallet(false, source)
                    )
                }
            }
        }

        // Each of the four states calls one setup method; Empty and Error both end on the error
        // screen.
        paymentItemsViewModel.paymentItemsState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is PaymentMethodsLoadingViewState.Loading -> setupPaymentLoading()
                is PaymentMethodsLoadingViewState.Success -> setupPaymentLoadingSuccess(state)
                is PaymentMethodsLoadingViewState.Error -> setupPaymentLoadingError(state)
                is PaymentMethodsLoadingViewState.Empty -> setupPaymentEmpty()
            }
        }
    }

    private fun initViews() {
        with(binding) {
            somethingWentWrongScreen.tryAgainB.setText(R.string.action_retry)
        }

        // The Google button is always disabled and Google Pay always visible here, while the
        // legacy Google Pay option follows the config flag.
        adapter =
            WalletPaymentMethodRebrandAdapter(
                isGoogleButtonEnabled = false,
                isSubmitReceiptFlow = source.isPwGCFlow,
                isGooglePayVisible = true,
                showLegacyGooglePay = configProvider.isGooglePayImprovedFlowEnabled,
                source = source,
                actionListener = ::handleAdapterAction
            )

        binding.cardRecycler.adapter = adapter
    }

    /**
     * For example, a DiscoveryOneStepRedemption source with the improved flow enabled publishes
     * DigitalPaymentMethodClick and closes; with it disabled, it opens the upload-receipt bottom
     * dialog; any other source does nothing.
     */
    private fun navigate(source: WalletEntryPoint) {
        when (source) {
            is WalletEntryPoint.DiscoveryOneStepRedemption -> {
                when (configProvider.isGooglePayImprovedFlowEnabled) {
                    true -> setFragmentResultAndDismiss(WalletSelectPaymentResult.DigitalPaymentMethodClick)
                    else -> navigationRouter.route(WalletSelectPaymentRebrandDialogNavigationEvent.OpenDiscoveryUploadReceiptBottomDialog)
                }
            }
            else -> Unit
        }
    }

    private fun navigateToVerifyCard(paymentMethod: PaymentMethodModel) {
        // Both tracking calls use the card's cardUuid, not its paymentMethodUuid.
        selectPaymentViewModel.trackCardSelectorReEnterCtaClick(paymentMethod.cardUuid)
        selectPaymentViewModel.trackVerifyCardCtaClick(paymentMethod.cardUuid, source)
        navigationRouter.route(
            WalletSelectPaymentRebrandDialogNavigationEvent.OpenVerifyCard(
                paymentMethod = paymentMethod,
                source = source
            )
        )
    }

    private fun onCardItemClicked(action: WalletAdapterAction.Selection) {
        // In a PwGC flow an upgradeable card cannot be selected directly; tapping it goes to
        // verification instead of returning a result.
        if (source.isPwGCFlow && action.paymentMethod.upgradeable) {
            navigateToVerifyCard(action.paymentMethod)
        } else {
            // Recording PaymentSelected before dismissal keeps
            // setupOneStepRedemptionFragmentResult from sending a fallback for this choice.
            paymentItemsViewModel.userSelectionState =
                UserSelectionState.PaymentSelected(action.paymentMethod)

            selectPaymentViewModel.trackCardClick(action.paymentMethod.paymentMethodUuid)
            setFragmentResultAndDismiss(
                WalletSelectPaymentResult.PaymentMethodClick(
                    action.paymentMethod
                )
            )
        }

        // Runs in both branches, so a tap on an upgradeable card in a PwGC flow is tracked as a
        // "CARD" selection even though nothing was returned.
        offerDetailsAnalyticsTracker.track(
            OfferDetailsAnalyticsEvent.OfferPaymentMethodSelectionUpdated(
                OfferPaymentMethodSelectionUpdatedEventParams(
                    cardUuid = action.paymentMethod.cardUuid,
                    offerUuid = source.offerUuid,
                    paymentMethodType = "CARD",
                    paymentMethodUuid = action.paymentMethod.paymentMethodUuid
                )
            )
        )
    }

    private fun setFragmentResultAndDismiss(result: WalletSelectPaymentResult) {
        // Must be set before dismiss() so that onDismiss sees a result and skips back tracking and
        // the one-step fallback.
        resultBundle = result
        setFragmentResult(
            WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG,
            bundleOf(
                WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG to result
            )
        )
        dismiss()
    }

    /**
     * Fallback results when no choice was published: Unselected with OneStepRedemption sends
     * AutoPaymentSelection with the view model's autoPaymentSelectItem, Unselected with
     * DiscoveryOneStepRedemption sends nothing, AddCardSelected sends AddCardClick for either
     * source, and any other state sends nothing.
     */
    private fun setupOneStepRedemptionFragmentResult() {
        when (paymentItemsViewModel.userSelectionState) {
            UserSelectionState.Unselected -> {
                when (source) {
                    is WalletEntryPoint.OneStepRedemption -> {
                        setFragmentResult(
                            WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG,
                            bundleOf(
                                WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG to
                                    WalletSelectPaymentResult.AutoPaymentSelection(
                                        paymentItemsViewModel.autoPaymentSelectItem
                                    )
                            )
                        )
                    }
                    else -> Unit // no op
                }
            }
            UserSelectionState.AddCardSelected -> {
                setFragmentResult(
                    WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG,
                    bundleOf(
                        WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG to
                            WalletSelectPaymentResult.AddCardClick
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * An empty list shows the same error screen as a failure and is tracked as a page view with no
     * cards and no error reason.
     */
    private fun setupPaymentEmpty() {
        binding.loadingScreen.visibility = View.GONE
        binding.somethingWentWrongScreen.root.visibility = View.VISIBLE
        selectPaymentViewModel.trackPageView(
            emptyList(),
            binding.headerTv.text.toString()
        )
    }

    private fun setupPaymentLoading() {
        binding.loadingScreen.visibility = View.VISIBLE
        binding.somethingWentWrongScreen.root.visibility = View.GONE
    }

    /**
     * Same screen as the empty case, but the tracked page view carries the error reason.
     */
    private fun setupPaymentLoadingError(state: PaymentMethodsLoadingViewState.Error) {
        binding.loadingScreen.visibility = View.GONE
        binding.somethingWentWrongScreen.root.visibility = View.VISIBLE
        selectPaymentViewModel.trackPageView(
            emptyList(),
            binding.headerTv.text.toString(),
            errorReason = state.reason
        )
    }

    private fun setupPaymentLoadingSuccess(state: PaymentMethodsLoadingViewState.Success) {
        binding.loadingScreen.visibility = View.GONE
        binding.somethingWentWrongScreen.root.visibility = View.GONE
        // The list is submitted before tracking, and the header text read during tracking is
        // whatever the header observer has set by then.
        adapter.submitList(state.paymentMethodItems)
        trackEvents(state.paymentMethodItems)
    }

    /**
     * Only Card items are counted. The three card counts partition the list: payEnabled cards are
     * verified, and the rest split by upgradeable. For cards (upgradeable=false,
     * payEnabled=false), (true, false) and (true, true), the result is numAllCards 3,
     * numFleetCards 1, numUnverifiedCards 1 and numVerifiedNonFleetCards 1.
     */
    private fun trackEvents(paymentMethodItems: List<PaymentListItem>) {
        val paymentMethodModels: List<PaymentMethodModel> = paymentMethodItems
            .filterIsInstance<PaymentListItem.Card>()
            .map(PaymentListItem.Card::paymentMethod)

        selectPaymentViewModel.trackPageView(
            paymentMethodModels,
            binding.headerTv.text.toString()
        )

        // With the improved flow, the description names legacy Google Pay; otherwise it uses the
        // combined Google or Samsung Pay string.
        val googlePayName: String? = when {
            configProvider.isGooglePayImprovedFlowEnabled -> getString(R.string.legacy_google_pay)
            else -> getString(R.string.google_or_samsung_pay)
        }

        // The CTA text is reported only when the improved flow is on, and is null otherwise.
        val receiptSubmitName = when {
            configProvider.isGooglePayImprovedFlowEnabled -> getString(R.string.submit_receipt)
            else -> null
        }

        // Maps "DetailOfferView" to "Offer Details"; any other entry point passes through
        // unchanged.
        val legacySourceName = when (source.entryPoint) {
            "DetailOfferView" -> "Offer Details"
            else -> (source.entryPoint)
        }

        walletAnalyticsTracker.track(
            WalletAnalyticEvent.ViewedBottomSheetSelectPaymentMethod(
                digitalPaymentCtaText = receiptSubmitName,
                digitalPaymentDescriptionText = googlePayName,
                hasDigitalPaymentOption = paymentMethodItems.contains(PaymentListItem.GooglePay),
                numAllCards = paymentMethodModels.size,
                numFleetCards = paymentMethodModels.count {
                    !it.upgradeable && !it.payEnabled
                },
                numUnverifiedCards = paymentMethodModels.count {
                    it.upgradeable && !it.payEnabled
                },
                numVerifiedNonFleetCards = paymentMethodModels.count {
                    it.payEnabled
                },
                offerUuid = source.offerUuid,
                screen = legacySourceName
            )
        )
    }
}
