/*
 * Shows a summary of a pending cash-out and runs it for the destination type given in the
 * navigation arguments. Pressing submit checks the network and runs step-up MFA, then cashOut
 * calls the view model method for that type. Results come back through LiveData observers, which
 * toggle the spinner, navigate on success or show a snackbar on error. The fee dialog and the
 * disclaimer text also depend on the type. A failed MFA shows a dialog whose retry button posts a
 * fragment result, and that result runs the whole flow again.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSummaryNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSummaryNavigationRouter
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.ChallengeResult
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.databinding.FragmentCashOutSummaryBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.utils.validations.EmailValidation
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.alert.UpsideAlertDialogNew
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.launch
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryRebrandViewModel
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryViewModelFactory
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryViewState
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryLoadingViewState

class CashOutSummaryFragment : BottomBarContainerFragment() {

    /**
     * Assigned in onCreateView. Every method that reads it runs from onViewCreated or later,
     * through listeners and observers set up there.
     */
    private var binding: FragmentCashOutSummaryBinding by autoCleared()
    /**
     * The factory gets this fragment, and viewModels scopes the resulting instance to it.
     */
    private val viewModel: CashOutSummaryRebrandViewModel by viewModels {
        CashOutSummaryViewModelFactory.getInstance(this)
    }

    private val appDependencyProvider: AppDependencyProvider by lazy {
        App.getAppDependencyProvider()
    }

    private val authProvider by lazy { appDependencyProvider.authProviderManager.authProvider }

    private val navigationRouter: CashOutSummaryNavigationRouter by lazy {
        CashOutSummaryNavigationRouter(this@CashOutSummaryFragment)
    }

    private val analyticTracker by lazy {
        appDependencyProvider.globalAnalyticTracker
    }

    private val appMonitor by lazy { App.getInstance().appMonitor }

    /**
     * Chosen by cashOutType, so the fee shown and the fee later subtracted on success come from
     * the same provider as the cash-out.
     */
    private val feeProvider by lazy { appDependencyProvider.feeProviders.feeProviderFor(cashOutType) }

    /**
     * cashOutArguments is read by position using the companion indices. Each value is read only in
     * the code for its own type: the email for gift cards, and the institution name and last four
     * for ACH.
     */
    private val userEmail by lazy { cashOutArguments[CASH_OUT_GIFT_CARD_ARGUMENT_USER_EMAIL_IND] }
    private val institutionName by lazy { cashOutArguments[CASH_OUT_ACH_ARGUMENT_INSTITUTION_NAME_IND] }
    private val lastFour by lazy { cashOutArguments[CASH_OUT_ACH_ARGUMENT_LAST_FOUR_IND] }

    private val navArgs by navArgs<CashOutSummaryFragmentArgs>()
    private val cashOutArguments by lazy { navArgs.params.cashOutArguments }
    private val cashOutType: CashOutDestinationOldStyleType by lazy { navArgs.params.cashOutType }

    /**
     * Entry point for submit, for the network snackbar's retry action and for the MFA dialog's
     * retry result. Each of them checks connectivity again before authenticating.
     */
    private fun authenticateAndCashOut() {
        if (appMonitor.isNetworkAvailable()) {
            // Passes the amount currently shown in the summary cell to the MFA step-up as text.
            val cashoutAmount = viewModel.cellArgumentsLiveData.value?.amount.toString()
            // Runs in lifecycleScope, so the suspending MFA call is cancelled with the fragment
            // instead of completing against a destroyed view.
            lifecycleScope.launch {
                when (authProvider.stepUpMfaForCashOut(requireActivity(), cashoutAmount)) {
                    // An MFA that succeeded and one that was skipped both go straight to the
                    // cash-out. Any other result opens the retry dialog.
                    ChallengeResult.SUCCESS,
                    ChallengeResult.SKIPPED -> {
                        cashOut()
                    }

                    else -> {
                        showStepUpError()
                    }
                }
            }
        } else {
            // When offline, no MFA is attempted. The event is tracked, and the snackbar's retry
            // action calls back into this method.
            analyticTracker.trackNetworkUnavailable("CashOut", "SnackBar")
            showNetworkIssueSnack()
        }
    }

    private fun cashOut() {
        // The spinner is shown here before the type check, so the gift-card path hides it again
        // when the email is invalid, and the fallback error path leaves it to the loading observer.
        binding.progressBarFl.root.isVisible = true

        // Each branch only starts the request. The outcome arrives later through viewState, which
        // is handled in initObservers.
        when (cashOutType) {
            CashOutDestinationOldStyleType.PAYPAL -> {
                viewModel.cashOutPayPal()
            }

            CashOutDestinationOldStyleType.GIFT_CARD -> {
                if (validateEmailForGiftCard(userEmail)) {
                    viewModel.cashOutGiftCard()
                } else {
                    binding.progressBarFl.root.isVisible = false
                }
            }

            // The institution name, the bullet and the last four are joined with no spaces. For
            // example, "Bank" and "1234" give "Bank●1234".
            CashOutDestinationOldStyleType.ACH -> {
                // Institution name, a bullet, then the account's last four digits
                val bankName =
                    String.format(
                        Locale.getDefault(),
                        "%s%s%s",
                        institutionName,
                        "\u25cf",
                        lastFour
                    )
                viewModel.cashOutWithBank(bankName)
            }

            CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> {
                viewModel.cashOutSchnucks()
            }

            // Any type without a branch gets the generic error snackbar and starts no request.
            CashOutDestinationOldStyleType.CHECK -> viewModel.cashOutCheck()

            else -> showError()
        }
    }

    /**
     * The title always shows the fee. Only PAYPAL and ACH produce a message, filled with the fee
     * and the fee threshold, so other types show no dialog at all.
     */
    private fun explainFee() {
        var message: String? = null
        val title = getString(
            R.string.sorry_num_service_fee,
            Utils.formatUsdAmountInteger(feeProvider.fee().toDouble())
        )
        when (cashOutType) {
            CashOutDestinationOldStyleType.PAYPAL -> {
                message = getString(
                    R.string.paypal_fees_can_get_expensive_for_small_transfers_rebrand,
                    feeProvider.fee().toDouble().formatBalance(true),
                    feeProvider.feeThreshold().toDouble().formatBalance(true)
                )
            }

            CashOutDestinationOldStyleType.ACH -> {
                message = getString(
                    R.string.bank_fees_can_get_expensive_for_small_transfers_rebrand,
                    feeProvider.fee().toDouble().formatBalance(true),
                    feeProvider.feeThreshold().toDouble().formatBalance(true)
                )
            }
            else -> {
                // No action.
            }
        }

        // The dialog appears only when one of the branches above set a message. It is shown under
        // FEE_ALERT_TAG in the child fragment manager.
        message?.let {
            UpsideAlertDialogNew.create(
                title,
                it,
                UpsideAlertDialogNew.Button(getString(R.string.okay), null)
            ).showInOrder(childFragmentManager, FEE_ALERT_TAG)
        }
    }

    /**
     * The positive button carries CASH_OUT_MFA_ERROR_RETRY, which must match the key registered in
     * initFragmentResultListeners for retry to work. The cancel button has no request key, so
     * nothing here reacts to it.
     */
    private fun showStepUpError() {
        val alertDialog = UpsideAlertDialogNew.create(
            title = getString(
                R.string.title_please_try_again
            ),
            message = getString(
                R.string.message_error_processing_request
            ),
            positiveButton = UpsideAlertDialogNew.Button(
                text = getString(
                    R.string.legacy_cash_out
                ),
                callbackRequestKey = CASH_OUT_MFA_ERROR_RETRY
            ),
            negativeButton = UpsideAlertDialogNew.Button(
                text = getString(
                    R.string.cancel
                ),
                callbackRequestKey = null
            ),
            orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL
        )
        alertDialog.showInOrder(
            childFragmentManager,
            CASH_OUT_MFA_ERROR_DIALOG
        )
    }

    /**
     * Navigates to the finished screen only when both the amount and the currency are present.
     * Otherwise it shows the generic error.
     */
    private fun handleCashOutSuccess(successViewState: CashOutSummaryViewState.Success) {
        val cashedOutAmountLocalWithFee = successViewState.cashedOutAmountLocal.amount
        val cashedOutAmountLocalWithoutFeeDto = successViewState.cashedOutAmountLocal.currency
        val success =
            cashedOutAmountLocalWithFee != null && cashedOutAmountLocalWithoutFeeDto != null

        if (success) {
            val cashOutOldStyleType = successViewState.cashOutOldStyleType
            // The reported amount is passed through the fee provider's excludingFee, and that
            // result, not the raw amount, goes to the success screen.
            val cashedOutAmountLocalWithoutFee =
                feeProvider.excludingFee(BigDecimal.valueOf(cashedOutAmountLocalWithFee!!))
            val sentTo = successViewState.sentTo

            val navigationParams = CashOutSuccessfullyFinishedParams(
                cashOutOldStyleType,
                cashedOutAmountLocalWithoutFee.toDouble(),
                sentTo
            )

            navigationRouter.route(CashOutSummaryNavigationEvent.OpenCashOutSuccessfullyFinished(navigationParams))
        } else {
            showError()
        }
    }

    private fun initClickListeners() {
        binding.submitB.setSafeClickListener { authenticateAndCashOut() }

        // Fee info taps open the dialog built in explainFee.
        binding.cashoutSummaryCell.onFeeInfoClickListener = { explainFee() }

        // Goes through the same router event as the system back press in onBackPressed.
        binding.topBar.setOnNavigateBack {
            navigationRouter.route(CashOutSummaryNavigationEvent.Back)
        }
    }

    /**
     * This fragment is the lifecycle owner, so the retry listener is active only while the
     * fragment is started.
     */
    private fun initFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(
            CASH_OUT_MFA_ERROR_RETRY,
            this@CashOutSummaryFragment
        ) { _, _ ->
            authenticateAndCashOut()
        }
    }

    /**
     * All four observers use viewLifecycleOwner, so they stop when the view is destroyed, and the
     * binding they touch is never used after that.
     */
    private fun initObservers() {
        // The loading state decides spinner visibility, so it can hide the spinner that cashOut
        // showed eagerly.
        viewModel.loadingViewState.observe(viewLifecycleOwner) { cashOutLoadingViewState ->
            binding.progressBarFl.root.isVisible = cashOutLoadingViewState is CashOutSummaryLoadingViewState.Loading
        }

        viewModel.viewState.observe(viewLifecycleOwner) { cashOutViewState ->
            when (cashOutViewState) {
                is CashOutSummaryViewState.Success -> handleCashOutSuccess(cashOutViewState)

                is CashOutSummaryViewState.Error -> {
                    // The error is logged only when a throwable is attached. The snackbar is shown
                    // in both cases.
                    cashOutViewState.throwable?.let { throwable ->
                        throwable.logError("Failed to cash out")
                    }
                    showError()
                }
            }
        }

        viewModel.deliverToCellArgumentsLiveData.observe(viewLifecycleOwner) { deliveryCellParams ->
            binding.cashoutSummaryDeliveryToCell.bind(deliveryCellParams)
        }

        // The same LiveData also provides the amount that authenticateAndCashOut passes to MFA.
        viewModel.cellArgumentsLiveData.observe(viewLifecycleOwner) { cellArguments ->
            binding.cashoutSummaryCell.bind(cellArguments)
        }
    }

    /**
     * PAYPAL, GIFT_CARD and ACH each get a fixed disclaimer. Every other type hides the view
     * rather than leaving text from the layout.
     */
    private fun setupDisclaimer() {
        val messageRes = when (cashOutType) {
            CashOutDestinationOldStyleType.PAYPAL -> {
                R.string.this_account_must_be_verified_paypal
            }

            CashOutDestinationOldStyleType.GIFT_CARD -> {
                R.string.you_will_receive_email_with_instructions_rebrand
            }

            CashOutDestinationOldStyleType.ACH -> {
                R.string.this_funds_will_take_2_4_days_to_deposit
            }

            else -> null
        }

        messageRes?.let {
            binding.disclaimerTv.setText(it)
        }

        binding.disclaimerTv.isVisible = messageRes != null
    }

    /**
     * Anchored to this fragment's root. The network snackbar is anchored instead to the activity's
     * coordinator layout.
     */
    private fun showError() {
        TopGravitySnackbar.show(
            binding.root,
            R.string.cash_out_method_error_dialog_rebrand_message
        )
    }

    private fun showNetworkIssueSnack() {
        TopGravitySnackbar.show(
            mainActivity.coordinatorLayout,
            R.string.network_issue,
            actionText = R.string.action_retry,
            action = { authenticateAndCashOut() }
        )
    }

    /**
     * The parameter shadows the lazy property of the same name. When the check fails, the snackbar
     * is shown here, and the caller only has to hide the spinner.
     */
    private fun validateEmailForGiftCard(userEmail: String): Boolean {
        val isEmailValid: Boolean = EmailValidation.validate(userEmail)

        if (!isEmailValid) {
            TopGravitySnackbar.show(
                binding.root,
                R.string.cash_out_summary_rebrand_email_invalid_message
            )
        }

        return isEmailValid
    }

    /**
     * Routes through the same Back event as the top bar and returns true.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(CashOutSummaryNavigationEvent.Back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView has assigned the binding, which every setup step here uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDisclaimer()
        initObservers()
        initClickListeners()
        initFragmentResultListeners()
    }

    companion object {
        private const val CASH_OUT_MFA_ERROR_DIALOG = "CASH_OUT_MFA_ERROR_DIALOG"
        private const val CASH_OUT_MFA_ERROR_RETRY = "CASH_OUT_MFA_ERROR_RETRY"
        /**
         * These three indices are positions in navArgs.params.cashOutArguments. They must match
         * the order in which those arguments are built.
         */
        private const val CASH_OUT_ACH_ARGUMENT_INSTITUTION_NAME_IND = 0
        private const val CASH_OUT_ACH_ARGUMENT_LAST_FOUR_IND = 1
        private const val CASH_OUT_GIFT_CARD_ARGUMENT_USER_EMAIL_IND = 2
        private const val FEE_ALERT_TAG = "FEE_ALERT_TAG"
    }
}
