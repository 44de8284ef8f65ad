/*
 * Shows the details of one past gift card purchase: the offer picked by the navigation argument's
 * offerUuid, its status, location, brand, amounts, payment card and gift card number, PIN and
 * barcode. The config flag chooses one of two layouts in onCreateView, and both sit behind one
 * binding wrapper. The view model's historyDetails LiveData drives populateFields. That method
 * first applies either the active or the canceled styling and then fills in the values. Close and
 * system back share one routing rule, and lifecycle callbacks feed open, details and duration
 * analytics to the view model.
 */
package com.rallara.consumer.android.history.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.card.CardType
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsPwgcBinding
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsPwgcRebrandBinding
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.history.models.HistoryDetails
import com.rallara.consumer.android.history.navigation.HistoryDetailsPwgcNavigationEvent
import com.rallara.consumer.android.history.navigation.HistoryDetailsPwgcNavigationRouter
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.PWGCTransaction
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.LocationUtils.Companion.buildLocationAddress
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.dialog.ImageFullScreenDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryDetailsPwgcFragment : Hilt_HistoryDetailsPwgcFragment() {

    @Inject
    lateinit var factory: HistoryDetailsPwgcViewModel.Factory
    /**
     * The factory receives navArgs.offerUuid. navArgs is itself a lazy delegate, so declaring it
     * further down is fine: the arguments are read only when the view model is first used.
     */
    private val viewModel: HistoryDetailsPwgcViewModel by viewModels {
        HistoryDetailsPwgcViewModel.provideFactory(factory, navArgs.offerUuid)
    }
    /**
     * Lazy so that configProvider is read only after injection; the first read happens in
     * onCreateView, and touching the lateinit field earlier would throw.
     */
    private val isEarnFlowRebrandEnabled by lazy { isEarnFlowRebrandEnabledFromConfig() }

    @Inject
    lateinit var configProvider: ConfigProvider
    private val navArgs: HistoryDetailsPwgcFragmentArgs by navArgs()
    private val navigationRouter: HistoryDetailsPwgcNavigationRouter by lazy { createNavigationRouter() }
    /**
     * Assigned in onCreateView with either layout variant. Views reached through ?. exist in only
     * one of the two layouts.
     */
    private lateinit var binding: HistoryDetailsPwgcBinding

    /**
     * The view model censors the masked number. When inflow is enabled, the result is also wrapped
     * in the ellipsis_prefix string, the same format used for the payment card number.
     */
    private fun getGiftCardNumber(
        pwgcTransaction: PWGCTransaction,
        isInflowEnabled: Boolean
    ) =
        pwgcTransaction.getGiftCardNumber().let { maskedNumber ->
            val censoredNumber = viewModel.getGiftCardNumber(maskedNumber, isInflowEnabled)
            if (isInflowEnabled) getString(R.string.ellipsis_prefix, censoredNumber)
            else censoredNumber
        }

    /**
     * Built lazily on the first route call, because it needs the hosting main activity.
     */
    private fun createNavigationRouter() =
        HistoryDetailsPwgcNavigationRouter(this, Navigator(getMainActivity()), ActivityContextNavigator(getMainActivity()))

    private fun isEarnFlowRebrandEnabledFromConfig() = configProvider.isEarnFlowRebrandEnabled

    /**
     * Listeners on nullable views are skipped silently when the current layout lacks those views.
     */
    private fun initListeners() = with(binding) {
        historyDetailsPwgcMoreDetailsCv?.setOnExpandListener { onMoreDetailsExpandChanged(it) }
        expandingChevronView?.setOnExpandListener { onFinePrintExpandChanged(it) }
        closeBtnClickListener { handleCloseClick() }
        helpBtn.setSafeClickListener { handlePayFaqClick(it) }
    }

    private fun handleCloseClick() {
        onCloseClick()
    }

    private fun handlePayFaqClick(view: View) {
        navigationRouter.route(HistoryDetailsPwgcNavigationEvent.OpenPayFAQ)
    }

    /**
     * Toggles the more-details group to match the expander's new state.
     */
    private fun onMoreDetailsExpandChanged(isExpanded: Boolean) = with(binding) {
        historyDetailsPwgcMoreDetailsCv?.show(true)
        historyDetailsPwgcMoreDetailsGroup?.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    private fun onFinePrintExpandChanged(isExpanded: Boolean) = with(binding) {
        expandingChevronView?.show(true)
        finePrintTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and restart with
        // a new observer if the view is recreated.
        viewModel.historyDetails.observe(viewLifecycleOwner) { historyDetails ->
            onHistoryDetailsChanged(historyDetails)
        }
    }

    private fun onHistoryDetailsChanged(historyDetails: HistoryDetails?) {
        if (historyDetails != null) {
            setupViews(historyDetails)
        } else {
            // Nothing to show: leave the screen after a short delay
            view?.postDelayed(
                { getMainActivity()?.onBackPressed() },
                1000L
            )
        }
    }

    /**
     * Used by both the close button and system back. The goToHistoryFragmentOnClose argument
     * chooses between opening the history screen and a plain back navigation.
     */
    private fun onCloseClick() {
        if (navArgs.goToHistoryFragmentOnClose) navigationRouter.route(HistoryDetailsPwgcNavigationEvent.OpenHistory)
        else navigationRouter.route(HistoryDetailsPwgcNavigationEvent.Back)
    }

    private fun populateFields(historyDetails: HistoryDetails) = with(binding) {
        val offerHistory = historyDetails.offerHistory
        val status = offerHistory.offerLocalState
        val offer = offerHistory.offer
        // ABANDONED is displayed exactly like CANCELED.
        val isCanceled = status == OfferLocalState.CANCELED || status == OfferLocalState.ABANDONED
        // Visibility and styling are decided here, before any values are set, so the later text
        // assignments never change what is shown.
        if (isCanceled) setCanceledState(offer.isInflowEnabled()) else setActiveState(offer.getPwgcTransaction(), offer.isInflowEnabled())

        historyDetailsPwgcStatusValue.setText(viewModel.getStatusText(status))

        val brLocation = Utils.getOfferLocation(offer)
        // Shows the street address without the locality.
        val address = brLocation.buildLocationAddress(showAddress = true, showLocality = false)
        historyDetailsPwgcAddressValue.text = address

        // Falls back to the generic location label when the offer type has no category or the
        // category has no label resource.
        val brCategory = OfferCategory.from(offer.getType())
        val typeAt = brCategory?.getTextHistoryGiftCardLocationResId()
        historyDetailsPwgcBusinessTypeLabel.text = getString(typeAt ?: R.string.location)

        Glide.with(this@HistoryDetailsPwgcFragment).load(offerHistory.brandImageUrl)
            .into(historyDetailsPwgcBusinessSiteLogo)
        // With no brand, the name and fine print keep their layout defaults. A brand with no terms
        // gets an empty fine print.
        offer.getBrand()?.let {
            historyDetailsPwgcBusinessTypeValue.text = it.getName()
            setFinePrint(it.getTermsAndConditions() ?: "")
        }
        viewModel.getOfferAmount(offer)?.let {
            historyDetailsPwgcOfferAmountValue.text = it
        }
        // With no transaction, cash back, totals, payment method and date all keep their layout
        // defaults.
        offer.getPwgcTransaction()?.also { pwgcTransaction ->
            val cashBackAmount = Utils.formatBalance(pwgcTransaction.getCashbackAmount().toDouble())
            historyDetailsPwgcCashBackValue.text = cashBackAmount
            historyDetailsPwgcCashBackTitleValue.text = cashBackAmount
            historyDetailsPwgcTotalPurchaseValue.text =
                Utils.formatBalance(pwgcTransaction.getPurchaseAmount().toDouble())
            Glide.with(this@HistoryDetailsPwgcFragment)
                .load(CardType.forPaymentType(pwgcTransaction.getPaymentType()).frontResource)
                .into(historyDetailsPwgcPaymentMethodLogo)
            historyDetailsPwgcPaymentMethodValue.text =
                getString(R.string.ellipsis_prefix, pwgcTransaction.getPaymentNumber())
            historyDetailsPwgcDateValue.text =
                Utils.getOfferAcceptedAtDateForSureInSeconds(offer).time.let { time -> Utils.formatNewHistoryDate(time) }
        }
    }

    private fun setActiveState(pwgcTransaction: PWGCTransaction?, isInflowEnabled: Boolean) = with(binding) {
        historyDetailsPwgcCircle?.isActivated = true
        historyDetailsPwgcCoins.isActivated = true
        historyDetailsPwgcStatusValue.isActivated = true

        pwgcTransaction?.also { pwgc ->
            val hasPin = !pwgc.getGiftCardPin().isNullOrEmpty()
            // With inflow enabled, the gift card content group is hidden, but the card number row
            // stays visible and shows the ellipsis-prefixed number.
            historyDetailsGiftcardContentGroup.isVisible = !isInflowEnabled
            historyDetailsPwgcCardNumberLabel.isVisible = true
            historyDetailsPwgcCardNumberValue.isVisible = true
            historyDetailsPwgcPinValue.text = pwgc.getGiftCardPin()
            historyDetailsPwgcPinLabel.isVisible = hasPin
            historyDetailsPwgcPinValue.isVisible = hasPin
            historyDetailsPwgcCardNumberValue.text = getGiftCardNumber(pwgc, isInflowEnabled)

            // A null scan code is hidden by this line alone. A non-empty code is shown again below
            // and loaded from its URL.
            historyDetailsPwgcBarCode.isVisible = !pwgc.getScanCode().isNullOrEmpty()
            pwgc.getScanCode()?.let { scanCode ->
                if (scanCode.isEmpty()) {
                    historyDetailsPwgcBarCode.isVisible = false
                } else {
                    historyDetailsPwgcBarCode.let {
                        it.isVisible = true
                        // Tapping the barcode opens it full screen from the same URL, using the
                        // child fragment manager.
                        it.setOnClickListener {
                            ImageFullScreenDialogFragment.newInstance(
                                ImageFullScreenDialogFragment.DialogImage.Url(scanCode),
                                true
                            ).show(childFragmentManager, "IMAGE_FULL_SCREEN_DIALOG_TAG")
                        }
                    }
                    Glide.with(this@HistoryDetailsPwgcFragment).load(pwgc.getScanCode())
                        .into(historyDetailsPwgcBarCode)
                }
            }
        }
    }

    /**
     * The rebrand layout drops the coins and uses its own canceled text. The payment label
     * switches to the refunded wording. With inflow enabled, the purchase and cash back rows are
     * hidden; otherwise they stay visible with their amounts struck through and restyled.
     */
    private fun setCanceledState(isInflowEnabled: Boolean) = with(binding) {
        if (isEarnFlowRebrandEnabled) {
            historyDetailsPwgcCoins.isVisible = false
        }
        historyDetailsPwgcCashBackAdded.text = if (isEarnFlowRebrandEnabled) {
            getString(R.string.transaction_canceled_rebrand)
        } else {
            getString(R.string.transaction_canceled)
        }
        historyDetailsPwgcPaymentMethodLabel.text = getString(R.string.refunded_to)
        historyDetailsPwgcCircle?.isActivated = false
        historyDetailsPwgcCoins.isActivated = false
        historyDetailsPwgcStatusValue.isActivated = false
        historyDetailsPwgcOfferAmountValue.isVisible = false
        historyDetailsPwgcOfferAmountLabel.isVisible = false
        historyDetailsPwgcCashBackTitleValue.isVisible = false
        historyDetailsPwgcCashBackPill?.isVisible = false
        historyDetailsGiftcardContentGroup.isVisible = false
        historyDetailsPwgcTotalPurchaseLabel.isVisible = !isInflowEnabled
        historyDetailsPwgcTotalPurchaseValue.isVisible = !isInflowEnabled
        historyDetailsPwgcCashBackLabel.isVisible = !isInflowEnabled
        historyDetailsPwgcCashBackValue.isVisible = !isInflowEnabled
        // The strike-through is applied whether or not the rows are visible.
        historyDetailsPwgcTotalPurchaseValue.addStrikeThrough()
        historyDetailsPwgcCashBackValue.addStrikeThrough()
        historyDetailsPwgcCashBackLabel.setTextAppearance(R.style.TextLh24spTs16spWalsheimRegularBlack)
        historyDetailsPwgcCashBackValue.setTextAppearance(R.style.TextLh24spTs16spWalsheimRegularBlack)
    }

    private fun setupViews(historyDetails: HistoryDetails) {
        populateFields(historyDetails)
    }

    /**
     * Routes exactly as the close button does and returns true after routing.
     */
    override fun onBackPressed(): Boolean {
        onCloseClick()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = if (isEarnFlowRebrandEnabled) {
            HistoryDetailsPwgcBindingRebrand(FragmentHistoryOfferDetailsPwgcRebrandBinding.inflate(inflater, container, false))
        } else {
            HistoryDetailsPwgcBindingLegacy(FragmentHistoryOfferDetailsPwgcBinding.inflate(inflater, container, false))
        }
        // The binding wrapper observes the view lifecycle, so it can react to view lifecycle
        // events such as destruction.
        viewLifecycleOwner.lifecycle.addObserver(binding)
        return binding.root
    }

    /**
     * Kept in a field so that onStop can remove this same instance. On each re-registration in
     * onStart, LiveData delivers its current value again, so both tracking calls repeat every time
     * the screen becomes visible.
     */
    private val analyticsObserver = Observer<Pair<HistoryDetails, Boolean>> { details ->
        viewModel.trackDetailsAnalytics(details)
        viewModel.trackHistoryDetailsPwgcOpen()
    }

    /**
     * Paired with trackStartTimeMs in onResume, so each resume-to-pause span is reported as one
     * duration.
     */
    override fun onPause() {
        viewModel.trackDurationMs()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackStartTimeMs()
    }

    /**
     * Observing from onStart to onStop limits analytics to the time the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.historyDetailsAnalytics.observe(viewLifecycleOwner, analyticsObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.historyDetailsAnalytics.removeObserver(analyticsObserver)
    }

    /**
     * The binding already exists from onCreateView, so listeners are attached before observers can
     * fill in any data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }
}
