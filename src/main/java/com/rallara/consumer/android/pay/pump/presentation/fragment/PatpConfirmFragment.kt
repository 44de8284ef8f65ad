/*
 * Drives the screen where the user confirms a pump reservation. It builds its view model from the
 * navigation params with an injected factory. It forwards button taps and results from child
 * dialogs (pump picker, wallet, error and offer-expired modals) to that view model, and renders
 * the view model's UI state. It also hands each navigation event to the router and logs the
 * related analytics. In onViewCreated, the result listeners, click listeners and observers are all
 * set up before the payment method is fetched.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPatpConfirmBinding
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.ext.requireParcelableCompat
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmRouter
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpConfirmViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatpConfirmFragment: Hilt_PatpConfirmFragment() {

    /**
     * Assigned in onCreateView. Every helper below reads it, so they must only run once the view
     * exists.
     */
    private var binding by autoCleared<FragmentPatpConfirmBinding>()
    /**
     * The delegate creates the view model on first access, which happens in onViewCreated. By then
     * the injected factory and the navigation params are both available.
     */
    private val viewModel: PatpConfirmViewModel by viewModels(
        factoryProducer = { PatpConfirmViewModel.provideFactory(factory, params) }
    )
    /**
     * Lazy because requireActivity only works once the fragment is attached. The first route call
     * happens from the observers or listeners.
     */
    private val router by lazy {
        PatpConfirmRouter(
            this,
            resourcesProvider,
            ActivityContextNavigator(requireActivity())
        )
    }
    /**
     * Reads the same field as params.currencyAmount. Null or empty means no pending charge is
     * shown.
     */
    private val currencyAmount: String? by lazy { navArgs<PatpConfirmFragmentArgs>().value.params.currencyAmount }
    val params: PatpConfirmParams by lazy { navArgs<PatpConfirmFragmentArgs>().value.params }

    @Inject lateinit var factory: PatpConfirmViewModel.Factory
    @Inject lateinit var resourcesProvider: AppResourcesProvider

    /**
     * Selects a payment method that came back from the add-or-verify card flow. A result whose
     * source is the PatP entry point is ignored. So is a non-empty bundle that carries no payment
     * method.
     */
    private fun handleAddOrVerifyCard(resultBundle: Bundle) {
        val source = resultBundle.getParcelableCompat(
            "WALLET_SOURCE_KEY",
            WalletEntryPoint.OfferEntryPoint::class.java
        )
        // Bundle.EMPTY is compared by reference. A fresh empty bundle therefore counts as
        // non-empty here, and it also returns early because it has no payment method.
        if (source as? WalletEntryPoint.PatP != null || (resultBundle != Bundle.EMPTY && resultBundle.getParcelableCompat(
                "WALLET_PAYMENT_METHOD",
                PaymentMethodModel::class.java
            ) == null)
        ) {
            return
        }

        // Only reached with a payment method present or with Bundle.EMPTY. In the Bundle.EMPTY
        // case selected is null and nothing happens.
        val selected = resultBundle.getParcelableCompat(
            "WALLET_PAYMENT_METHOD",
            PaymentMethodModel::class.java
        )
        if (selected != null) {
            viewModel.selectPaymentMethod(selected)
        }
    }


    private fun initObservers() {
        // Each event is routed first, then the processing overlay is hidden. Any navigation
        // therefore ends the reserving spinner, even if no new UI state arrives.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            router.route(it)
            binding.patpProcessing.isVisible = false

            // Only the two error dialogs log an analytics event. Every other event is just routed.
            when (it) {

                is PatpConfirmNavigationEvent.PumpReservationFailedDialog -> {
                    trackPumpReservationFailedDialog(it.pumpNumber)
                }

                is PatpConfirmNavigationEvent.ErrorDialog -> {
                    trackErrorDialog()
                }

                else -> Unit
            }
        }
        // The overlay shows only for ReservingPump. Any other state hides it.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->

            binding.patpProcessing.isVisible = uiState is PatpConfirmViewModel.UiState.ReservingPump

            when (uiState) {

                is PatpConfirmViewModel.UiState.Loaded -> {
                    val viewState = uiState.model
                    with(binding) {
                        btnConfirm.isEnabled = viewState.isCTAEnabled
                    }
                    // Null parts of the model leave the current payment or pump views unchanged
                    // rather than clearing them.
                    viewState.selectedPayment?.let { updateSelectedPaymentUi(it) }
                    viewState.selectedPump?.let { updateSelectedPumpUi(it) }
                }

                // This state leads to the same view model call as tapping the pump row.
                PatpConfirmViewModel.UiState.PresentPumpsDialog -> viewModel.onSelectAPumpClicked()
                PatpConfirmViewModel.UiState.Error.PumpReservationFailed -> Unit

                PatpConfirmViewModel.UiState.Error.PaymentAuthorizationError -> showPaymentAuthorizationErrorSnack()
                PatpConfirmViewModel.UiState.ReservingPump -> Unit // handled by binding
            }
        }
    }

    /**
     * Both listeners ask the parent to reload offers and tell the view model the expired-offer
     * dialog closed. The close-button path does this only when its bundle sets the
     * OFFER_EXPIRED_ACTION_KEY flag, and it always logs the dismissal first.
     */
    private fun setupFragmentPatpExpiredOffers() {
        parentFragmentManager.setFragmentResultListener(
            "ON_CLOSE_BUTTON_CLICKED",
            this
        ) { _, resultBundle ->
            viewModel.trackErrorModalDismissed()
            // This key doubles as a boolean flag inside the close-button bundle and as its own
            // request key below.
            val isExpiredDialog = resultBundle.getBoolean(OFFER_EXPIRED_ACTION_KEY, false)
            if (isExpiredDialog) {
                parentFragmentManager.setFragmentResult(
                    "RELOAD_OFFERS",
                    bundleOf()
                )
                viewModel.onOfferExpiredDialogClosed()
            }
        }

        parentFragmentManager.setFragmentResultListener(
            OFFER_EXPIRED_ACTION_KEY,
            this,
            ) { _, _ ->
            parentFragmentManager.setFragmentResult(
                "RELOAD_OFFERS",
                bundleOf()
            )
            viewModel.onOfferExpiredDialogClosed()
        }

    }


    /**
     * Every listener is registered on the parent fragment manager with this fragment as lifecycle
     * owner, so results are delivered only while this fragment is at least started.
     */
    private fun setupFragmentResultListeners() {
        parentFragmentManager.setFragmentResultListener(
            "PUMP_SELECTOR_FRAGMENT_TAG",
            this
        ) { _, resultBundle ->
            val pump = resultBundle.getParcelableCompat(
                "KEY_SELECTED_PUMP",
                PumpOptionUiModel::class.java
            )
            // A result without a pump means the picker closed with no selection. The screen is
            // then tracked as viewed again instead of changing the pump.
            if (pump != null) {
                viewModel.onPumpSelectorClicked(pump)
            } else {
                // A null amount is logged as an empty string.
                viewModel.trackViewedConfirmTransactionDetails(currencyAmount.orEmpty())
            }
        }

        parentFragmentManager.setFragmentResultListener(
            "WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG",
            this
        ) { _, result ->
            viewModel.handleSelectPaymentResult(result)
        }

        parentFragmentManager.setFragmentResultListener(
            "WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY",
            this
        ) { _, result ->
            handleAddOrVerifyCard(result)
        }

        parentFragmentManager.setFragmentResultListener(
            "KEY_FLEET_CARD_CLICKED",
            this
        ) { _, resultBundle ->
            val entryPoint = resultBundle.requireParcelableCompat("source", WalletEntryPoint::class.java)
            viewModel.onWalletMethodClicked(entryPoint)
        }

        // Routes Help directly instead of through the view model, then logs the modal's primary
        // button using the same support label that trackErrorDialog reports.
        parentFragmentManager.setFragmentResultListener(
            UPSIDE_SUPPORT_REQUEST_KEY,
            this
        ) { _, _ ->
            router.route(PatpConfirmNavigationEvent.Help)
            viewModel.trackErrorModalPrimaryCtaTapped(getString(R.string.upside_support))
        }

        // Primary button of the pump-unavailable modal. Its label matches the one
        // trackPumpReservationFailedDialog reports.
        parentFragmentManager.setFragmentResultListener(
            SELECT_A_PUMP_REQUEST_KEY,
            this
        ) { _, _ ->
            viewModel.onSelectAPumpClicked()
            viewModel.trackErrorModalPrimaryCtaTapped(getString(R.string.select_pump_heading))
        }

        // Secondary button of the pump-unavailable modal. It goes back through the view model.
        parentFragmentManager.setFragmentResultListener(
            CANCEL_REQUEST_KEY,
            this
        ) { _, _ ->
            viewModel.onNavigationBack()
            viewModel.trackErrorModalSecondaryCtaTapped(getString(R.string.cancel))
        }

        parentFragmentManager.setFragmentResultListener(
            SITE_OFFLINE_ACTION_KEY,
            this
        ) { _, resultBundle ->
            val isFromSiteDetails = resultBundle.getBoolean("isFromSiteDetails")
            viewModel.onSiteOfflineDialogButtonClicked(isFromSiteDetails)
        }

        // Logs a renewed screen view only when the dismissed dialog's bundle does not parse as a
        // wallet payment selection.
        parentFragmentManager.setFragmentResultListener(
            "dialogDismissed",
            this
        ) { _, resultBundle ->
            if (WalletSelectPaymentResult.fromBundle(resultBundle) == null) {
                viewModel.trackViewedConfirmTransactionDetails(currencyAmount.orEmpty())
            }
        }
    }

    private fun setupPaymentMethodVisibility(selectedPayment: PaymentMethodModel?) {
        // The label and the row appear and disappear together.
        binding.tvPatpSelectedPaymentMethod.isVisible = selectedPayment != null
        binding.llPaymentMethodContainer.isVisible = selectedPayment != null
    }

    private fun setupUI() {

        binding.topBar.centerActionView?.isVisible = true

        // The text is set even when the amount is missing, but the view stays hidden in that case.
        binding.tvPendingCharge.isVisible = !currencyAmount.isNullOrEmpty()
        binding.tvPendingCharge.text = getString(R.string.patp_pending_charge_text, currencyAmount)
    }

    private fun setupViewListeners() {

        binding.topBar.setOnNavigateBack { viewModel.onNavigationBack() }

        binding.llSelectedPumpContainer.setSafeClickListener {
            viewModel.onSelectAPumpClicked()
        }

        binding.llPaymentMethodContainer.setSafeClickListener {
            viewModel.onMethodSelectionClicked()
        }

        // Enabled or disabled by isCTAEnabled from the Loaded state.
        binding.btnConfirm.setSafeClickListener {
            viewModel.onReservePumpClicked()
        }

        binding.ivHelp.setSafeClickListener {
            viewModel.onHelpButtonClicked()
        }

    }

    /**
     * Shows the authorization error at the top of the screen and logs it. The analytics event uses
     * the same string and the drawable's entry name.
     */
    private fun showPaymentAuthorizationErrorSnack() {
        TopGravitySnackbar.show(
            mainActivity.coordinatorLayout,
            R.string.payment_authorization_failed,
            R.drawable.ic_exclamation_circle
        )
        viewModel.trackSnackbarDisplayed(
            getString(R.string.payment_authorization_failed),
            resources.getResourceEntryName(R.drawable.ic_exclamation_circle),
            PATP_CONFIRM_DETAILS_SCREEN_NAME
        )
    }

    /**
     * Describes the generic error modal for analytics. It can be dismissed and offers only the
     * support button.
     */
    private fun trackErrorDialog() {
        viewModel.trackErrorModalDisplayed(
            bodyText = getString(R.string.if_this_issue_persists_contact_upside_for_support),
            hasDismissOption = true,
            headingText = getString(R.string.discover_something_went_wrong_title),
            primaryCtaText = getString(R.string.upside_support),
            screen = PATP_CONFIRM_DETAILS_SCREEN_NAME
        )
    }

    /**
     * Describes the pump-unavailable modal, whose heading includes the pump number. It cannot be
     * dismissed and offers "select pump" and "cancel" buttons.
     */
    private fun trackPumpReservationFailedDialog(
        pumpNumber: Int
    ) {
        viewModel.trackErrorModalDisplayed(
            bodyText = getString(R.string.pump_not_available_description),
            hasDismissOption = false,
            headingText = getString(R.string.pump_not_available, pumpNumber),
            primaryCtaText = getString(R.string.select_pump_heading),
            screen = PATP_CONFIRM_DETAILS_SCREEN_NAME,
            secondaryCtaText = getString(R.string.cancel)
        )
    }

    private fun updateSelectedPaymentUi(selectedPayment: PaymentMethodModel) {
        setupPaymentMethodVisibility(selectedPayment)
        binding.selectedCard.lastFour.text = selectedPayment.lastFour
        binding.selectedCard.cardIcon.setImageResource(selectedPayment.cardBrandIcon)
    }

    private fun updateSelectedPumpUi(
        selectedPump: PumpOptionUiModel
    ) {
        binding.tvPatpSelectedPump.text = selectedPump.number.toString()
        // Switches the pump text to the default color once a pump is chosen.
        binding.tvPatpSelectedPump.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_default))
    }

    /**
     * Consumes the system back press by routing Back itself. The top bar's back arrow instead goes
     * through viewModel.onNavigationBack.
     */
    override fun onBackPressed(): Boolean {
        router.route(PatpConfirmNavigationEvent.Back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPatpConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Result and click listeners are attached before the observers. fetchSelectedPaymentMethod
        // runs last, so the state it produces is rendered by an observer that is already attached.
        super.onViewCreated(view, savedInstanceState)


        setupUI()
        setupFragmentResultListeners()
        setupFragmentPatpExpiredOffers()
        setupViewListeners()
        initObservers()
        viewModel.fetchSelectedPaymentMethod()
    }

    /**
     * Request keys shared with the dialogs that post results to this screen, plus the screen name
     * used in every analytics call here.
     */
    companion object {
        const val PATP_CONFIRM_DETAILS_SCREEN_NAME = "Confirm Transaction Details"

        const val UPSIDE_SUPPORT_REQUEST_KEY = "UPSIDE_SUPPORT_REQUEST_KEY"
        const val SELECT_A_PUMP_REQUEST_KEY = "SELECT_A_PUMP_REQUEST_KEY"
        const val CANCEL_REQUEST_KEY = "CANCEL_REQUEST_KEY"
        const val SITE_OFFLINE_ACTION_KEY = "SITE_OFFLINE_ACTION_KEY"
        const val OFFER_EXPIRED_ACTION_KEY = "OFFER_EXPIRED_ACTION_KEY"
    }
}
