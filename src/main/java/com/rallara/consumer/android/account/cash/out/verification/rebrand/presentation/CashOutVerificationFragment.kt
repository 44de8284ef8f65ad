/*
 * Shows a cash-out verification screen that lists destinations held in the view model's
 * `cashOutVerificationData`, lets the user pick one, and links to or removes bank or email
 * destinations. The nav arguments' `params` give the category and vendor that build the view
 * model, and the concrete type of `cashOutVerificationData` decides which list adapter is used.
 * That data object pushes row updates into the adapter and selection changes into the cash-out
 * button, while three LiveData streams drive the progress bar, the title, and a sealed view state
 * that becomes dialogs, a snackbar or navigation. Dialog and screen results come back through
 * fragment result listeners registered in `onCreate`, which call back into the view model.
 * `plaidWrapper` is attached and detached with the fragment, and the data listeners set in
 * `onViewCreated` are cleared in `onDestroyView`.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutVerificationNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutVerificationNavigationRouter
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationDataAdapter
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationItemSelectedListener
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.email.viewholder.EnterEmailViewHolder
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters.BankCashOutVerificationAdapter
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.adapters.EmailCashOutVerificationAdapter
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationLoadingViewState
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewData
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.databinding.FragmentRebrandCashOutVerificationBinding
import com.rallara.consumer.android.ext.autoClearedKeyboardExpandedListener
import com.rallara.consumer.android.ext.getParcelableCompat
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.DecorUtils
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.alert.UpsideAlertDialog
import com.rallara.design.components.alert.UpsideAlertDialogNew
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CashOutVerificationFragment : Hilt_CashOutVerificationFragment() {

    /**
     * Assigned in onCreateView and delegated to autoCleared, so read it only while the view
     * exists.
     */
    private var binding: FragmentRebrandCashOutVerificationBinding by autoCleared()

    private val navArgs: CashOutVerificationFragmentArgs by navArgs()

    @Inject
    lateinit var factory: CashOutVerificationViewModel.Factory
    /**
     * Created on first access through createViewModelFactory, which reads navArgs and the injected
     * factory, so it must not be touched before the fragment is attached.
     */
    private val viewModel: CashOutVerificationViewModel by viewModels {
        createViewModelFactory()
    }

    /**
     * Built once per fragment instance on first access, which is in setupRecyclerView; when the
     * view is recreated, the same adapter is put on the new RecyclerView and registered again.
     */
    private val adapter: CashOutVerificationDataAdapter by lazy { resolveAdapter() }

    @Inject
    lateinit var plaidWrapper: PlaidWrapper

    @Inject
    lateinit var dwollaPrefs: DwollaPrefs

    @Inject
    lateinit var decorUtils: DecorUtils

    /**
     * Read lazily from the nav arguments and compared against DWOLLA to decide whether the terms
     * block is shown.
     */
    private val cashOutVendor: CashOutDestinationVendor by lazy { resolveCashOutVendor() }

    private val navigationRouter by lazy { createNavigationRouter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRebrandCashOutVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler setup runs first because it creates the adapter and registers the listeners
        // that the later steps and observers rely on.
        setupRecyclerView()
        initObservers()
        showDwollaTermsIfNeeded()
        setupFocusHandler()
        initListeners()
        softInputAdjustPan()

        // The top bar arrow takes the same Back route as the system back press.
        binding.topBar.setOnNavigateBack {
            onClose()
        }
    }

    override fun onDestroyView() {
        // cashOutVerificationData belongs to the view model and outlives the view; without
        // clearing, it would keep calling into the old adapter and the destroyed binding's button.
        viewModel.cashOutVerificationData.setItemSelectedListener(null)
        viewModel.cashOutVerificationData.setDataUpdateListener(null)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `plaidWrapper` is attached in onAttach and detached in onDetach, so it is never left
        // pointing at a detached fragment.
        plaidWrapper.attach(this)
    }

    override fun onDetach() {
        super.onDetach()
        plaidWrapper.detach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is passed to `plaidWrapper`; this fragment handles none itself.
        plaidWrapper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar home item maps to the same Back navigation as onClose; any other item
            // falls through to the default handling.
            android.R.id.home -> {
                navigationRouter.route(CashOutVerificationNavigationEvent.Back)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so each key gets one listener per
        // fragment instance, and results from dialogs recreated by the system still arrive.
        initFragmentResultListeners()
    }

    private fun resolveCashOutVendor() = navArgs.params.vendor

    private fun createNavigationRouter() = CashOutVerificationNavigationRouter(this)

    /**
     * The view model arguments are built from the category and vendor carried in the navigation
     * params.
     */
    private fun createViewModelFactory() = CashOutVerificationViewModel.provideFactory(
        factory,
        CashOutVerificationViewModel.Arguments(navArgs.params.category, navArgs.params.vendor)
    )

    /**
     * Picks the adapter by the runtime class of the data, for example EmailCashOutVerificationData
     * gets EmailCashOutVerificationAdapter; any other type throws on first adapter access, which
     * is in setupRecyclerView.
     */
    private fun resolveAdapter(): CashOutVerificationDataAdapter =
        when (val data = viewModel.cashOutVerificationData) {
            is EmailCashOutVerificationData -> EmailCashOutVerificationAdapter(data)
            is BankCashOutVerificationData -> BankCashOutVerificationAdapter(data)
            else -> throw IllegalArgumentException("Data should be EmailCashOutVerificationData OR BankCashOutVerificationData")
        }

    /**
     * The email entry row is taken to be the last adapter position, for example position 2 with 3
     * items; the safe cast gives null for other row types or rows not laid out, and then nothing
     * happens. runCatching also absorbs any failure the inner catch does not log.
     */
    private fun clearFocusFromEnterEmailField() = runCatching {
        try {
            val viewHolder = binding.cashOutVerificationListTv.findViewHolderForAdapterPosition(
                adapter.itemCount - 1
            ) as? EnterEmailViewHolder
            viewHolder?.clearFocus()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * One listener each for the add-bank retry dialog, the enter-name screen and both remove
     * dialogs.
     */
    private fun initFragmentResultListeners() {
        setAddBankAccountRetryDialogFragmentResultListener()
        setCashOutVerificationBankEnterNameRebrandFragmentResultListener()
        setRemoveCashOutDestinationFragmentResultListener()
    }

    private fun initListeners() {
        binding.apply {
            btnCashOut.setOnClickListener {
                viewModel.chooseItem()
                // Stores the terms acceptance only when the terms block is shown (Dwolla vendor and
                // terms not yet accepted), taken from the checkbox.
                // Written after chooseItem so the item choice is sent first.
                if (llDwollaTermsContainer.isVisible) {
                    dwollaPrefs.setTerms(cbDwollaTerms.isChecked)
                }
            }
            // The button needs both a checked box and a selected item; the item-selected listener
            // in setupRecyclerView applies the same rule from the other side, so either change
            // re-evaluates it.
            cbDwollaTerms.setOnCheckedChangeListener { _, isChecked ->
                btnCashOut.isEnabled = isChecked && viewModel.cashOutVerificationData.isItemSelected()
            }
            // Tapping anywhere in the terms block toggles the checkbox, which fires the checked
            // listener above.
            llDwollaTermsContainer.setOnClickListener {
                cbDwollaTerms.isChecked = !cbDwollaTerms.isChecked
            }
            // A tap on the text is passed on to the container so it toggles the checkbox like the
            // rest of the block.
            tvDwollaTermsText.setOnClickListener {
                llDwollaTermsContainer.callOnClick()
            }
        }
    }

    /**
     * All three streams are observed with viewLifecycleOwner, so their callbacks stop when the
     * view is destroyed and can never reach a cleared binding.
     */
    private fun initObservers() {
        // loading - progress bar
        viewModel.loadingViewState.observe(viewLifecycleOwner) { isLoading ->
            mainActivity.setContainerPBVisible(isLoading is CashOutVerificationLoadingViewState.Loading)
        }

        // screen data
        viewModel.verificationViewState.observe(viewLifecycleOwner) { viewData ->
            setViewData(viewData)
        }

        // screen navigation & general actions
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is CashOutVerificationViewState.Error -> {
                    // A Throwable goes to the snackbar overload of showError, which offers a
                    // retry.
                    showError(
                        viewState.throwable
                    )
                }

                is CashOutVerificationViewState.ApiError -> {
                    // A message from the API goes to the String overload of showError, which shows
                    // a dialog.
                    showError(
                        viewState.error
                    )
                }

                is CashOutVerificationViewState.AddBankAccountError -> {
                    // The retry button of this dialog returns the same user params through
                    // ADD_BANK_ACCOUNT_RETRY.
                    showAddBankAccountError(viewState.bankCashOutUserParams)
                }

                is CashOutVerificationViewState.BankAccountAlreadyUsed -> {
                    showBankAccountAlreadyUsedError(viewState.bankCashOutParams)
                }

                is CashOutVerificationViewState.ChooseAmount -> {
                    navigationRouter.route(
                        CashOutVerificationNavigationEvent.OpenChooseCashOutAmount(viewState.params)
                    )
                }

                is CashOutVerificationViewState.NotificationSent -> {
                    navigationRouter.route(
                        CashOutVerificationNavigationEvent.OpenVerifyCashOut(
                            viewState.cashOutDestination,
                            viewState.email
                        )
                    )
                }

                is CashOutVerificationViewState.EmailAlreadyUsed -> {
                    showEmailAlreadyUsedError(viewState.email)
                }

                is CashOutVerificationViewState.InvalidEmail -> {
                    showInvalidEmailError()
                }

                is CashOutVerificationViewState.MaxNumberOfBankAccountsReached -> {
                    showMaxNumberOfBankAccountsReachedDialog()
                }

                is CashOutVerificationViewState.RemoveBankAccount -> {
                    // The confirm result of this dialog is handled by
                    // setRemoveCashOutDestinationFragmentResultListener.
                    showRemoveBankAccountDialog(viewState.cashOutDestination)
                }

                is CashOutVerificationViewState.RemoveEmail -> {
                    showRemovePayPalAccountDialog(viewState.cashOutDestination)
                }

                is CashOutVerificationViewState.PlaidError -> {
                    showPlaidError()
                }

                is CashOutVerificationViewState.PlaidInitError -> {
                    showPlaidInitError()
                }

                is CashOutVerificationViewState.EnterName -> {
                    // The entered name comes back through the
                    // CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REQUEST_TAG listener.
                    showEnterName(viewState.bankCashOutParams)
                }
            }
        }
    }

    private fun onClose() {
        navigationRouter.route(CashOutVerificationNavigationEvent.Back)
    }

    private fun setAddBankAccountRetryDialogFragmentResultListener() {
        // Registered on childFragmentManager because showAddBankAccountError shows the dialog
        // there; the params come from the resultBundle attached to that dialog under
        // PAYLOAD_PARAM.
        childFragmentManager.setFragmentResultListener(
            ADD_BANK_ACCOUNT_RETRY,
            this
        ) { _, bundle ->
            val bankCashOutUserParams = bundle.getParcelableCompat(
                PAYLOAD_PARAM,
                BankCashOutUserParams::class.java
            )
            viewModel.createBankAccountCashOutDestination(bankCashOutUserParams)
        }
    }

    private fun setCashOutVerificationBankEnterNameRebrandFragmentResultListener() {
        // Set on this fragment's own result manager, not the child one, because the enter-name
        // screen is reached through navigation; the key must match what that screen sends, and a
        // bundle without params is ignored.
        setFragmentResultListener(
            "CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REQUEST_TAG"
        ) { _, bundle ->
            val params: BankCashOutUserParams? =
                bundle.getParcelableCompat("params", BankCashOutUserParams::class.java)
            if (params != null) {
                viewModel.createBankAccountCashOutDestination(params)
            }
        }
    }

    private fun setRemoveCashOutDestinationFragmentResultListener() {
        // Remove in either confirmation dialog hands back its arguments; unlike a callback held by
        // the dialog, this listener still hears a dialog that the system recreated.
        for ((requestKey, param) in listOf(
            RemoveBankAccountDialogFragment.REMOVE_REQUEST_KEY to RemoveBankAccountDialogFragment.CASH_OUT_DESTINATION_PARAM,
            RemovePayPalAccountDialogFragment.REMOVE_REQUEST_KEY to RemovePayPalAccountDialogFragment.CASH_OUT_DESTINATION_PARAM,
        )) {
            // Only the destination's uuid is passed on; a bundle without a destination under the
            // expected key does nothing.
            childFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
                bundle.getParcelableCompat(param, CashOutDestination::class.java)
                    ?.let { viewModel.removeCashOutDestination(it.uuid) }
            }
        }
    }

    private fun setViewData(viewData: CashOutVerificationViewData) = binding.apply {
        // When vendorText is set, the vendor name is formatted into listTitleText; when it is
        // null, listTitleText is used as is.
        topBar.title =
            viewData.vendorText?.let { vendorText ->
                getString(viewData.listTitleText, getString(vendorText))
                    ?: getString(viewData.listTitleText)
            } ?: getString(viewData.listTitleText)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupFocusHandler() {
        // Fires on every keyboard show or hide; only the hide case is acted on.
        autoClearedKeyboardExpandedListener { isExpanded ->
            if (isExpanded.not()) {
                // clear focus from email field when keyboard hides
                clearFocusFromEnterEmailField()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            (cashOutVerificationListTv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false

            cashOutVerificationListTv.layoutManager = LinearLayoutManager(requireContext())
            // A row's remove action only reports the intention; this fragment calls
            // removeCashOutDestination only from the remove dialog result listener.
            adapter.setListener(object : CashOutVerificationDataAdapter.Listener {
                override fun remove(
                    cashOutDestinationUuid: String,
                    cashOutVerificationType: CashOutVerificationType,
                ) {
                    viewModel.removeCashOutDestinationIntention(
                        cashOutDestinationUuid,
                        cashOutVerificationType
                    )
                }
            })
            cashOutVerificationListTv.adapter = adapter
            // From here the data object drives the adapter's row updates until onDestroyView sets
            // the listener back to null.
            viewModel.cashOutVerificationData.setDataUpdateListener(adapter)
            viewModel.cashOutVerificationData.setItemSelectedListener(object :
                CashOutVerificationItemSelectedListener {
                override fun onItemSelected(isSelected: Boolean) {
                    // For example, with the terms block visible and the box unchecked, selecting
                    // an item still leaves the button disabled until the box is checked.
                    val termsBlocking = llDwollaTermsContainer.isVisible && !cbDwollaTerms.isChecked
                    btnCashOut.isEnabled = isSelected && !termsBlocking
                }
            })
        }
    }

    /**
     * True only for the DWOLLA vendor while the stored acceptance is false; the acceptance is
     * stored when the cash-out button is pressed with the block visible.
     */
    private fun shouldShowDwollaTerms() =
        CashOutDestinationVendor.DWOLLA == cashOutVendor && !dwollaPrefs.hasAcceptedTerms()

    private fun showAddBankAccountError(bankCashOutUserParams: BankCashOutUserParams) {
        // OK has no request key and only closes the dialog; Retry sends ADD_BANK_ACCOUNT_RETRY
        // together with resultBundle, which the retry listener reads back.
        UpsideAlertDialogNew.create(
            title = getString(R.string.error),
            message = getString(R.string.we_re_unable_to_connect_with_your_bank),
            negativeButton = UpsideAlertDialogNew.Button(
                text = getString(R.string.ok),
                callbackRequestKey = null
            ),
            positiveButton = UpsideAlertDialogNew.Button(
                text = getString(R.string.action_retry),
                callbackRequestKey = ADD_BANK_ACCOUNT_RETRY
            ),
            orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL,
            resultBundle = bundleOf(
                PAYLOAD_PARAM to bankCashOutUserParams
            )
        ).showInOrder(childFragmentManager, ALERT_DIALOG_TAG)
    }

    private fun showBankAccountAlreadyUsedError(bankCashOutParams: BankCashOutParams) {
        // The dialog is given the institution name and last four digits of the account that was
        // already linked.
        YouAlreadyLinkedBankAccountDialogFragment.newInstance(
            bankCashOutParams.institutionName,
            bankCashOutParams.lastFour
        ).showInOrder(childFragmentManager, YOU_ALREADY_LINKED_BANK_ACCOUNT_DIALOG_TAG)
    }

    private fun showDwollaTermsIfNeeded() {
        if (shouldShowDwollaTerms()) {
            // Builds the terms text with two tappable spans, one for the terms of service and one
            // for the privacy policy, each routing to its own navigation event.
            decorUtils.decorate(
                stringRes = R.string.in_order_to_process_my_bank_transfer_i_accept_dwolla,
                params = arrayOf(
                    DecorUtils.ComplexParam(R.string.terms_of_service) {
                        navigationRouter.route(CashOutVerificationNavigationEvent.OpenDwollaTermsOfServices)
                    },
                    DecorUtils.ComplexParam(R.string.legacy_app_privacy_policy) {
                        navigationRouter.route(CashOutVerificationNavigationEvent.OpenDwollaPrivacyPolicy)
                    }
                ),
                tintColor = R.color.text_default,
                fontStyle = R.font.inter_regular
            ).also {
                binding.tvDwollaTermsText.apply {
                    text = it
                    // LinkMovementMethod is what makes the clickable spans react to taps inside
                    // the TextView.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // Only this method makes the block visible, and every check of its visibility in this
            // fragment depends on that.
            binding.llDwollaTermsContainer.isVisible = true
        }
    }

    private fun showEmailAlreadyUsedError(email: String) {
        YouAlreadyLinkedPaypalAccountDialogFragment.newInstance(email)
            .showInOrder(childFragmentManager, YOU_ALREADY_LINKED_PAYPAL_ACCOUNT_DIALOG_TAG)
    }

    private fun showEnterName(bankCashOutParams: BankCashOutParams) {
        // The bank params go to the enter-name screen, which reports back under
        // CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REQUEST_TAG.
        navigationRouter.route(
            CashOutVerificationNavigationEvent.OpenCashOutVerificationBankEnterName(
                bankCashOutParams
            )
        )
    }

    private fun showError(error: String?) {
        (if (error.isNullOrEmpty()) requireContext().getString(R.string.reset_password_error_dialog_message) else error)?.let {
            UpsideAlertDialogNew.create(
                title = getString(R.string.error),
                message = it,
                UpsideAlertDialogNew.Button(getString(R.string.ok), null),
                orientation = UpsideAlertDialogNew.ButtonOrientation.VERTICAL
            ).showInOrder(childFragmentManager, ALERT_DIALOG_TAG)
        }
    }

    private fun showError(throwable: Throwable?) {
        // The snackbar stays until acted on, and pressing retry does not dismiss it; retry asks
        // the view model to repeat verification.
        throwable?.let { Timber.e(it) }
        TopGravitySnackbar.show(
            requireView(),
            message = R.string.network_issue,
            iconTint = null,
            icon = null,
            duration = BaseTransientBottomBar.LENGTH_INDEFINITE,
            dismissOnAction = false,
            actionText = R.string.action_retry,
            action = {
                viewModel.verificationRetry()
            }
        )
    }

    private fun showInvalidEmailError() {
        // Handled by the overload that takes string resource ids and uses UpsideAlertDialog
        // instead of UpsideAlertDialogNew.
        showError(R.string.validation_error_title, R.string.enter_a_valid_email)
    }

    private fun showMaxNumberOfBankAccountsReachedDialog() {
        MaxNumberOfBankAccountsReachedDialogFragment.newInstance()
            .showInOrder(childFragmentManager, MAX_NUMBER_OF_BANK_ACCOUNTS_REACHED_DIALOG_TAG)
    }

    /**
     * Shows a dialog with a single OK button; title and message are string resource ids.
     */
    private fun showError(title: Int, message: Int) {
        UpsideAlertDialog(
            title = getString(title),
            message = getString(message),
            positiveButton = UpsideAlertDialog.Button(text = getString(R.string.ok))
        ).showInOrder(childFragmentManager, ALERT_DIALOG_TAG)
    }

    private fun showPlaidError() {
        showError(R.string.error, R.string.failed_to_link_bank_account)
    }

    private fun showPlaidInitError() {
        UpsideAlertDialog(
            title = getString(R.string.failed_to_init_bank_account_error_title),
            message = getString(R.string.failed_to_init_bank_account_error_message),
            positiveButton = UpsideAlertDialog.Button(text = getString(R.string.action_retry)) {
                // Retry asks the view model to set up Plaid and load destinations again; Cancel
                // only closes the dialog.
                viewModel.initPlaidAndCashOutDestinations()
            },
            negativeButtonConfig = UpsideAlertDialog.Button(text = getString(R.string.cancel))
        ).showInOrder(childFragmentManager, ALERT_DIALOG_TAG)
    }

    private fun showRemoveBankAccountDialog(cashOutDestination: CashOutDestination) {
        // Confirmation comes back on this dialog's REMOVE_REQUEST_KEY, not through a callback.
        RemoveBankAccountDialogFragment.newInstance(cashOutDestination)
            .showInOrder(childFragmentManager, REMOVE_CASH_OUT_DESTINATION_DIALOG_TAG)
    }

    private fun showRemovePayPalAccountDialog(cashOutDestination: CashOutDestination) {
        // Uses the same tag as the bank removal dialog; its result arrives on its own
        // REMOVE_REQUEST_KEY.
        RemovePayPalAccountDialogFragment.newInstance(cashOutDestination)
            .showInOrder(childFragmentManager, REMOVE_CASH_OUT_DESTINATION_DIALOG_TAG)
    }

    /**
     * PAYLOAD_PARAM and ADD_BANK_ACCOUNT_RETRY are each both written and read in this class, so
     * renaming one side breaks the retry; the tag constants identify dialogs given to showInOrder.
     */
    companion object {
        private const val PAYLOAD_PARAM = "PAYLOAD_PARAM"

        private const val ALERT_DIALOG_TAG = "ALERT_DIALOG"
        private const val MAX_NUMBER_OF_BANK_ACCOUNTS_REACHED_DIALOG_TAG =
            "MAX_NUMBER_OF_BANK_ACCOUNTS_REACHED_DIALOG_TAG"
        private const val YOU_ALREADY_LINKED_BANK_ACCOUNT_DIALOG_TAG =
            "YOU_ALREADY_LINKED_BANK_ACCOUNT_DIALOG_TAG"
        private const val YOU_ALREADY_LINKED_PAYPAL_ACCOUNT_DIALOG_TAG =
            "YOU_ALREADY_LINKED_PAYPAL_ACCOUNT_DIALOG_TAG"
        private const val REMOVE_CASH_OUT_DESTINATION_DIALOG_TAG =
            "REMOVE_CASH_OUT_DESTINATION_DIALOG_TAG"
        private const val ADD_BANK_ACCOUNT_RETRY = "ADD_BANK_ACCOUNT_RETRY"
    }
}
