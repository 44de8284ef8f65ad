/*
 * Shows a pay-at-pump receipt screen and sends the user's actions to a view model. Navigation
 * arguments give the offer UUID and optional receipt data, which are handed to the injected
 * factory to build the view model. The view model's `uiState` switches the screen between a
 * processing spinner, the filled receipt and an error view. Its navigation events go to the
 * router. Every back path sets a `RELOAD_OFFERS` fragment result for the previous screen. The
 * binding is inflated in `onCreateView`, so `onViewCreated` must run after it before listeners and
 * observers touch any view.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPatpReceiptBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.ext.capitalizeText
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.gone
import com.rallara.consumer.android.ext.rotateAnimated
import com.rallara.consumer.android.ext.toCreditCardIcon
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PatpReceiptDiscountDetails
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpReceiptRouter
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpReceiptRouterNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.vm.PatpReceiptViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PatpReceiptFragment : Hilt_PatpReceiptFragment() {

    /**
     * Chevron angles for the detail toggle: 0 degrees when collapsed and 180 degrees when
     * expanded.
     */
    private companion object {
        const val ANGLE_0_DEGREES: Float = 0f

        const val ANGLE_180_DEGREES: Float = 180f
    }

    @Inject
    lateinit var factory: PatpReceiptViewModel.Factory

    /**
     * Read lazily from the navigation arguments, so the arguments are needed only on first access,
     * which is when the view model is created.
     */
    val offerUuid by lazy { navArgs<PatpReceiptFragmentArgs>().value.offerUuid }
    private val patpReceiptData by lazy { navArgs<PatpReceiptFragmentArgs>().value.patpReceiptData }

    /**
     * Built on first access with the injected `factory`. It is first used from back handling or
     * `onViewCreated`, so the factory must already be injected by then.
     */
    private val viewModel: PatpReceiptViewModel by viewModels { PatpReceiptViewModel.provideFactory(factory, offerUuid, patpReceiptData) }
    /**
     * Lazy because `requireActivity()` throws unless the fragment is attached.
     */
    private val router by lazy { PatpReceiptRouter(this, ActivityContextNavigator(requireActivity())) }

    /**
     * Set in `onCreateView`. Any access before that throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentPatpReceiptBinding
    override val isBottomNavigationVisible: Boolean = false
    /**
     * Tracks the detail toggle. It is not saved in the instance state, so a recreated fragment
     * starts with it false.
     */
    private var isDetailExpanded: Boolean = false

    /**
     * Sets the reload result first, then lets the view model decide the navigation. Returning true
     * marks the back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        setFragmentResult("RELOAD_OFFERS", bundleOf())
        viewModel.onBackClickedListener()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPatpReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        // Safe call because the top bar may have no center action view.
        binding.topBar.centerActionView?.visibility = View.VISIBLE

        binding.topBar.setOnNavigateBack {
            viewModel.onBackClickedListener()
        }

        // Flips the flag, rotates the chevron and sends the matching tracking call. Visibility is
        // then derived from the new flag. Example: on the first tap, false becomes true, the
        // chevron turns to 180 degrees and the detailed content becomes visible.
        binding.llDetailedReceipt.setSafeClickListener {
            if (!isDetailExpanded) {
                isDetailExpanded = true
                binding.ivDetailedReceipt.rotateAnimated(ANGLE_180_DEGREES)
                viewModel.trackPayReceiptDetailsExpanded()
            } else {
                isDetailExpanded = false
                binding.ivDetailedReceipt.rotateAnimated(ANGLE_0_DEGREES)
                viewModel.trackPayReceiptDetailsCollapsed()
            }
            binding.clDetailedContent.visibility = if (isDetailExpanded) View.VISIBLE else View.GONE
        }

        binding.ivHelp.setSafeClickListener {
            viewModel.onHelpClickedListener()
        }

        // The close button and the CTA button both lead back, so an error can only end by leaving
        // the screen.
        binding.patpReceiptErrorView.errorCloseButtonClickListener = {
            viewModel.onBackClickedListener()
        }

        binding.patpReceiptErrorView.errorCTAButtonClickListener = {
            viewModel.onBackClickedListener()
        }
    }

    @Suppress("MagicNumber")
    private fun initObservers() {
        // `Loading` only shows the spinner. `Ready` hides it through `initViews`. `Error` hides it
        // and shows a generic error.
        viewModel.uiState.observe(viewLifecycleOwner){ state ->
            when (state) {
                PatpReceiptViewModel.UiState.Loading -> {
                    binding.patpProcessing.visible()
                }

                is PatpReceiptViewModel.UiState.Ready -> {
                    initViews(state.receiptData)
                }

                PatpReceiptViewModel.UiState.Error -> {
                    binding.patpProcessing.gone()
                    binding.patpReceiptErrorView.showError(DiscoverErrorView.ErrorType.SomethingWentWrongCheckBackLater)
                }
            }
        }

        // Only a `Back` event sets the reload result before routing. Every event, `Back` included,
        // is then passed to the router.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { action ->
            if (action is PatpReceiptRouterNavigationEvent.Back) {
                setFragmentResult("RELOAD_OFFERS", bundleOf())
            }

            router.route(action)
        }
    }

    /**
     * The view model picks the title resource from the cash back amount. The coins icon depends
     * only on whether receipt data came in the navigation arguments. The cash back title appears
     * only for a non-null amount.
     */
    private fun initTitleView(cashBackAmount: Double?) {
        binding.tvReceiptTitle.visible()

        val titleRes = viewModel.getReceiptTitleText(cashBackAmount)
        binding.tvReceiptTitle.text = getString(titleRes.titleRes)

        binding.ivCoins.visibility = if (patpReceiptData == null) View.GONE else View.VISIBLE

        cashBackAmount?.let {
            binding.tvCashBackTitle.visibility = View.VISIBLE
            binding.tvCashBackTitle.text = cashBackAmount.formatBalance()

        }
    }

    /**
     * Hides the spinner and the error view before filling the rows, so a `Ready` state that
     * follows an error still shows the receipt.
     */
    @Suppress("LongMethod")
    private fun initViews(receiptData: PatpReceiptData){
        binding.apply {
            patpProcessing.gone()
            patpReceiptErrorView.gone()
            tvReceiptTitle.visible()
            receiptContent.visible()
        }

        initTitleView(receiptData.cashBackAmount)

        binding.tvTotalAmount.text = receiptData.total.formatBalance(false)
        // A null cash back amount shows the "calculating" label instead of a balance.
        binding.tvCashBackAmount.text = receiptData.cashBackAmount?.formatBalance()
            ?: getString(R.string.patp_receipt_cash_back_calculating_label)

        // Glide is tied to this fragment's lifecycle. The icon view is made visible only when a
        // URL exists.
        receiptData.gasStationIconUrl?.let { iconUrl ->
            Glide.with(this)
                .load(iconUrl)
                .into(binding.ivGasStation)
            binding.ivGasStation.visible()
        }
        binding.tvGasStationValue.text = receiptData.gasStationName
        binding.tvAddessValue.text = receiptData.address
        binding.ivPaymentMethod.setImageResource(receiptData.paymentCreditCardType.toCreditCardIcon())
        binding.tvPaymentMethodValue.text = receiptData.paymentLastFour

        binding.tvDateValue.text = receiptData.date
        binding.tvStatusValue.text = receiptData.status
        binding.tvPumpNumberValue.text = receiptData.pumpNumber
        binding.tvFuelGradeValue.text = receiptData.fuelGrade.capitalizeText()
        binding.tvServiceLevelValue.text = receiptData.serviceLevel

        binding.tvPricePerGallonValue.text = receiptData.pricePerGallon.formatUsdAmount()
        // Gallons come from plain `toString()`, so the number shows unformatted.
        binding.tvGallonsValue.text = receiptData.gallons.toString()
        binding.tvTotalPurchaseValue.text = receiptData.totalPurchase.formatUsdAmount()

        binding.tvInvoiceValue.text = receiptData.invoice
        binding.tvAuthValue.text = receiptData.auth

        // Populate discount details if available
        receiptData.discountDetails?.let { discountDetails ->
            setupDiscountDetails(discountDetails)
        }
    }

    /**
     * Each discount row is made visible only when its string is neither null nor blank. No branch
     * hides a row again, so a row shown once stays visible.
     */
    private fun setupDiscountDetails(discountDetails: PatpReceiptDiscountDetails) {
        binding.clDiscountDetails.visible()

        // Base cash back offer - only shown when not blank
        if (!discountDetails.baseEarningsPerGallon.isNullOrBlank()) {
            binding.tvBaseCashBackOfferLabel.visible()
            binding.tvBaseCashBackOfferValue.text = discountDetails.baseEarningsPerGallon
        }

        // Boost - only shown when not blank
        if (!discountDetails.boostEarningsPerGallon.isNullOrBlank()) {
            binding.tvBoostLabel.visible()
            binding.tvBoostValue.text = discountDetails.boostEarningsPerGallon
        }

        // Promo - only shown when not blank, label carries the number of promos
        if (!discountDetails.promoEarningsPerGallon.isNullOrBlank()) {
            binding.tvPromoTimesLabel.visible()
            // The promo label is formatted with the number of promos. Example: `numPromos` of 2
            // fills the label's format argument with 2.
            binding.tvPromoTimesLabel.text = getString(R.string.promo_times_label, discountDetails.numPromos)
            binding.tvPromoTimesValue.text = discountDetails.promoEarningsPerGallon
        }

        // Total cash back per gallon - only shown when not blank
        if (!discountDetails.totalEarningsPerGallon.isNullOrBlank()) {
            binding.tvTotalCashBackLabel.visible()
            binding.tvTotalCashBackValue.text = discountDetails.totalEarningsPerGallon
        }

    }

}
