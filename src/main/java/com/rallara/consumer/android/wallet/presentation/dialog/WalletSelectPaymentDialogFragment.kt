/*
 * A bottom sheet where the user picks a payment method for an offer, backed by two view models.
 * One loads the payment item list and holds the user's selection; the other supplies header text,
 * navigation destinations and analytics. Both are built in onAttach, the list load starts in
 * onCreate, and views, listeners and observers are wired in onViewCreated. Outcomes go back to the
 * caller as fragment results under WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG. Results from the
 * add, verify and digital payment screens either reload the list or are forwarded on.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentWalletSelectPaymentBinding
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.view.decorators.SimpleDividerItemDecoration
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.adapter.WalletAdapterAction
import com.rallara.consumer.android.wallet.presentation.adapter.WalletPaymentMethodAdapter
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.navigation.WalletSelectPaymentDialogNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletSelectPaymentDialogNavigationRouter
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem
import com.rallara.consumer.android.wallet.presentation.vm.PaymentMethodsLoadingViewState
import com.rallara.consumer.android.wallet.presentation.vm.UserSelectionState
import com.rallara.consumer.android.wallet.presentation.vm.WalletPaymentItemsViewModel
import com.rallara.consumer.android.wallet.presentation.vm.WalletSelectPaymentViewModel
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletPaymentItemsViewModelFactory
import com.rallara.consumer.android.wallet.presentation.vm.factory.WalletSelectPaymentViewModelFactory
import androidx.core.os.bundleOf

class WalletSelectPaymentDialogFragment : BottomSheetDialogFragment() {
    private var binding by autoCleared<FragmentWalletSelectPaymentBinding>()

    override fun getTheme(): Int = R.style.BottomSheetDialog_WhiteNavBar

    private val navArgs: WalletSelectPaymentDialogFragmentArgs by navArgs()

    /**
     * Typed as OfferEntryPoint, yet onDismiss, handleBackOrCloseClick and navigate branch on the
     * OneStepRedemption and DiscoveryOneStepRedemption subtypes, so those checks depend on the
     * concrete navigation argument.
     */
    private val source: WalletEntryPoint.OfferEntryPoint by lazy {
        navArgs.source
    }

    private val navigationRouter: WalletSelectPaymentDialogNavigationRouter by lazy {
        WalletSelectPaymentDialogNavigationRouter(this)
    }
    private lateinit var adapter: WalletPaymentMethodAdapter
    /**
     * Set only by setFragmentResultAndDismiss. onDismiss reads it so that no fallback result is
     * sent after an explicit one.
     */
    private var resultSent = false
    private lateinit var selectPaymentViewModel: WalletSelectPaymentViewModel
    private lateinit var paymentItemsViewModel: WalletPaymentItemsViewModel

    /**
     * The view models are created here, before onCreate runs, because onCreate and its result
     * listeners call paymentItemsViewModel. The factories read source, which reads the navigation
     * arguments. With this fragment as owner, the same instances are returned when the fragment is
     * recreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appProvider = App.getAppDependencyProvider()
        paymentItemsViewModel = ViewModelProvider(
            this,
            WalletPaymentItemsViewModelFactory(
                source = source,
                walletDeletePaymentMethodUseCase = appProvider.walletDeletePaymentMethodUseCase,
                walletGetPaymentMethodsUseCase = appProvider.walletGetPaymentMethodsUseCase
            )
        ).get(WalletPaymentItemsViewModel::class.java)
        selectPaymentViewModel = ViewModelProvider(
            this,
            WalletSelectPaymentViewModelFactory(
                source = source,
                isVerifyFlow = navArgs.isVerifyFlow,
                globalAnalyticTracker = appProvider.globalAnalyticTracker,
                paymentMethodsRepository = appProvider.paymentMethodsRepository,
                configProvider = appProvider.configProvider
            )
        ).get(WalletSelectPaymentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value from super is ignored; the inflated binding root is what the dialog shows.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletSelectPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the add or verify card flow closes. It reloads the list with true, the same
        // call the retry button makes, so a new or verified card appears.
        setFragmentResultListener("WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY") { _: String, _: Bundle ->
            paymentItemsViewModel.fetchAndBuildItemList(true)
        }
        // A missing key reads as false, so only an explicit acceptance forwards
        // DigitalPaymentMethodClick and closes the sheet. A decline leaves the sheet open.
        setFragmentResultListener("DIGITAL_PAYMENT_POPUP") { _: String, bundle: Bundle ->
            val result = bundle.getBoolean("DIGIT_PAYMENT_POPUP_ACCEPTED", false)
            if (result) {
                setFragmentResultAndDismiss(WalletSelectPaymentResult.DigitalPaymentMethodClick)
            }
        }
        // The listeners are registered before this first load, which passes no argument. Its state
        // is observed later, in onViewCreated.
        paymentItemsViewModel.fetchAndBuildItemList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
        initObservers()
    }

    private fun initObservers() {
        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed, while
        // the view models live on.
        selectPaymentViewModel.headerTextRes.observe(viewLifecycleOwner, ::updateHeaderText)
        selectPaymentViewModel.navigatorDestination.observe(
            viewLifecycleOwner,
            ::handleNavigatorDestination
        )
        paymentItemsViewModel.paymentItemsState.observe(
            viewLifecycleOwner,
            ::observePaymentMethodsState
        )
    }

    private fun initListeners() {
        binding.backBtn.setOnClickListener { handleBackOrCloseClick(it) }
        binding.somethingWentWrongScreen.tryAgainB.setOnClickListener {
            paymentItemsViewModel.fetchAndBuildItemList(true)
        }
    }

    private fun initViews() {
        applyTransparentBackgroundToParent()
        binding.somethingWentWrongScreen.tryAgainB.setText(R.string.action_retry)
        binding.somethingWentWrongScreen.somethingWentWrongHeaderTv.setTextAppearance(R.style.TextLh29spTs24spWalsheimMediumBlack)
        binding.cardRecycler.addItemDecoration(
            SimpleDividerItemDecoration(requireContext(), R.drawable.wallet_payment_divider_horizontal)
        )
        // Every click in the list comes back through handleAdapterAction. The offer flow is fixed
        // to true here, while the PwGC flag comes from the entry point.
        adapter = WalletPaymentMethodAdapter(
            enableRedemptionFullScreen = false,
            isOfferFlow = true,
            isPwGCFlow = source.isPwGCFlow,
            adapterCallback = ::handleAdapterAction
        )
        binding.cardRecycler.adapter = adapter
    }

    /**
     * The back-button analytics event fires on every dismissal, whatever caused it. A fallback
     * result is only considered when nothing was sent yet. AddCardSelected gives AddCardClick, and
     * Unselected gives AutoPaymentSelection only for OneStepRedemption. A null selection state, a
     * chosen card, or Unselected in the discovery flow sends nothing. "dialogDismissed" with an
     * empty bundle is always emitted before super runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        selectPaymentViewModel.trackCardSelectorBackButtonClick()
        // One-step redemption flows report the pending selection back to the caller
        if (!resultSent && (source is WalletEntryPoint.OneStepRedemption || source is WalletEntryPoint.DiscoveryOneStepRedemption)) {
            paymentItemsViewModel.userSelectionState?.let {
                val result = when (it) {
                    UserSelectionState.AddCardSelected -> WalletSelectPaymentResult.AddCardClick
                    UserSelectionState.Unselected -> {
                        if (source is WalletEntryPoint.OneStepRedemption) WalletSelectPaymentResult.AutoPaymentSelection(
                            paymentItemsViewModel.autoPaymentSelectItem
                        ) else null
                    }
                    else -> null
                }
                result?.let {
                    setFragmentResult(
                        WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG,
                        bundleOf(Pair(WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG, it))
                    )
                }
            }
        }
        setFragmentResult("dialogDismissed", bundleOf())
        super.onDismiss(dialog)
    }

    /**
     * The order of checks matters. OneStepRedemption returns the auto selection even while the
     * error screen shows. Otherwise a visible error screen, whose button displays the X icon,
     * means CloseClick, and anything else means BackClick.
     */
    private fun handleBackOrCloseClick(view: View) {
        val result = when {
            source is WalletEntryPoint.OneStepRedemption -> WalletSelectPaymentResult.AutoPaymentSelection(
                paymentItemsViewModel.autoPaymentSelectItem
            )
            binding.somethingWentWrongScreen.root.isVisible -> WalletSelectPaymentResult.CloseClick
            else -> WalletSelectPaymentResult.BackClick
        }
        setFragmentResultAndDismiss(result)
    }

    private fun setFragmentResultAndDismiss(result: WalletSelectPaymentResult) {
        // This is set before dismiss() because dismiss leads to onDismiss, which must see it to
        // skip its fallback result.
        resultSent = true
        setFragmentResult(WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG, bundleOf(WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG to result))
        dismiss()
    }

    private fun updateHeaderText(stringRes: Int?) = binding.headerTv.setText(stringRes!!)

    private fun handleNavigatorDestination(destination: WalletSelectPaymentViewModel.NavigatorDestination) {
        when (destination) {
            is WalletSelectPaymentViewModel.NavigatorDestination.AddCard -> {
                paymentItemsViewModel.userSelectionState = UserSelectionState.AddCardSelected
                navigationRouter.route(WalletSelectPaymentDialogNavigationEvent.OpenAddCard(source))
            }
            is WalletSelectPaymentViewModel.NavigatorDestination.WalletFull -> navigationRouter.route(
                WalletSelectPaymentDialogNavigationEvent.OpenWallet(
                    goToMapFragmentOnClose = false,
                    source = source
                )
            )
            is WalletSelectPaymentViewModel.NavigatorDestination.UploadReceipt -> navigate(source)
        }
    }

    /**
     * Loading hides the back button and shows the spinner. Error and Empty both show the error
     * screen, and only Error passes a reason to analytics. On Success, only Card items are sent to
     * tracking, as their payment methods. The heading text is read from the view as shown at that
     * moment.
     */
    private fun observePaymentMethodsState(state: PaymentMethodsLoadingViewState) {
        when (state) {
            is PaymentMethodsLoadingViewState.Loading -> {
                displayLoadingScreen(true)
                displayErrorScreen(false)
            }
            is PaymentMethodsLoadingViewState.Success -> {
                displayLoadingScreen(false)
                displayErrorScreen(false)
                adapter.submitList(state.paymentMethodItems)
                selectPaymentViewModel.trackPageView(
                    cards = state.paymentMethodItems
                        .filterIsInstance(PaymentListItem.Card::class.java)
                        .map { it.paymentMethod },
                    headingText = binding.headerTv.text.toString()
                )
            }
            is PaymentMethodsLoadingViewState.Error -> {
                displayLoadingScreen(false)
                displayErrorScreen(true)
                selectPaymentViewModel.trackPageView(
                    cards = emptyList(),
                    headingText = binding.headerTv.text.toString(),
                    errorReason = state.reason
                )
            }
            is PaymentMethodsLoadingViewState.Empty -> {
                displayLoadingScreen(false)
                displayErrorScreen(true)
                selectPaymentViewModel.trackPageView(
                    cards = emptyList(),
                    headingText = binding.headerTv.text.toString()
                )
            }
        }
    }

    private fun displayLoadingScreen(enabled: Boolean) {
        // isInvisible keeps the button's layout space, so the header does not shift while loading.
        binding.backBtn.isInvisible = enabled
        binding.loadingScreen.root.isVisible = enabled
    }

    private fun displayErrorScreen(isVisible: Boolean) {
        binding.somethingWentWrongScreen.root.isVisible = isVisible
        // The icon becomes an X on the error screen, matching the CloseClick result that
        // handleBackOrCloseClick sends in that state.
        binding.backBtn.setImageResource(if (isVisible) R.drawable.ic_x_thin else R.drawable.ic_arrow_left)
    }

    internal fun handleAdapterAction(adapterAction: WalletAdapterAction) {
        when (adapterAction) {
            WalletAdapterAction.Add -> selectPaymentViewModel.addCardClicked()
            is WalletAdapterAction.Delete -> Unit
            WalletAdapterAction.DigitalPaymentMethodClick -> {
                selectPaymentViewModel.onDigitalPaymentItemClicked(source)
            }
            is WalletAdapterAction.Selection -> onCardItemClicked(adapterAction)
            is WalletAdapterAction.Verify -> {
                navigateToVerifyCard(adapterAction.paymentMethod)
            }
        }
    }

    private fun navigate(source: WalletEntryPoint) {
        // The legacy upload dialog needs the offer uuid and the entry point's source as text. The
        // discovery dialog takes no arguments, and other entry points are not routed.
        when (source) {
            is WalletEntryPoint.OneStepRedemption -> navigationRouter.route(
                WalletSelectPaymentDialogNavigationEvent.OpenLegacyUploadReceiptBottomDialog(
                    offerUuid = source.offerUuid,
                    sourceCameFrom = source.source.toString()
                )
            )
            is WalletEntryPoint.DiscoveryOneStepRedemption -> navigationRouter.route(
                WalletSelectPaymentDialogNavigationEvent.OpenDiscoveryUploadReceiptBottomDialog
            )
            else -> Unit
        }
    }

    private fun navigateToVerifyCard(paymentMethod: PaymentMethodModel) {
        // Two analytics events, both keyed by cardUuid, are sent before routing to verification.
        selectPaymentViewModel.trackCardSelectorReEnterCtaClick(paymentMethod.cardUuid)
        selectPaymentViewModel.trackVerifyCardCtaClick(paymentMethod.cardUuid, source)
        navigationRouter.route(
            WalletSelectPaymentDialogNavigationEvent.OpenVerifyCard(paymentMethod, source)
        )
    }

    private fun onCardItemClicked(action: WalletAdapterAction.Selection) {
        // In the PwGC flow an upgradeable card is sent to verification instead of being selected,
        // and the sheet stays open. Otherwise the selection is stored and tracked by
        // paymentMethodUuid, then returned as PaymentMethodClick. Because
        // setFragmentResultAndDismiss marks the result as sent, onDismiss adds nothing after it.
        if (source.isPwGCFlow && action.paymentMethod.upgradeable) {
            navigateToVerifyCard(action.paymentMethod)
        } else {
            paymentItemsViewModel.userSelectionState =
                UserSelectionState.PaymentSelected(
                    action.paymentMethod
                )
            selectPaymentViewModel.trackCardClick(action.paymentMethod.paymentMethodUuid)
            setFragmentResultAndDismiss(
                WalletSelectPaymentResult.PaymentMethodClick(
                    action.paymentMethod
                )
            )
        }
    }

    companion object {
        /**
         * The same string is used as both the fragment result request key and the bundle key
         * holding the WalletSelectPaymentResult.
         */
        const val WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG =
            "WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG"
    }
}
