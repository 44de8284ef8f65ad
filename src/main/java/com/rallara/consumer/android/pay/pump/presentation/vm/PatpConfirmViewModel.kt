/*
 * Drives the step of the pay-at-pump flow where the user confirms a transaction. The user picks a
 * payment method and a pump, the code checks that the user is close enough to the site, then
 * reserves the pump and turns the reservation status into a navigation event. Selection state
 * lives in uiModel, and every change is posted to uiState as a Loaded copy. One-shot screen
 * actions go through navigationEvent. Pump options fetched by onSelectAPumpClicked are cached with
 * siteUuid, and the later reservation and navigation payloads read both. Analytics calls are made
 * alongside each step, and some of them run their own range check.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.R.string.pump_site_offline_dialog_action_discovery
import com.rallara.consumer.android.R.string.pump_site_offline_dialog_action_retry
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel.PaymentMethodAvailable
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase.Param
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.ext.convertMetersToMiles
import com.rallara.consumer.android.ext.orZero
import com.rallara.consumer.android.location.domain.model.UserInsideRangeModel
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.AUTHORIZATION_FAILED
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.CANCELED
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.FINALIZING_TRANSACTION
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.FUELING
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.OFFER_EXPIRED
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.PUMP_RESERVATION_FAILED
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.PUMP_RESERVED
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.RESERVING_PUMP
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.SITE_OFFLINE
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.UNKNOWN
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ErrorModalDismissed
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ErrorModalDisplayed
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ErrorModalPrimaryCtaTapped
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ErrorModalSecondaryCtaTapped
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.OfferPaymentMethodSelectionUpdated
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.PatpErrorEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.SnackBarDisplayed
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.TransactionStarted
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ViewedConfirmTransactionDetails
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason.FAILED_GET_SITE_DETAILS
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason.FAILED_PARSE_SITE_DETAILS
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason.FAILED_RESERVE_PUMP
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.mappers.toUiModel
import com.rallara.consumer.android.pay.pump.presentation.model.PatpConfirmUIModel
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.Back
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.BackToDiscovery
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.ErrorDialog
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.ExpiredOfferDialog
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.GoToCanceled
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.GoToFueling
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.GoToReceipt
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.GoToUnlockPump
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.Help
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.OpenNotAtSiteDialog
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.OpenSiteOfflineDialog
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.PumpReservationFailedDialog
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.PumpSelector
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.WalletAddFleetCard
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpConfirmNavigationEvent.WalletSelection
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult.Companion.fromBundle
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult.PaymentMethodClick
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below, so the per-screen PatpConfirmParams arrive at runtime
 * while the use cases and tracker are injected.
 */
class PatpConfirmViewModel @AssistedInject constructor(
    private val optionsUseCase: PatpPumpOptionsUseCase,
    private val discoverPaymentMethodStateUseCase: DiscoverPaymentMethodStateUseCase,
    private val reservePumpUseCase: ReservePumpUseCase,
    private val getUserInsideRangeUseCase: GetUserInsideRangeUseCase,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private val resourcesProvider: AppResourcesProvider,
    @Assisted private var params: PatpConfirmParams
) : ViewModel() {
    /**
     * Every navigation outcome, including error dialogs, is posted here with postValue, so it may
     * be called from coroutines as well as from the main thread.
     */
    private val _navigationEvent = SingleLiveEvent<PatpConfirmNavigationEvent>()
    val navigationEvent: LiveData<PatpConfirmNavigationEvent> = _navigationEvent
    /**
     * The only copy of the current selection. Each change replaces it with a copy() and then posts
     * it wrapped in UiState.Loaded.
     */
    private var uiModel: PatpConfirmUIModel = PatpConfirmUIModel()
    /**
     * Starts as PresentPumpsDialog and stays there until the first selection or offline dialog
     * posts a Loaded state.
     */
    private val _uiState = MutableLiveData<UiState>(UiState.PresentPumpsDialog)
    val uiState: LiveData<UiState> = _uiState
    /**
     * Getters read params on every access rather than copying values at construction.
     */
    private val notAtSiteUiModel: DiscoverNotAtSiteUiModel get() = params.notAtSiteUiModel
    private val offerUuid: String get() = params.offerUuid
    /**
     * Kept as text and turned into a BigDecimal at each range check. A non-numeric value throws
     * inside runCatching, is not a DomainException, and so shows ErrorDialog without an error
     * event.
     */
    private val reservePumpMaxDistanceMeters: String get() = params.reservePumpMaxDistanceMeters
    /**
     * Null until the first successful options fetch. After that, onSelectAPumpClicked reuses it
     * instead of calling the use case again.
     */
    private var pumpList: List<PumpOptionUiModel>? = null
    /**
     * The pump last picked in the selector. The reserved, fueling and canceled navigation events
     * are built from this value, not from uiModel.selectedPump.
     */
    private var previousPumpSelected: PumpOptionUiModel? = null
    private var siteUuid: String? = null
    /**
     * Stored by onReservePumpClicked so that trackTransactionStarted can report the same distance
     * and at-site flag.
     */
    private var lastUserInsideRange: UserInsideRangeModel? = null
    /**
     * Counts taps on the site-offline dialog button and is compared against
     * MAX_OFFLINE_SITE_RETRY.
     */
    private var siteOfflineRetries = 0
    /**
     * A manual pick, so it is tracked with wasDefaulted false, and setPaymentMethod is told not to
     * send the viewed-details event.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethodModel) {
        setPaymentMethod(paymentMethod, false)
        trackPaymentMethodUpdated(paymentMethod, false)
    }
    fun onMethodSelectionClicked() = _navigationEvent.postValue(WalletSelection)
    fun onNavigationBack() = _navigationEvent.postValue(Back)
    /**
     * The confirm button only posts Back, the same event as back navigation.
     */
    fun onConfirmButtonClicked() = _navigationEvent.postValue(Back)
    fun onHelpButtonClicked() = _navigationEvent.postValue(Help)
    fun onOfferExpiredDialogClosed() = _navigationEvent.postValue(BackToDiscovery)
    /**
     * previousPumpSelected is overwritten even with null, while uiModel.selectedPump keeps its
     * last non-null value in that case.
     */
    fun onPumpSelectorClicked(model: PumpOptionUiModel?) {
        previousPumpSelected = model
        model?.let { setPumpModel(it) }
    }
    /**
     * Fetches options only when nothing is cached. Otherwise it reopens the selector with the
     * cached list, the previous pick and the stored siteUuid.
     */
    fun onSelectAPumpClicked() {
        if (pumpList.isNullOrEmpty()) viewModelScope.launch {
            // Any exception from the options call is caught, so it reaches onFailure instead of
            // cancelling the coroutine.
            runCatching { optionsUseCase(offerUuid) }.onSuccess { pumpDetails ->
                if (!pumpDetails.siteIsOnline) onSiteOffline(true)
                else {
                    // siteUuid is set only on this online branch. An offline site leaves it null,
                    // and later payloads fall back to an empty string.
                    siteUuid = pumpDetails.siteUuid
                    pumpList = pumpDetails.pumps.toUiModel()
                    _navigationEvent.postValue(PumpSelector(pumpList ?: listOf(), previousPumpSelected, offerUuid, siteUuid ?: ""))
                }
            }.onFailure {
                // Only a DomainException is tracked. Its cause is passed along if it is an
                // ApiClientException, otherwise null. Any other failure just shows ErrorDialog.
                if (it is DomainException) trackPatpError(it.cause as? ApiClientException, FAILED_GET_SITE_DETAILS)
                _navigationEvent.postValue(ErrorDialog)
            }
        } else _navigationEvent.postValue(PumpSelector(pumpList ?: listOf(), previousPumpSelected, offerUuid, siteUuid ?: ""))
    }
    /**
     * The range check must pass before a reservation is attempted. It is also the retry target
     * when a reservation reports SITE_OFFLINE.
     */
    fun onReservePumpClicked() {
        viewModelScope.launch {
            // Example: with a max distance of "150", the use case is asked whether the user is
            // within 150 meters of the site location.
            runCatching { getUserInsideRangeUseCase(GetUserInsideRangeUseCase.Param(notAtSiteUiModel.siteLocation, reservePumpMaxDistanceMeters.toBigDecimal())) }
                .onSuccess { model ->
                    lastUserInsideRange = model
                    // A null model counts as outside the range. The not-at-site dialog then gets a
                    // distance of 0 through orZero, and the site UUID falls back to "" if no
                    // options were loaded.
                    if (model?.userIsInsideRange == true) performReservation()
                    else _navigationEvent.postValue(OpenNotAtSiteDialog(
                        notAtSiteUiModel = notAtSiteUiModel,
                        params = PatpNotAtSiteParams(
                            distanceToUserInMiles = model?.let { it.distanceInMeters.convertMetersToMiles() }.orZero(),
                            offerUuid = offerUuid,
                            screen = "Confirm Transaction Details",
                            siteUuid ?: ""
                        ),
                    ))
                }
                .onFailure {
                    if (it is DomainException) trackPatpError(it.cause as? ApiClientException, FAILED_RESERVE_PUMP)
                    _navigationEvent.postValue(ErrorDialog)
                }
        }
    }
    /**
     * Launches a separate coroutine, so the transaction-started event is always tracked before the
     * reserve request is made.
     */
    private fun performReservation() {
        viewModelScope.launch {
            trackTransactionStarted()
            callReserve()
        }
    }
    /**
     * trackEvent defaults to true, but every caller here passes false. The viewed-details event is
     * therefore sent from setPumpModel only.
     */
    private fun setPaymentMethod(paymentMethod: PaymentMethodModel, trackEvent: Boolean = true) {
        uiModel = uiModel.copy(selectedPayment = paymentMethod)
        // Posts the new selection right away. checkCTAEnabled then posts a second Loaded state
        // carrying the updated button flag.
        _uiState.postValue(UiState.Loaded(uiModel))
        checkCTAEnabled()
        if (trackEvent) trackViewedConfirmTransactionDetails(params.currencyAmount.toString())
    }
    private fun setPumpModel(pump: PumpOptionUiModel) {
        uiModel = uiModel.copy(selectedPump = pump)
        _uiState.postValue(UiState.Loaded(uiModel))
        checkCTAEnabled()
        trackViewedConfirmTransactionDetails(params.currencyAmount.toString())
    }
    /**
     * Must run after every selection change, because isCTAEnabled reads the uiModel that was just
     * replaced.
     */
    private fun checkCTAEnabled() {
        uiModel = uiModel.copy(isCTAEnabled = isCTAEnabled())
        _uiState.postValue(UiState.Loaded(uiModel))
    }
    /**
     * Example: a payment method chosen with no pump yet gives false. Once both are set it gives
     * true.
     */
    private fun isCTAEnabled(): Boolean = uiModel.selectedPayment != null && uiModel.selectedPump != null
    /**
     * Posts ReservingPump before the request. A missing pump or payment method is sent as an empty
     * id rather than stopping the call. A RESERVING_PUMP result calls this method again within the
     * same coroutine.
     */
    suspend fun callReserve() {
        runCatching {
            _uiState.postValue(UiState.ReservingPump)
            reservePumpUseCase(PumpReservePayload(uiModel.selectedPump?.id ?: "", offerUuid, uiModel.selectedPayment?.paymentMethodUuid ?: ""))
        }.onSuccess {
            // Each reservation status maps to exactly one UI or navigation outcome. Statuses not
            // listed here do nothing.
            when (it) {
                PUMP_RESERVED -> onPumpReserved()
                AUTHORIZATION_FAILED -> {
                    // An authorization failure stays on this screen as an error state, and the
                    // error is tracked with no API exception.
                    _uiState.postValue(UiState.Error.PaymentAuthorizationError)
                    trackPatpError(null, FAILED_RESERVE_PUMP)
                }
                PUMP_RESERVATION_FAILED -> {
                    // Pump number 0 is used when no pump is selected.
                    _navigationEvent.postValue(PumpReservationFailedDialog(uiModel.selectedPump?.number ?: 0))
                    trackPatpError(null, FAILED_RESERVE_PUMP)
                }
                // Reservation still in progress: ask again
                RESERVING_PUMP -> callReserve()
                UNKNOWN -> _navigationEvent.postValue(ErrorDialog)
                // Passing false makes the dialog's retry button go back through
                // onReservePumpClicked instead of refetching pump options.
                SITE_OFFLINE -> onSiteOffline(false)
                // Both FUELING and FINALIZING_TRANSACTION lead to the fueling screen.
                FUELING, FINALIZING_TRANSACTION -> navigateToFueling()
                RECEIPT_DETAILS_AVAILABLE -> navigateToReceipt()
                CANCELED -> navigateToCanceled()
                OFFER_EXPIRED -> _navigationEvent.postValue(ExpiredOfferDialog)
                else -> {}
            }
        }.onFailure {
            // Failures are tracked the same way as in the fetch path, but with the
            // FAILED_RESERVE_PUMP reason.
            if (it is DomainException) trackPatpError(it.cause as? ApiClientException, FAILED_RESERVE_PUMP)
            _navigationEvent.postValue(ErrorDialog)
        }
    }
    /**
     * A cancellation is reported as an error event with reason CANCELLED. Navigation happens only
     * if a pump was picked in the selector.
     */
    private fun navigateToCanceled() {
        trackPatpError(null, PatpAnalyticsErrorReason.CANCELLED)
        previousPumpSelected?.let {
            _navigationEvent.postValue(GoToCanceled(PatpCanceledParams(offerUuid, it, siteUuid ?: "")))
        }
    }
    /**
     * Posts nothing when previousPumpSelected is null.
     */
    private fun navigateToFueling() = previousPumpSelected?.let { _navigationEvent.postValue(GoToFueling(offerUuid, siteUuid ?: "", it)) }
    private fun navigateToReceipt() = _navigationEvent.postValue(GoToReceipt(offerUuid))
    /**
     * Reuses PatpCanceledParams to carry the offer, pump and site to the unlock screen.
     */
    private fun onPumpReserved() {
        previousPumpSelected?.let {
            _navigationEvent.postValue(
                GoToUnlockPump(PatpCanceledParams(offerUuid, it, siteUuid ?: ""))
            )
        }
    }
    /**
     * The button text depends on retries so far. Example: with 0 or 1 retries it shows the retry
     * label; with 2 it shows the discovery label.
     */
    private fun onSiteOffline(isFromSiteDetails: Boolean) {
        _navigationEvent.postValue(OpenSiteOfflineDialog(
            isFromSiteDetails = isFromSiteDetails,
            actionButtonText = if (siteOfflineRetries >= MAX_OFFLINE_SITE_RETRY) resourcesProvider.getString(pump_site_offline_dialog_action_discovery)
            else resourcesProvider.getString(pump_site_offline_dialog_action_retry),
        ))
        // Reposts the current selection so the screen leaves the ReservingPump state.
        _uiState.postValue(UiState.Loaded(uiModel))
    }
    /**
     * Example: the first two taps bring the count to 1 and 2 and retry. The third tap brings it to
     * 3, which is above 2, so the user is sent back to discovery. The count is never reset here.
     */
    fun onSiteOfflineDialogButtonClicked(isFromSiteDetails: Boolean) {
        siteOfflineRetries += 1
        if (siteOfflineRetries > MAX_OFFLINE_SITE_RETRY) _navigationEvent.postValue(BackToDiscovery)
        else if (isFromSiteDetails) onSelectAPumpClicked() else onReservePumpClicked()
    }
    /**
     * Sends the current selection to the use case and applies only a PaymentMethodAvailable
     * result. Failures are dropped silently. The preferred method is tracked as defaulted.
     */
    fun fetchSelectedPaymentMethod() = viewModelScope.launch {
        runCatching { discoverPaymentMethodStateUseCase(Param.Pay(uiModel.selectedPayment)) }.onSuccess { state ->
            if (state is PaymentMethodAvailable) {
                setPaymentMethod(state.preferredPaymentMethod, false)
                trackPaymentMethodUpdated(state.preferredPaymentMethod, true)
            }
        }
    }
    /**
     * Results other than a payment-method click are ignored.
     */
    fun handleSelectPaymentResult(result: Bundle) {
        when (val paymentResult = fromBundle(result)) {
            is PaymentMethodClick -> {
                setPaymentMethod(paymentResult.paymentMethod, false)
                trackPaymentMethodUpdated(paymentResult.paymentMethod, false)
            }
            else -> Unit
        }
    }
    fun onWalletMethodClicked(entryPoint: WalletEntryPoint) =
        _navigationEvent.postValue(WalletAddFleetCard(entryPoint))
    /**
     * The state the screen renders. Errors are a nested sealed type so the screen can match on all
     * of them together.
     */
    sealed interface UiState {
        data object PresentPumpsDialog : UiState
        data object ReservingPump : UiState
        data class Loaded(val model: PatpConfirmUIModel) : UiState
        sealed interface Error : UiState {
            data object PaymentAuthorizationError : Error
            data object PumpReservationFailed : Error
        }
    }
    /**
     * A null reason is reported as FAILED_PARSE_SITE_DETAILS.
     */
    private fun trackPatpError(apiClientException: ApiClientException?, reason: PatpAnalyticsErrorReason?) =
        patpAnalyticsTracker.track(PatpErrorEvent(offerUuid, apiClientException, reason ?: FAILED_PARSE_SITE_DETAILS))
    private fun trackPaymentMethodUpdated(paymentMethod: PaymentMethodModel, wasDefaulted: Boolean) {
        patpAnalyticsTracker.track(
            OfferPaymentMethodSelectionUpdated(
                cardUuid = paymentMethod.cardUuid,
                offerUuid = offerUuid,
                paymentMethodUuid = paymentMethod.paymentMethodUuid,
                wasDefaulted = wasDefaulted,
            )
        )
    }
    /**
     * If no range check has completed, isUserAtSite is reported as true and the distance as null.
     * Missing ids are sent as empty strings.
     */
    private fun trackTransactionStarted() {
        patpAnalyticsTracker.track(TransactionStarted(
            cardUuid = uiModel.selectedPayment?.cardUuid.orEmpty(),
            distanceToUserInMiles = lastUserInsideRange?.let { it.distanceInMeters.convertMetersToMiles().toString() },
            isUserAtSite = lastUserInsideRange?.userIsInsideRange ?: true,
            offerUuid = params.offerUuid,
            paymentMethodUuid = uiModel.selectedPayment?.paymentMethodUuid.orEmpty(),
            pumpId = uiModel.selectedPump?.id.orEmpty(),
            pumpName = uiModel.selectedPump?.number?.toString().orEmpty(),
            siteUuid = siteUuid.orEmpty(),
            transactFlow = "AUTH_HOLD_PATP",
        ))
    }
    /**
     * These public tracking methods let the screen report what happens with its own dialogs and
     * snackbars. The modal-displayed event adds this offer's UUID.
     */
    fun trackErrorModalDismissed() = patpAnalyticsTracker.track(ErrorModalDismissed)
    fun trackErrorModalDisplayed(
        bodyText: String,
        hasDismissOption: Boolean,
        headingText: String,
        primaryCtaText: String,
        screen: String,
        secondaryCtaText: String? = null
    ) = patpAnalyticsTracker.track(
        ErrorModalDisplayed(
            bodyText = bodyText,
            hasDismissOption = hasDismissOption,
            headingText = headingText,
            offerUuid = offerUuid,
            primaryCtaText = primaryCtaText,
            screen = screen,
            secondaryCtaText = secondaryCtaText
        )
    )
    fun trackErrorModalPrimaryCtaTapped(ctaText: String) =
        patpAnalyticsTracker.track(ErrorModalPrimaryCtaTapped(ctaText))
    fun trackErrorModalSecondaryCtaTapped(ctaText: String) =
        patpAnalyticsTracker.track(ErrorModalSecondaryCtaTapped(ctaText))
    fun trackSnackbarDisplayed(message: String, icon: String, screen: String) =
        patpAnalyticsTracker.track(SnackBarDisplayed(message, icon, screen))
    /**
     * Runs its own range check on every call, and a failed check drops the event. Example:
     * "$12.50" is sent as 12.5. With no pump selected, the pump name becomes the text "null",
     * because toString is called on a null value.
     */
    fun trackViewedConfirmTransactionDetails(pendingChargeAmount: String) {
        viewModelScope.launch {
            runCatching {
                getUserInsideRangeUseCase(
                    GetUserInsideRangeUseCase.Param(
                        notAtSiteUiModel.siteLocation,
                        reservePumpMaxDistanceMeters.toBigDecimal()
                    )
                )
            }.onSuccess { userInsideRangeModel ->
                patpAnalyticsTracker.track(
                    ViewedConfirmTransactionDetails(
                        cardUuid = uiModel.selectedPayment?.cardUuid,
                        ctaIsActive = isCTAEnabled(),
                        distanceToUserInMiles = userInsideRangeModel?.let { it.distanceInMeters.convertMetersToMiles() } ?: 0.0,
                        isUserAtSite = userInsideRangeModel?.userIsInsideRange ?: false,
                        offerUuid = offerUuid,
                        paymentMethodUuid = uiModel.selectedPayment?.paymentMethodUuid,
                        pendingChargeAmount = extractNumber(pendingChargeAmount),
                        pumpId = uiModel.selectedPump?.id,
                        pumpName = uiModel.selectedPump?.number.toString()
                    )
                )
            }
        }
    }
    // Keeps only digits and dots of a formatted amount; 0.0 when no number can be read
    private fun extractNumber(input: String): Double =
        input.filter { it.isDigit() || it == '.' }.takeIf { it.any { char -> char.isDigit() } }?.toDoubleOrNull() ?: 0.0
    /**
     * Dagger generates this factory. params is the only value supplied at creation.
     */
    @AssistedFactory
    interface Factory { fun create(params: PatpConfirmParams): PatpConfirmViewModel }
    companion object {
        /**
         * The number of retries allowed before the offline dialog offers the way back to
         * discovery.
         */
        private const val MAX_OFFLINE_SITE_RETRY = 2
        /**
         * Wraps the assisted factory so the standard ViewModelProvider can create this view model
         * with its runtime params.
         */
        fun provideFactory(assistedFactory: Factory, params: PatpConfirmParams): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because modelClass is ignored. This factory is only
                // correct when PatpConfirmViewModel is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(params) as T
            }
    }
}
