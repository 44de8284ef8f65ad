/*
 * Shows the user's balance and a grid of cash-out methods, and turns a tap on a method into a
 * navigation step or a low-balance dialog. Three view-model streams drive the screen: the loading
 * state, the list of methods and the routing state, with a fourth feeding the email-verification
 * flag. A tap on a method goes to onCashOutDataItemClick, which may first send the user to email
 * verification. That screen's result comes back through a fragment result listener and replays the
 * same item. ACH, PayPal and mail check pass through onCashOutIntention, which gates them on fee
 * and minimum values from ConfigProvider. Gift cards are compared directly with the stored
 * balance. Navigation goes through CashOutNavigationRouter, so this class only picks events.
 */
package com.rallara.consumer.android.account.cash.out.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.CashOutData
import com.rallara.consumer.android.account.cash.out.CashOutIntentionParams
import com.rallara.consumer.android.account.cash.out.CashOutLoadingViewState
import com.rallara.consumer.android.account.cash.out.CashOutMethodsViewData
import com.rallara.consumer.android.account.cash.out.CashOutViewModel
import com.rallara.consumer.android.account.cash.out.CashOutViewState
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.presentation.adapter.CashOutAdapter
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutNavigationRouter
import com.rallara.consumer.android.account.cash.out.verification.navigation.CashOutVerificationParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.databinding.FragmentCashOutBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.quadtree.QTUtils
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.consumer.android.view.decorators.GridDividerItemDecoration
import com.rallara.design.components.alert.UpsideAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashOutFragment : Hilt_CashOutFragment() {

    private var binding: FragmentCashOutBinding by autoCleared()
    private val navArgs: CashOutFragmentArgs by navArgs()
    private val viewModel: CashOutViewModel by viewModels()

    /**
     * Built lazily on first route, because it reads mainActivity, which only works once the
     * fragment is attached to its activity. Later calls reuse the same router.
     */
    private val navigationRouter: CashOutNavigationRouter by lazy {
        CashOutNavigationRouter(
            this,
            Navigator(mainActivity),
            ActivityContextNavigator(mainActivity),
        )
    }

    @Inject
    lateinit var appMonitor: AppMonitor
    /**
     * Holds the last retry snackbar so showErrorSnackbar can dismiss it before it shows a new one.
     */
    private var errorSnackbar: Snackbar? = null
    /**
     * Set only by the email-verification observer and false until its first emission, so a tap
     * handled before that goes straight to the method.
     */
    private var isEmailVerificationNeeded: Boolean = false

    @Inject
    lateinit var mAnalyticsTracker: GlobalAnalyticTracker

    @Inject
    lateinit var mConfigProvider: ConfigProvider

    /**
     * Back is treated like the close button: it routes to Root and returns true.
     */
    override fun onBackPressed(): Boolean {
        onCloseClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result listeners are registered in onCreate, not onViewCreated, so they are set once per
        // fragment instance rather than once per view.
        initFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached, so an error passed in the navigation arguments
        // is routed before any view-model state arrives.
        showGeneralErrorIfNecessary()
        showBalance()
        binding.topBar.setOnNavigateBack { onCloseClick() }
        setupClickListeners()

        // Observers attach last, after the balance, back handler and click listeners are in place.
        watchObservers()
    }

    private fun initEmailVerificationStateObserver() {
        // Observed with viewLifecycleOwner, so it is re-registered each time the view is
        // recreated.
        viewModel.getEmailVerificationState().observe(viewLifecycleOwner) { data: Boolean ->
            isEmailVerificationNeeded = data
        }
    }

    private fun initFragmentResultListeners() {
        // Both listeners are keyed by request strings that the dialog and verification screens
        // must use when they set their results.
        setCashOutErrorDialogFragmentResultListener()

        setFragmentResultListener("EMAIL_VERIFIED_WITH_CASH_OUT_INTENTION") { _, bundle ->
            val item = bundle.getParcelableCompat(
                "EMAIL_VERIFIED_WITH_PENDING_EVENT_PARAM_KEY",
                CashOutData.Item::class.java,
            )
            // checkNotNull throws IllegalStateException if the bundle has no item under that key.
            // The item goes back through onCashOutDataItemClick, so the email-verification check
            // runs again with the flag's current value.
            onCashOutDataItemClick(checkNotNull(item))
        }
    }

    private fun onBankAccountClick() {
        val fee = mConfigProvider.aCHCashoutFeeValue
        val minimum = mConfigProvider.aCHMinCashoutThresholdValue
        // Fee and minimum come from ConfigProvider at tap time. The runnable only runs if
        // onCashOutIntention's balance gate passes, and it hands ACH with its vendor constant to
        // the view model, whose answer returns through setViewState.
        onCashOutIntention(
            cashOutIntentionParams = CashOutIntentionParams(
                cashOutDestinationOldStyleType = CashOutDestinationOldStyleType.ACH,
                feeAmount = fee,
                minAmountThreshold = minimum,
                lowBalanceDialogMessageResId = R.string.there_is_minimum_cash_out_with_bank_account,
            ),
            cashOutIntentionRunnable = {
                viewModel.openCashOutMethod(
                    CashOutDestinationCategory.ACH,
                    CashOutDestinationVendor.DWOLLA,
                )
            },
        )
    }

    private fun onCashOutDataItemClick(cashOutDataItem: CashOutData.Item) {
        // While verification is needed, the tapped item travels inside
        // EmailVerificationPurpose.CashOut so it can be replayed after the verified result
        // arrives.
        if (isEmailVerificationNeeded) {
            val screen = CashOutNavigationEvent.EmailVerificationScreen(
                purpose = EmailVerificationPurpose.CashOut(cashOutDataItem),
            )
            navigationRouter.route(screen)
            return
        }

        // Bank, PayPal and mail check go through onCashOutIntention's gate, while gift cards use
        // their own per-card minimum check.
        when (cashOutDataItem) {
            is CashOutData.Item.Bank -> onBankAccountClick()
            is CashOutData.Item.GiftCard -> showGiftCardDetails(cashOutDataItem)
            is CashOutData.Item.PayPal -> onPayPalClick()
            is CashOutData.Item.MailCheck -> onMailACheckClick()
        }
    }

    private fun onCashOutIntention(
        cashOutIntentionParams: CashOutIntentionParams,
        cashOutIntentionRunnable: Runnable
    ) {
        // Tracking happens before the gate, so blocked attempts are recorded too, unlike the
        // gift-card path, which tracks only when it proceeds.
        mAnalyticsTracker.trackInitiateCashOut(cashOutIntentionParams.cashOutDestinationOldStyleType)
        // The total comes from this method's fee and minimum, and the dialog message shows the
        // minimum as its amount.
        val totalCashOutAmount =
            Utils.getTotalCashoutAmount(
                cashOutIntentionParams.feeAmount,
                cashOutIntentionParams.minAmountThreshold
            )
        // Only when doubleGrater(total, 0.0) holds does the method's runnable run; otherwise
        // nothing is routed and the low-balance dialog opens instead.
        if (QTUtils.doubleGrater(totalCashOutAmount, 0.0)) {
            cashOutIntentionRunnable.run()
        } else {
            val title = getString(R.string.sorry_balance_too_low_rebrand)
            // The per-method message resource is formatted with the configured minimum, with
            // decimals optional.
            val message = getString(
                cashOutIntentionParams.lowBalanceDialogMessageResId,
                cashOutIntentionParams.minAmountThreshold.formatBalance(isDecimalPlaceOptional = true)
            )
            val posButton = UpsideAlertDialog.Button(getString(R.string.okay))

            // Shown in childFragmentManager under a shared tag that the gift-card path also uses.
            UpsideAlertDialog(
                title = title,
                message = message,
                positiveButton = posButton,
            ).showInOrder(
                childFragmentManager,
                CASHOUT_BALANCE_LOW_DIALOG_TAG,
            )
        }
    }

    private fun onCloseClick() {
        navigationRouter.route(CashOutNavigationEvent.Root)
    }

    /**
     * Same gate as bank and PayPal but with mail-check config values. On success it routes
     * straight to the mail-a-check screen without asking the view model.
     */
    fun onMailACheckClick() {
        onCashOutIntention(
            cashOutIntentionParams = CashOutIntentionParams(
                cashOutDestinationOldStyleType = CashOutDestinationOldStyleType.CHECK,
                feeAmount = mConfigProvider.mailCheckCashoutFeeValue,
                minAmountThreshold = mConfigProvider.mailCheckMinCashoutThresholdValue,
                lowBalanceDialogMessageResId = R.string.there_is_minimum_cash_out_with_mail_check,
            ),
            cashOutIntentionRunnable = {
                navigationRouter.route(CashOutNavigationEvent.OpenCashOutMailACheck)
            },
        )
    }

    /**
     * Wired to the grid's footer item in setupCashoutGiftCardsOtherTypesGrid.
     */
    private fun onMoreInfoClick() {
        navigationRouter.route(
            CashOutNavigationEvent.OpenUrl(
                url = SUPPORT_UPSIDE_GIFT_URL,
            ),
        )
    }

    /**
     * The runnable asks the view model for TRANSFER with the PayPal vendor; the answer comes back
     * as a CashOutViewState.
     */
    fun onPayPalClick() {
        onCashOutIntention(
            cashOutIntentionParams = CashOutIntentionParams(
                cashOutDestinationOldStyleType = CashOutDestinationOldStyleType.PAYPAL,
                feeAmount = mConfigProvider.paypalCashoutFeeValue,
                minAmountThreshold = mConfigProvider.paypalMinCashoutThresholdValue,
                lowBalanceDialogMessageResId = R.string.there_is_minimum_cash_out_with_paypal,
            ),
            cashOutIntentionRunnable = {
                viewModel.openCashOutMethod(CashOutDestinationCategory.TRANSFER, CashOutDestinationVendor.PAYPAL)
            },
        )
    }

    /**
     * Turns each routing state from the view model into one navigation event or an error display.
     * Email and bank-account verification both open the same verification screen with the state's
     * category and vendor.
     */
    private fun setViewState(cashOutLiveViewState: CashOutViewState) {
        when (cashOutLiveViewState) {
            is CashOutViewState.EmailCashOut -> {
                navigationRouter.route(CashOutNavigationEvent.OpenCashOutPayPal)
            }

            is CashOutViewState.EmailVerificationCashOut -> {
                val params = CashOutVerificationParams(
                    category = cashOutLiveViewState.category,
                    vendor = cashOutLiveViewState.vendor,
                )

                navigationRouter.route(CashOutNavigationEvent.OpenCashOutVerification(params))
            }

            is CashOutViewState.BankAccountVerificationCashOut -> {
                val params = CashOutVerificationParams(
                    category = cashOutLiveViewState.category,
                    vendor = cashOutLiveViewState.vendor,
                )

                navigationRouter.route(CashOutNavigationEvent.OpenCashOutVerification(params))
            }

            is CashOutViewState.SchnucksExperienceCashOut -> {
                // The amount comes from the stored user balance when the state arrives. The list
                // is empty and the three flags are fixed for this destination type.
                val params = ChooseCashOutAmountParams(
                    CashOutDestinationOldStyleType.SCHNUCKS_REWARDS,
                    App.getPrefsManager().userBalance.amount,
                    emptyList(),
                    false,
                    false,
                    true,
                )
                navigationRouter.route(CashOutNavigationEvent.OpenChooseCashOutAmount(params))
            }

            is CashOutViewState.Error -> showErrorSnackbar()
            is CashOutViewState.ApiError -> {
                // A network check picks how an API error is shown: with a connection, the API
                // message appears in the error dialog, and without one, an analytics event is
                // logged and the retry snackbar appears.
                if (appMonitor.isNetworkAvailable()) {
                    showError(cashOutLiveViewState.error)
                } else {
                    mAnalyticsTracker.trackNetworkUnavailable(
                        "SetCashOutViewState",
                        "SnackBar"
                    )
                    showErrorSnackbar()
                }
            }
        }
    }

    /**
     * Runs on every method-list emission, building a new adapter and layout manager each time and
     * attaching them to the same RecyclerView.
     */
    private fun setupCashoutGiftCardsOtherTypesGrid(isGiftCardEnabled: Boolean) {
        val adapter = CashOutAdapter(viewModel.getCashOutData(), isGiftCardEnabled)
        adapter.setOnFooterItemClickListener { onMoreInfoClick() }
        binding.cashoutRecyclervView.run {
            // With SPAN_COUNT 2, two items of view type 0 share a row, while a footer or any other
            // type takes both spans alone.
            layoutManager =
                GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // View type 0 takes one span, any other view type fills the whole row
                            return if (adapter.getItemViewType(position) == 0) {
                                ONE_SPAN_SIZE
                            } else {
                                TWO_SPAN_SIZE
                            }
                        }
                    }
                }
            this@run.adapter = adapter
            // Clicks go to the view model, not straight to onCashOutDataItemClick. Items reach
            // that method again through the getLastCashOut observer.
            adapter.setOnItemClickListener { viewModel.onCashOutClick(it) }

            // The check stops a second divider decoration from stacking spacing when the grid is
            // rebuilt on a later emission.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    GridDividerItemDecoration(
                        requireContext().resources
                            .getDimensionPixelSize(
                                R.dimen.spacing_md,
                            ),
                        false,
                    ),
                )
            }
        }

        // Points the shared cash-out data at the newest adapter, so updates reach the list that is
        // on screen.
        viewModel.getCashOutData().setDataUpdateListener(adapter)
    }

    private fun setupClickListeners() {
        // Opens expiring-bonus details, tagged with the cash-out screen as the analytics location.
        binding.cashOutExpiringBonusContainer.root.setOnClickListener {
            navigationRouter.route(
                CashOutNavigationEvent.OpenExpiringBonusDetails(
                    ExpiringBonusAnalyticLocation.CashOutScreen,
                ),
            )
        }
    }

    private fun showBalance() {
        // Read once per view creation from stored prefs, so a balance change while the view exists
        // is not shown here.
        val balance = App.getPrefsManager().getUserBalance()
        binding.cashOutEarningsBalanceValueTv.text =
            balance.amount.toDouble().formatBalance(isDecimalPlaceOptional = true)
    }

    private fun showCashOutMethods(cashOutMethodsViewData: CashOutMethodsViewData) {
        val isReady = cashOutMethodsViewData is CashOutMethodsViewData.Ready
        // Gift cards count as enabled only for a Ready state with a non-empty giftCards list. Any
        // other state still builds the grid, with gift cards off.
        val isGiftCardEnabled =
            isReady && (cashOutMethodsViewData as CashOutMethodsViewData.Ready).giftCards.isNotEmpty()
        setupCashoutGiftCardsOtherTypesGrid(isGiftCardEnabled)
        if (isReady) {
            // The view model is told about the methods only in the Ready case.
            viewModel.showCashOutMethods(cashOutMethodsViewData as CashOutMethodsViewData.Ready)
        }
    }

    private fun showError(error: String?, isNavigateBackOnDismissal: Boolean = false) {
        val message =
            if (error.isNullOrEmpty()) {
                // A null or empty message falls back to a generic string resource, so the dialog
                // always has text.
                requireContext().getString(R.string.reset_password_error_dialog_message)
            } else {
                error
            }
        // The dismiss flag travels with the dialog event. The listener in
        // setCashOutErrorDialogFragmentResultListener reads it back from the result bundle.
        val cashOutErrorDialogRoute = CashOutNavigationEvent.ShowCashOutErrorDialog(
            error = message,
            navigateBackOnDismiss = isNavigateBackOnDismissal,
        )

        navigationRouter.route(cashOutErrorDialogRoute)
    }

    private fun showErrorSnackbar() {
        // Only a snackbar that is shown gets dismissed before it is replaced, so at most one
        // retry bar stays tracked in errorSnackbar.
        if (errorSnackbar != null && errorSnackbar!!.isShown) {
            errorSnackbar?.dismiss()
        }
        // Shown for an indefinite length, so it stays until dismissed or replaced. Its retry
        // action calls viewModel.retry().
        errorSnackbar = TopGravitySnackbar.show(
            requireView(),
            R.string.network_issue,
            null,
            null,
            BaseTransientBottomBar.LENGTH_INDEFINITE,
            false,
            R.string.action_retry,
            { viewModel.retry() },
        )
    }

    private fun showGeneralErrorIfNecessary() {
        // The error text comes from the navigation arguments.
        val stringError = navArgs.withError
        if (!stringError.isNullOrEmpty()) {
            showError(stringError)
            // Removing the key from the argument bundle keeps a later read of those arguments,
            // such as after the fragment is recreated, from finding the error again.
            requireArguments().remove(WITH_ERROR_PARAM)
        }
    }

    private fun showGiftCardDetails(giftCard: CashOutData.Item.GiftCard) {
        val balance = App.getPrefsManager().getUserBalance()
        // The check is inclusive: a balance of 10.0 against a minValue of 10.0 goes on to the
        // details screen.
        if (balance.amount.toDouble() >= giftCard.minValue) {
            mAnalyticsTracker.trackInitiateCashOut(CashOutDestinationOldStyleType.GIFT_CARD)

            navigationRouter.route(
                CashOutNavigationEvent.OpenCashOutGiftCardDetails(
                    giftCardId = giftCard.id,
                    giftCardProgramId = giftCard.programId,
                ),
            )
        } else {
            val title = getString(R.string.sorry_balance_too_low_rebrand)
            // The message gets both the card's USD-formatted minimum and its title.
            val message = getString(
                R.string.there_is_minimum_cash_out_with_gift_card,
                giftCard.minValue.formatUsdAmount(),
                giftCard.title
            )
            val posButton = UpsideAlertDialog.Button(getString(R.string.okay))

            UpsideAlertDialog(
                title = title,
                message = message,
                positiveButton = posButton,
            ).showInOrder(
                childFragmentManager,
                CASHOUT_BALANCE_LOW_DIALOG_TAG,
            )
        }
    }

    /**
     * Loading hides the balance block and the grid and shows the progress view; any other state
     * does the reverse.
     */
    private fun showLoadingState(viewState: CashOutLoadingViewState) {
        val isLoading = viewState is CashOutLoadingViewState.Loading

        binding.cashoutBalanceInfoContainer.visibility = if (isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.cashoutRecyclervView.visibility = if (isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.progress.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun watchObservers() {
        // Every observer uses viewLifecycleOwner, so they are dropped when the view is destroyed
        // and attached again on the next onViewCreated.
        viewModel.loadingViewState().observe(viewLifecycleOwner) { viewState: CashOutLoadingViewState ->
            showLoadingState(viewState)
        }
        viewModel.viewState().observe(viewLifecycleOwner) { viewState: CashOutViewState ->
            setViewState(viewState)
        }
        viewModel.getCashOutMethodsViewData().observe(viewLifecycleOwner) { data: CashOutMethodsViewData ->
            showCashOutMethods(data)
        }
        // A replayed item goes through the same dispatch as a direct tap, including the
        // email-verification check.
        viewModel.getLastCashOut().observe(viewLifecycleOwner) {
            onCashOutDataItemClick(it)
        }
        initEmailVerificationStateObserver()
    }

    /**
     * A missing result code defaults to 2.
     */
    private fun setCashOutErrorDialogFragmentResultListener() {
        setFragmentResultListener("CASH_OUT_ERROR_DIALOG_REQUEST_TAG") { _, bundle ->
            val resultCode = bundle.getInt(
                "CASH_OUT_ERROR_DIALOG_RESULT_CODE_KEY",
                2,
            )

            // Closing happens only when the bundle's navigateBackOnDismiss is true and the code is
            // 0, 1 or 2. Any other code, or a false or missing flag, leaves the screen open.
            if (bundle.getBoolean(
                    "navigateBackOnDismiss",
                    false,
                ) && (
                        resultCode == 1 ||
                            resultCode == 0 ||
                            resultCode == 2
                        )
            ) {
                onCloseClick()
            }
        }
    }

    companion object {
        /**
         * Same key as navArgs.withError; showGeneralErrorIfNecessary removes it from the arguments
         * after use.
         */
        const val WITH_ERROR_PARAM = "withError"
        /**
         * One tag for both low-balance dialogs, the method gate and the gift-card check.
         */
        private const val CASHOUT_BALANCE_LOW_DIALOG_TAG = "CASHOUT_BALANCE_LOW_DIALOG_TAG"
        /**
         * Opened from the grid footer through onMoreInfoClick.
         */
        const val SUPPORT_UPSIDE_GIFT_URL =
            "https://support.cashback.example/hc/en-us/articles/115000338594-What-is-a-digital-gift-card-How-do-I-use-it-"
        /**
         * Grid width in spans. ONE_SPAN_SIZE fills half a row and TWO_SPAN_SIZE fills the whole
         * row.
         */
        private const val SPAN_COUNT = 2
        private const val ONE_SPAN_SIZE = 1
        private const val TWO_SPAN_SIZE = 2
    }
}
