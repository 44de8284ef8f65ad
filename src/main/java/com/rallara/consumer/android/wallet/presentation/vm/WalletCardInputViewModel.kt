/*
 * Drives a card-entry screen that turns card details from the Stripe SDK into
 * ConfirmSetupIntentParams, either to add a new payment method or to verify an existing one,
 * depending on inputType. At construction it starts fetching a setup intent in the background.
 * buildAddCardConfirmParams checks the saved methods for a duplicate card, awaits that intent, and
 * posts a success or error result through confirmParamsLiveData. The card and name validity flags
 * combine into validInputEntered. After a card is added, onCardAdded either invalidates the wallet
 * cache or polls the payment-method list, reporting progress through paymentMethodRefreshState and
 * storing the matched method for getPaymentMethod.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.ext.getFirstSix
import com.rallara.consumer.android.ext.getLastFourDigits
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.model.hasDuplicate
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddPaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsIfIncludedUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletInvalidateCacheUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletVerifyPaymentMethodUseCase
import com.rallara.consumer.android.wallet.presentation.model.AddCardResultModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * inputType fixes the flow for the whole lifetime of the instance: Add fetches an add intent,
 * while Verify fetches an intent for its paymentMethodUuid and adds that uuid to the request
 * metadata.
 */
class WalletCardInputViewModel(
    private val walletAddPaymentMethodUseCase: WalletAddPaymentMethodUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase,
    private val walletGetPaymentMethodsIfIncludedUseCase: WalletGetPaymentMethodsIfIncludedUseCase,
    private val walletInvalidateCacheUseCase: WalletInvalidateCacheUseCase,
    private val walletVerifyPaymentMethodUseCase: WalletVerifyPaymentMethodUseCase,
    private val prefsManager: PrefsManager,
    private val inputType: CardInputType
) : ViewModel() {

    /**
     * Receives one result per buildAddCardConfirmParams call: Success with the params,
     * Error.Generic, or Error.DuplicatePaymentMethod.
     */
    private val _confirmParamsLiveData = LiveEvent<AddCardResultModel>()
    val confirmParamsLiveData: LiveData<AddCardResultModel> = _confirmParamsLiveData

    /**
     * Starts as false, so the screen sees invalid input until both the card and the name have
     * reported valid.
     */
    private val _validInputEntered = MutableLiveData<Boolean>(false)
    val validInputEntered: LiveData<Boolean> = _validInputEntered

    private val _initLoadComplete = LiveEvent<Boolean>()
    val initLoadComplete: LiveData<Boolean> = _initLoadComplete

    private val _paymentMethodRefreshState = LiveEvent<RefreshLoadingViewState>()
    val paymentMethodRefreshState: LiveData<RefreshLoadingViewState> =
        _paymentMethodRefreshState

    private var validCardEntered = false
    private var validNameEntered = false

    /**
     * Holds the uuid of the current setup intent, or null if fetching it failed. It is set by both
     * intent jobs and read by refreshUntilPaymentMethodAdded to pick which method to look for.
     */
    var paymentIntentUuid: String? = null
    private var paymentMethod: PaymentMethodModel? = null

    /**
     * Starts as soon as the instance is created. It never throws, because retrievePaymentIntent
     * turns failures into null. _initLoadComplete is posted true even when the intent is null.
     */
    private var paymentIntentJob = viewModelScope.async {
        val paymentIntent = retrievePaymentIntent()
        paymentIntentUuid = paymentIntent?.uuid
        _initLoadComplete.postValue(true)
        paymentIntent
    }

    private fun buildConfirmSetupIntentParams(
        paymentIntent: PaymentMethodIntentModel,
        paymentMethodCard: PaymentMethodCreateParams.Card,
        primaryBillingDetails: PaymentMethod.BillingDetails,
        nameInput: String
    ) {
        // The user uuid is required metadata, so a null or empty value ends the attempt with a
        // Generic error and builds no params.
        val userUuid = prefsManager.getUserUuid()

        if (userUuid.isNullOrEmpty()) {
            CrashlyticsHelper.logExceptionWithMessage("Couldn't create setup intent- userUuid is null")
            _confirmParamsLiveData.postValue(AddCardResultModel.Error.Generic)
            return
        }

        val confirmParamsMetaData = buildRequestMetadata(paymentIntent.uuid, userUuid)

        val billingDetails =
            PaymentMethod.BillingDetails.Builder()
                .setAddress(primaryBillingDetails.address)
                .setEmail(primaryBillingDetails.email)
                .setPhone(primaryBillingDetails.phone)
                .setName(nameInput)
                .build()

        // The intent secret binds the confirmation to the server-created setup intent, and the
        // metadata travels inside the payment method create params.
        val params =
            ConfirmSetupIntentParams.create(
                PaymentMethodCreateParams.create(
                    card = paymentMethodCard,
                    billingDetails = billingDetails,
                    metadata = confirmParamsMetaData
                ),
                paymentIntent.intentSecret
            )

        _confirmParamsLiveData.postValue(AddCardResultModel.Success(params))
    }

    private fun buildRequestMetadata(
        paymentIntentUuid: String,
        userUuid: String
    ): MutableMap<String, String> {
        // For Add the map has two keys. For Verify with paymentMethodUuid "x" it gets a third key,
        // VERIFY_PAYMENT_METHOD_UUID_KEY to "x".
        val requestMetaData = mutableMapOf(
            USER_UUID_KEY to userUuid,
            PAYMENT_METHOD_UUID_KEY to paymentIntentUuid,
        )

        when (val requestType = inputType) {
            is CardInputType.Verify ->
                requestMetaData[VERIFY_PAYMENT_METHOD_UUID_KEY] = requestType.paymentMethodUuid
            is CardInputType.Add -> {
            }
        }

        return requestMetaData
    }

    private fun checkAllInputsValid() {
        // Both flags must be true; for example, a valid card with a blank name posts false.
        val isValid = validCardEntered && validNameEntered
        _validInputEntered.postValue(isValid)
    }

    private fun invalidateCache() {
        // Loading is posted before the coroutine starts, so the screen shows progress right away.
        _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Loading)

        viewModelScope.launch {
            runCatching {
                walletInvalidateCacheUseCase.invoke(Unit)
            }.onSuccess {
                _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Success)
            }.onFailure {
                Timber.e("Failure while invalidating cache: $it")
                _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Error)
            }
        }
    }

    /**
     * Polls the payment-method list. Each failure waits 500 ms and launches a fresh coroutine with
     * retriesLeft reduced by one, until retriesLeft reaches 0 and Error is posted. Without an
     * intent uuid it does a forced full refresh; otherwise it asks for methods only if that uuid
     * is included.
     */
    private fun refreshPaymentMethods(paymentIntentUuid: String?, retriesLeft: Int) {
        viewModelScope.launch {
            runCatching {
                if (paymentIntentUuid == null) {
                    walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param(refresh = true))
                } else {
                    walletGetPaymentMethodsIfIncludedUseCase(paymentIntentUuid)
                }
            }.onSuccess { paymentMethods ->
                paymentMethod = paymentMethods.firstOrNull {
                    it.paymentMethodUuid == paymentIntentUuid
                }
                _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Success)
            }.onFailure { t ->
                if (retriesLeft <= 0) {
                    _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Error)
                } else {
                    delay(500)
                    refreshPaymentMethods(paymentIntentUuid, retriesLeft - 1)
                }
                // Logged after the retry has already been scheduled, so the count shown is the one
                // for the attempt that just failed.
                Timber.e("Error during fetching payment methods: $t. Retries left: $retriesLeft")
            }
        }
    }

    private fun refreshUntilPaymentMethodAdded() {
        _paymentMethodRefreshState.postValue(RefreshLoadingViewState.Loading)
        refreshPaymentMethods(paymentIntentUuid, MAX_RETRIES)
    }

    /**
     * Chooses the use case from inputType. Any exception is logged at debug level and becomes
     * null.
     */
    private suspend fun retrievePaymentIntent(): PaymentMethodIntentModel? =
        runCatching {
            when (val requestType = inputType) {
                is CardInputType.Add -> walletAddPaymentMethodUseCase(Unit)
                is CardInputType.Verify ->
                    walletVerifyPaymentMethodUseCase(requestType.paymentMethodUuid)
            }
        }.onFailure {
            Timber.d(it, "Error getting add card intent")
        }.getOrNull()

    fun buildAddCardConfirmParams(
        nameInput: String,
        primaryParams: PaymentMethodCreateParams?,
        checkDuplicate: Boolean = true
    ) {
        // Missing card or billing details fail immediately with Generic, without launching a
        // coroutine.
        val paymentMethodCard = primaryParams?.card
        val primaryBillingDetails = primaryParams?.billingDetails

        if (paymentMethodCard == null || primaryBillingDetails == null) {
            _confirmParamsLiveData.postValue(AddCardResultModel.Error.Generic)
            return
        }

        viewModelScope.launch {
            runCatching {
                val cardBIN = paymentMethodCard.getFirstSix()
                val lastFour = paymentMethodCard.getLastFourDigits()
                // Uses the default Param, unlike the forced refresh used while polling after a
                // card is added.
                val paymentMethods =
                    walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param())

                // Matches on the card's first six digits and last four. Passing checkDuplicate as
                // false skips this check entirely.
                if (checkDuplicate && paymentMethods.hasDuplicate(
                        cardBIN,
                        lastFour
                    )
                ) {
                    _confirmParamsLiveData.postValue(AddCardResultModel.Error.DuplicatePaymentMethod)
                    return@launch
                }

                // Suspends until the intent fetch finishes. If the intent is null, a new job
                // replaces paymentIntentJob and this attempt reports Generic, so a later call
                // awaits the fresh fetch.
                val paymentIntent = paymentIntentJob.await() ?: run {
                    // Start fetching a new intent so a later attempt can use it
                    paymentIntentJob = async { retrievePaymentIntent().also { paymentIntentUuid = it?.uuid } }
                    _confirmParamsLiveData.postValue(AddCardResultModel.Error.Generic)
                    return@launch
                }

                buildConfirmSetupIntentParams(
                    paymentIntent,
                    paymentMethodCard,
                    primaryBillingDetails,
                    nameInput
                )
            }.onFailure { t ->
                _confirmParamsLiveData.postValue(AddCardResultModel.Error.Generic)
                // Any exception from the list fetch, the duplicate check or building the params
                // ends up here and is reported as Generic.
                Timber.e("Error during fetching payment methods: $t")
            }
        }
    }

    /**
     * Entry from MomentScreen or DeepLink only invalidates the cache. Every other source polls
     * until the new method shows up.
     */
    fun onCardAdded(source: WalletEntryPoint) {
        when (source) {
            is WalletEntryPoint.MomentScreen,
            is WalletEntryPoint.DeepLink -> invalidateCache()
            else -> refreshUntilPaymentMethodAdded()
        }
    }

    /**
     * Returns null until a poll from refreshPaymentMethods finds a method matching
     * paymentIntentUuid.
     */
    fun getPaymentMethod() = paymentMethod

    fun onCardInputChanged(isValid: Boolean) {
        validCardEntered = isValid
        checkAllInputsValid()
    }

    fun onNameInputChanged(enteredName: String?) {
        // Names that are null or only whitespace count as invalid.
        validNameEntered = !enteredName.isNullOrBlank()
        checkAllInputsValid()
    }

    companion object {
        const val PAYMENT_METHOD_UUID_KEY = "payment_method_uuid"
        const val USER_UUID_KEY = "user_uuid"
        const val VERIFY_PAYMENT_METHOD_UUID_KEY = "verify_payment_method_uuid"

        /**
         * Counting down from 19 to 0 gives 20 attempts at most, with 19 waits of 500 ms, which is
         * about 9.5 s of delay before Error is posted.
         */
        const val MAX_RETRIES = 19
    }
}
