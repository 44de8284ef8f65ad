/*
 * Drives the screen where a user picks or adds a cash-out destination, running either an email
 * flow (PayPal vendor) or a bank flow (Dwolla vendor, with new accounts linked through Plaid),
 * chosen once from the category and vendor arguments. Construction posts the per-type view data,
 * then, on the injected dispatcher, initialises Plaid (bank only) and loads the stored
 * destinations, while a main-scope collector turns Plaid events into view states. Most user
 * actions launch a coroutine that posts Loading, calls one use case, then posts Init and usually a
 * resulting view state, or an Error when the call throws. Results of NotificationSent trigger a
 * server re-sync and a local re-read of destinations. Three LiveData streams are exposed: loading,
 * one-off view states and the per-type view data.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel

import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.utils.ValueSupplier

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.account.cash.out.domain.GetCashOutDestinationsUseCase
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.PlaidEvent
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.CreateBankAccountCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.GetLocalCashOutDestinationsUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.InitPlaidUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessBankAccountUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.ProcessEmailUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationIntentionUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.domain.RemoveCashOutDestinationUseCase
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationLoadingViewState.Init
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationLoadingViewState.Loading
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.BankAccountAlreadyUsed
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.EmailAlreadyUsed
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.EnterName
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.Error
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.MaxNumberOfBankAccountsReached
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.RemoveBankAccount
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewState.RemoveEmail
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor.DWOLLA
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor.PAYPAL
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.utils.Utils

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.subjects.PublishSubject

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.collect
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Arguments come from the assisted factory at runtime, and every other parameter is injected.
 * appDependencyProvider is a plain parameter, read only while the properties below are
 * initialised. coroutineContext is the IO-qualified dispatcher used for loading and choosing
 * items, while the create and remove calls launch on Dispatchers.IO directly.
 */
class CashOutVerificationViewModel @AssistedInject constructor(
    @Assisted private val arguments: Arguments,
    appDependencyProvider: AppDependencyProvider,
    private val initPlaidUseCase: InitPlaidUseCase,
    private val getCashOutDestinationsUseCase: GetCashOutDestinationsUseCase,
    private val getLocalCashOutDestinationsUseCase: GetLocalCashOutDestinationsUseCase,
    private val processBankAccountUseCase: ProcessBankAccountUseCase,
    private val processEmailUseCase: ProcessEmailUseCase,
    private val createBankAccountCashOutDestinationUseCase: CreateBankAccountCashOutDestinationUseCase,
    private val removeCashoutDestinationIntention: RemoveCashOutDestinationIntentionUseCase,
    private val removeCashoutDestination: RemoveCashOutDestinationUseCase,
    private val plaidWrapper: PlaidWrapper,
    @IoDispatcher private val coroutineContext: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Dagger generates this factory so a caller can supply Arguments while the remaining
     * constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(arguments: Arguments): CashOutVerificationViewModel
    }

    companion object {

        /**
         * Wraps the assisted factory for ViewModelProvider, so the same Arguments are used
         * whenever the provider has to create the view model.
         */
        fun provideFactory(
            assistedFactory: Factory,
            arguments: Arguments,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the cast is unchecked, so this factory must only be asked
            // for CashOutVerificationViewModel; any other class would fail where the result is
            // used.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(arguments) as T
            }
        }

    }

    /**
     * Category and vendor decide, through cashOutUtils, which verification type and data object
     * this view model uses for its whole life.
     */
    data class Arguments(
        val category: CashOutDestinationCategory,
        val vendor: CashOutDestinationVendor,
    )

    private val category: CashOutDestinationCategory
        get() = arguments.category

    private val vendor: CashOutDestinationVendor
        get() = arguments.vendor

    /**
     * These dependencies are taken from the provider once, at construction.
     */
    private val analyticTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker
    private val configProvider: ConfigProvider = appDependencyProvider.configProvider
    private val userUuidSupplier: ValueSupplier<String> = appDependencyProvider.userUuidSupplier
    private val cashOutUtils: CashOutUtils = appDependencyProvider.cashOutUtils

    /**
     * Property initialisers run in declaration order, so this must stay below cashOutUtils. The
     * value is fixed for the view model's life; chooseItem, initPlaid and the view data switch on
     * it, while removeCashOutDestinationIntention uses its own parameter of the same name instead.
     */
    private val cashOutVerificationType: CashOutVerificationType =
        cashOutUtils.getCashOutVerificationType(category = category, vendor = vendor)

    /**
     * Public and shared with the view. The remove path mutates it on the main thread, and
     * chooseItem and processNewPlaidLinkedBankAccountInfo cast it to the email or bank subtype, so
     * its subtype must match cashOutVerificationType.
     */
    val cashOutVerificationData: CashOutVerificationData =
        cashOutUtils.getCashOutData(cashOutVerificationType = cashOutVerificationType)

    /**
     * A PublishSubject keeps no value, so a signal from verificationRetry reaches only the
     * observers subscribed at that moment.
     */
    private val verificationRetrySubject: PublishSubject<ValueLessSignal> = PublishSubject.create()

    /**
     * Starts as Loading, so the screen shows progress until the first destination load in init
     * finishes and posts Init.
     */
    private val _loadingViewState = MutableLiveData<CashOutVerificationLoadingViewState>(Loading)
    val loadingViewState: LiveData<CashOutVerificationLoadingViewState> = _loadingViewState

    /**
     * Carries results such as errors, name entry and removal prompts, and is exposed only as
     * read-only LiveData.
     */
    private val _viewState: LiveEvent<CashOutVerificationViewState> = LiveEvent()
    val viewState: LiveData<CashOutVerificationViewState> = _viewState

    /**
     * Holds the per-type titles built by getViewDataForType; it is set once, from init.
     */
    private val _verificationViewState = MutableLiveData<CashOutVerificationViewData>()
    val verificationViewState: LiveData<CashOutVerificationViewData> = _verificationViewState

    /**
     * Runs after all the property initialisers above it, so cashOutVerificationType and
     * cashOutVerificationData are ready. Moving this block above them would start work against
     * properties that are not yet set.
     */
    init {
        initViewDataLD(vendor)
        // Both this call and the next only launch coroutines, so init returns before any use case
        // runs.
        initPlaidAndCashOutDestinations()
        observePlaidEvents()
    }

    /**
     * A null key leads to linking a new account through Plaid. A non-null key is sent to
     * processBankAccountUseCase together with the user's id and the current balance read from
     * preferences.
     */
    private fun chooseBankItem(cashOutDestinationUuid: String?) {
        if (cashOutDestinationUuid == null) {
            linkNewBankAccount()
        } else {
            viewModelScope.launch(coroutineContext) {
                _loadingViewState.postValue(Loading)
                runCatching {
                    processBankAccountUseCase.invoke(
                        ProcessBankAccountUseCase.Param(
                            cashOutDestinationUuid = cashOutDestinationUuid,
                            userUuid = userUuidSupplier.get(),
                            userBalance = App.getPrefsManager().userBalance.amount,
                        )
                    )
                }.onSuccess { result: CashOutVerificationViewState? ->
                    _loadingViewState.postValue(Init)
                    // The result type is nullable, and a null result is posted unchanged.
                    _viewState.postValue(result)
                    // An Error result is only reported to analytics here, because the state itself
                    // was already posted on the line above.
                    if (result is Error) {
                        analyticTracker.trackNetworkConnectionIssue(
                            "UserUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost",
                            "",
                            "SnackBar",
                        )
                    } else if (result is CashOutVerificationViewState.NotificationSent) {
                        // The re-sync runs after the result has been posted, so any ApiError it
                        // produces reaches the view after NotificationSent.
                        getCashOutDestinations(shouldReSyncDestinations = true)
                        analyticTracker.trackCashOutVerificationEmailSent(
                            userEmail = result.email,
                            cashOutDestination = result.cashOutDestination,
                        )
                    }
                }.onFailure { throwable: Throwable ->
                    analyticTracker.trackNetworkConnectionIssue(
                        "GetCashOutDestinationByBankAccount",
                        throwable.message,
                        "SnackBar",
                    )
                    _loadingViewState.postValue(Init)
                    _viewState.postValue(Error(throwable))
                    logError(throwable, "Error with: chooseBankItem")
                }
                // Posted after either branch, including after the re-sync, which posts Init
                // itself. postValue calls made before the main thread runs collapse into the last
                // one.
                _loadingViewState.postValue(Init)
            }
        }
    }

    /**
     * A custom email that is already used wins over validation, so an address that is both used
     * and malformed reports EmailAlreadyUsed. Validation runs on the trimmed text.
     */
    private fun chooseEmailItem(cashOutVerificationData: EmailCashOutVerificationData) {
        val selectedEmail = cashOutVerificationData.selectedEmail?.trim()
        when {
            cashOutVerificationData.isCustomEmailAlreadyUsed() -> {
                // The state carries the untrimmed selected text, or an empty string when nothing
                // is selected.
                _viewState.postValue(EmailAlreadyUsed(cashOutVerificationData.selectedEmail ?: ""))
            }

            // Only passedValidation is read. The address sent below is the trimmed original, not
            // any autocorrected form.
            EmailValidator.validateAndAutocorrect(selectedEmail).passedValidation -> {
                viewModelScope.launch(coroutineContext) {
                    _loadingViewState.postValue(Loading)
                    runCatching {
                        val email = cashOutVerificationData.selectedEmail?.trim() ?: ""
                        // A fresh key is made on every call, so two taps send two requests with
                        // different keys.
                        val idempotencyKey = UUID.randomUUID().toString()
                        // The vendor is always PAYPAL here, whatever vendor the arguments carry,
                        // and the balance is read from preferences at call time.
                        processEmailUseCase.invoke(
                            ProcessEmailUseCase.Param(
                                email = email,
                                vendor = PAYPAL,
                                cashOutVerificationType = cashOutVerificationType,
                                cashOutVerificationData = cashOutVerificationData,
                                userUuid = userUuidSupplier.get(),
                                uuid = idempotencyKey,
                                userBalanceAmount = App.getPrefsManager().userBalance.amount,
                            )
                        )
                    }.onSuccess { result ->
                        _loadingViewState.postValue(Init)
                        // Unlike the bank path, no analytics are sent for an Error result here.
                        _viewState.postValue(result)
                        if (result is CashOutVerificationViewState.NotificationSent) {
                            // As in the bank path, the re-sync runs only after the result has been
                            // posted.
                            getCashOutDestinations(shouldReSyncDestinations = true)
                        }
                    }.onFailure { throwable ->
                        logError(throwable, "Error with: processEmail doOnError")
                        analyticTracker.trackNetworkConnectionIssue(
                            "GetCashOutDestinationByEmail",
                            throwable.message,
                            "SnackBar",
                        )
                        _loadingViewState.postValue(Init)
                        _viewState.postValue(Error(throwable))
                    }
                }
            }

            else -> {
                // No coroutine runs and no loading state is posted when validation fails.
                _viewState.postValue(CashOutVerificationViewState.InvalidEmail)
            }
        }
    }

    /**
     * Reads destinations for this view model's category and vendor from the local source, and when
     * shouldReSyncDestinations is set, fetches the server list first. Only an
     * ApiExceptionSummaryResult changes the view state; any other result posts nothing here.
     */
    private suspend fun getCashOutDestinations(shouldReSyncDestinations: Boolean = false) {
        runCatching {
            if (shouldReSyncDestinations) {
                // The server fetch always uses ACH with DWOLLA, whatever this view model's
                // arguments are, and its return value is discarded, so only the local read decides
                // what gets posted.
                getCashOutDestinationsUseCase.invoke(
                    GetCashOutDestinationsUseCase.Param(
                        category = CashOutDestinationCategory.ACH,
                        vendor = DWOLLA,
                    )
                )
            }
            val result = getLocalCashOutDestinationsUseCase.invoke(
                GetLocalCashOutDestinationsUseCase.Param(
                    category = category,
                    vendor = vendor,
                    cashOutVerificationData = cashOutVerificationData,
                )
            )
            when (result) {
                is GetCashOutDestinationsResult.ApiExceptionSummaryResult -> {
                    logError(result.apiClientException, "Error with: processCashOutDestinationResult; API Client")
                    // The message shown to the user is built from the API exception by
                    // Utils.errorMessageFrom.
                    _viewState.postValue(CashOutVerificationViewState.ApiError(Utils.errorMessageFrom(result.apiClientException)))
                }
                else -> {
                }
            }
        }.onSuccess {
            // Init is posted on success; when this block throws, the failure is logged, loading
            // ends and, on the initial load, an error state is posted.
            _loadingViewState.postValue(Init)
        }.onFailure { throwable ->
            logError(throwable, "Error with: processCashOutDestinationResult")
            _loadingViewState.postValue(Init)
            if (!shouldReSyncDestinations) _viewState.postValue(Error(throwable))
        }
    }

    /**
     * The when has no else, so it must cover every CashOutVerificationType, and adding a type
     * stops this from compiling until a branch is added. Unlike the email branch, the bank branch
     * sets no vendor text.
     */
    private fun getViewDataForType(
        type: CashOutVerificationType,
        vendor: CashOutDestinationVendor,
    ) = when (type) {
        CashOutVerificationType.EMAIL -> CashOutVerificationViewData(
            listTitleText = R.string.select_your_cash_out_address_header_rebrand,
            vendorText = vendor.textResId,
            cashOutOldStyleType = CashOutDestinationOldStyleType.PAYPAL,
        )

        CashOutVerificationType.BANK -> CashOutVerificationViewData(
            listTitleText = R.string.select_bank_account,
            cashOutOldStyleType = CashOutDestinationOldStyleType.ACH,
        )
    }

    /**
     * Called from init on the main thread. postValue delivers the value on a later pass of the
     * main loop, not immediately.
     */
    private fun initViewDataLD(vendor: CashOutDestinationVendor) {
        _verificationViewState.postValue(getViewDataForType(cashOutVerificationType, vendor))
    }

    /**
     * Worked example: with a configured maximum of 3, an itemsCount of 3 posts
     * MaxNumberOfBankAccountsReached and an itemsCount of 2 opens the Plaid link. The link result
     * comes back through observePlaidEvents, not as a return value.
     */
    private fun linkNewBankAccount() {
        if (cashOutVerificationData.itemsCount() >= configProvider.maxNumberOfBankAccountsValue) {
            _viewState.postValue(MaxNumberOfBankAccountsReached)
        } else {
            plaidWrapper.openLink()
        }
    }

    /**
     * Launched without a dispatcher, so it runs on viewModelScope's main dispatcher and collects
     * the Rx stream until the scope is cancelled when the view model is cleared. It is started for
     * both flow types.
     */
    private fun observePlaidEvents() {
        viewModelScope.launch {
            plaidWrapper.observeEvents().collect { plaidEvent ->
                when (plaidEvent) {
                    PlaidEvent.PlaidInitError -> {
                        _viewState.postValue(CashOutVerificationViewState.PlaidInitError)
                    }

                    PlaidEvent.PlaidConnectionError -> {
                        _viewState.postValue(CashOutVerificationViewState.PlaidError)
                    }

                    is PlaidEvent.PlaidConnectionSuccess -> {
                        // The success event carries the linked account's parameters, which are
                        // checked against existing destinations before the user is asked for a
                        // name.
                        processNewPlaidLinkedBankAccountInfo(plaidEvent.bankCashOutParams)
                    }
                }
            }
        }
    }

    private fun processNewPlaidLinkedBankAccountInfo(bankCashOutParams: BankCashOutParams) {
        // The cast requires bank verification data; with email data it throws ClassCastException
        // inside the collector.
        val isAccountIsAlreadyLinked = (cashOutVerificationData as BankCashOutVerificationData).isLinkedBankAccountAlreadyUsed(bankCashOutParams)
        val viewState = if (isAccountIsAlreadyLinked) {
            BankAccountAlreadyUsed(bankCashOutParams)
        } else {
            EnterName(bankCashOutParams)
        }
        _viewState.postValue(viewState)
    }

    /**
     * Dispatches on the fixed verification type: the email flow passes the whole data object, and
     * the bank flow passes only selectedKey, which may be null.
     */
    fun chooseItem() {
        when (cashOutVerificationType) {
            CashOutVerificationType.EMAIL -> (cashOutVerificationData as EmailCashOutVerificationData).run(::chooseEmailItem)
            CashOutVerificationType.BANK -> cashOutVerificationData.selectedKey.run(::chooseBankItem)
        }
    }

    /**
     * A null argument skips the use case, so result is null and the success path posts Init and
     * then null as the view state.
     */
    fun createBankAccountCashOutDestination(bankCashOutUserParams: BankCashOutUserParams?) {
        // Runs on Dispatchers.IO rather than on the injected dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            _loadingViewState.postValue(Loading)
            runCatching {
                bankCashOutUserParams?.let {
                    createBankAccountCashOutDestinationUseCase.invoke(
                        CreateBankAccountCashOutDestinationUseCase.Param(
                            bankCashOutUserParams = bankCashOutUserParams,
                            cashOutVerificationType = cashOutVerificationType,
                            cashOutVerificationData = cashOutVerificationData,
                            vendor = DWOLLA,
                            userUuid = userUuidSupplier.get(),
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                }
            }.onSuccess { result ->
                if (result is CashOutVerificationViewState.NotificationSent) {
                    // Here the re-sync runs before Init and the result are posted, so loading
                    // stays visible during it, and any ApiError from it is posted before the
                    // result.
                    getCashOutDestinations(shouldReSyncDestinations = true)
                }
                _loadingViewState.postValue(Init)
                _viewState.postValue(result)
            }.onFailure { throwable ->
                logError(throwable, "Error with: createBankAccount doOnError")
                analyticTracker.trackNetworkConnectionIssue(
                    "AddCashOutDestination",
                    throwable.message,
                    "SnackBar",
                )
                _loadingViewState.postValue(Init)
                _viewState.postValue(CashOutVerificationViewState.Error(throwable))
            }
        }
    }

    /**
     * Returns at once for the email flow and never touches the loading state; its caller posts
     * Loading. A failure is logged and posted as PlaidInitError instead of being rethrown, so the
     * caller continues.
     */
    @SuppressLint("DiscouragedApi")
    suspend fun initPlaid() {
        if (cashOutVerificationType != CashOutVerificationType.BANK) return
        runCatching {
            initPlaidUseCase.invoke(userUuidSupplier.get())
        }.onFailure { e: Throwable ->
            Timber.e(e)
            _viewState.postValue(CashOutVerificationViewState.PlaidInitError)
        }
    }

    /**
     * Runs in sequence in one coroutine: Plaid init first, then the local destination read, whose
     * success or failure posts Init. A Plaid failure does not stop the load, because initPlaid
     * catches it. No server re-sync is made here, so a load failure is shown as Error.
     */
    fun initPlaidAndCashOutDestinations() {
        viewModelScope.launch(coroutineContext) {
            _loadingViewState.postValue(Loading)
            initPlaid()
            getCashOutDestinations()
        }
    }

    fun removeCashOutDestination(cashOutDestinationUuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingViewState.postValue(Loading)
            runCatching {
                removeCashoutDestination.invoke(cashOutDestinationUuid)
            }.onSuccess { res: RemoveCashOutDestinationResult ->
                _loadingViewState.postValue(Init)
                // Only ApiExceptionSummaryResult and Success are handled; any other result posts
                // nothing beyond Init.
                when (res) {
                    is RemoveCashOutDestinationResult.ApiExceptionSummaryResult -> {
                        logError(res.apiClientException, "Error with: removeCashOutDestination; API Client")
                        _viewState.postValue(CashOutVerificationViewState.ApiError(Utils.errorMessageFrom(res.apiClientException)))
                    }

                    is RemoveCashOutDestinationResult.Success -> {
                        // A false flag leaves the local list unchanged and posts no view state.
                        if (res.res) {
                            // The local destination list is updated on the main thread
                            withContext(Dispatchers.Main) {
                                cashOutVerificationData.remove(cashOutDestinationUuid)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }.onFailure { throwable ->
                logError(throwable, "Error with: removeCashOutDestination doOnError")
                analyticTracker.trackNetworkConnectionIssue(
                    "RemoveCashOutDestination",
                    throwable.message,
                    "SnackBar",
                )
                _loadingViewState.postValue(Init)
                _viewState.postValue(CashOutVerificationViewState.Error(throwable))
            }
        }
    }

    /**
     * The parameter shadows the property of the same name, so the state chosen below follows the
     * caller's type rather than this view model's.
     */
    fun removeCashOutDestinationIntention(cashOutDestinationUuid: String, cashOutVerificationType: CashOutVerificationType) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingViewState.postValue(Loading)
            runCatching {
                removeCashoutDestinationIntention.invoke(cashOutDestinationUuid)
            }.onSuccess { result: CashOutDestination? ->
                _loadingViewState.postValue(Init)
                // A null destination posts only Init, with no view state.
                result?.let {
                    _viewState.postValue(
                        when (cashOutVerificationType) {
                            CashOutVerificationType.EMAIL -> RemoveEmail(it)
                            CashOutVerificationType.BANK -> RemoveBankAccount(it)
                        }
                    )
                }
            }.onFailure { throwable ->
                logError(throwable, "Error with: removeCashOutDestinationIntention doOnError")
                analyticTracker.trackNetworkConnectionIssue(
                    "RemoveCashOutDestinationIntention",
                    throwable.message,
                    "SnackBar",
                )
                _loadingViewState.postValue(Init)
                _viewState.postValue(CashOutVerificationViewState.Error(throwable))
            }
        }
    }

    /**
     * Pushes a signal into verificationRetrySubject. Observers subscribed at that moment receive
     * it, and later ones do not.
     */
    fun verificationRetry() {
        verificationRetrySubject.onNext(ValueLessSignal.IGNORE_ME)
    }
}
