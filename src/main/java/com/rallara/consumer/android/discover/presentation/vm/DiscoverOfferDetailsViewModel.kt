/*
 * Drives the offer details screen: it loads an offer by offer or site id, turns it into a UI model
 * and exposes screen state, timer ticks, dialog intentions and one-shot navigation events as
 * LiveData. Loading waits for the first available user location, fetches the details (plus pump
 * options and polling state for pay at pump offers), then the payment method state, and hands the
 * result to onDetailsLoaded, which may redirect instead of staying on the screen. The shown
 * uiStateLiveData merges the internal state with map, street view and location readiness, so
 * location problems and unready views override whatever was loaded. Claim, error and dialog flags
 * are restored from the SavedStateHandle at construction and only written back when saveState() is
 * called.
 */
package com.rallara.consumer.android.discover.presentation.vm

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.google.common.base.Optional
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.SingleLiveEventAction
import com.rallara.consumer.android.analytic.DetailOfferViewEventParams
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.base.data.DomainException.StandardReason.NETWORK_ERROR
import com.rallara.consumer.android.base.data.DomainException.StandardReason.NOT_FOUND
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsEvent
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.params.OfferDetailsPrimaryCtaTappedEventParams
import com.rallara.consumer.android.discover.domain.model.BasePercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus.ACCEPTED
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferDetailsUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragmentArgs
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverInstantClaimOfferUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.FtuxCompletionNavigationEventMapper
import com.rallara.consumer.android.discover.presentation.mappers.OfferDetailsUIModelParams
import com.rallara.consumer.android.discover.presentation.mappers.getCashbackOfferAmount
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsDialog
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsHandleDialogAtStartIntention
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsLoadUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverOfferDetailsValidTimeRedemptionUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsUIModel
import com.rallara.consumer.android.discover.presentation.model.InstantClaimUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.discover.presentation.view.DiscoverErrorView
import com.rallara.consumer.android.ext.differenceInSecondsFromNow
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.toOfferDetailsPaymentSelectionState
import com.rallara.consumer.android.ext.toPayDetailsModel
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.location.LocationAwareViewModel
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_LOCATION_PERMISSIONS
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_LOCATION_SERVICES
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_USER_LOCATION
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.location.domain.usecase.GetUserInsideRangeUseCase
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.FINALIZING_TRANSACTION
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.FUELING
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Most collaborators are injected; arguments and the SavedStateHandle are assisted and come in
 * through Factory, normally via provideFactory.
 */
class DiscoverOfferDetailsViewModel @AssistedInject constructor(
    private val discoverOfferDetailsUseCase: DiscoverOfferDetailsUseCase,
    private val discoverPaymentMethodStateUseCase: DiscoverPaymentMethodStateUseCase,
    internal val getUserInsideRangeUseCase: GetUserInsideRangeUseCase,
    private val observabilityUseCase: PatpPumpObservabilityUseCase,
    private val pumpOptionsUseCase: PatpPumpOptionsUseCase,
    private val uiModelMapper: DiscoverOfferDetailsUIModelMapper,
    private val oneStepRedemptionPrefs: OneStepRedemptionPrefs,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val offerDetailsAnalyticsTracker: OfferDetailsAnalyticsTracker,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val instantClaimUiModelMapper: DiscoverInstantClaimOfferUiModelMapper,
    private val expiredUseCase: DiscoverIsScreenExpiredUseCase,
    private val schedulePostClaimNotificationUseCase: SchedulePostClaimNotificationUseCase,
    appMonitor: AppMonitor,
    getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    prefs: BaseSharedPreferencesProvider,
    @Assisted private val arguments: Arguments,
    geofenceManager: GeofenceManager,
    private val payFtuxPrefs: PayFtuxPrefs,
    private val configProvider: ConfigProvider,
) : LocationAwareViewModel(appMonitor, getCurrentUserLocationUseCase, prefs, geofenceManager) {

    /**
     * Set after each successful fetch and cleared to null by navigateExceptions, so
     * openTermsAndConditions does nothing before the first load and after a failed one.
     */
    var details: OfferDetailsModel? = null

    /**
     * Counts failures in a row that are neither network nor not-found errors; navigateExceptions
     * resets it when it posts any other error.
     */
    private var userTriggeredRetryCount = 0

    /**
     * Kept so that a new loadOfferDetails call cancels the fetch still running before starting its
     * own.
     */
    private var fetchOfferDetailsJob: Job? = null
    /**
     * Set once the one-step guidance count has been incremented; it is not saved, so a new
     * ViewModel instance can increment again.
     */
    private var isOneStepGuidanceUpdated: Boolean = false

    /**
     * Raw screen state written by the load, claim and expiry paths; the UI should observe
     * uiStateLiveData, which can override this value.
     */
    internal val _uiStateLiveData = MutableLiveData<UiState>(UiState.Loading)
    /**
     * Gets a value once the map reports ready; until then the merged state stays Loading.
     */
    private val _mapReadyLiveData = SingleLiveEventAction()
    /**
     * Gets a value once street view reports ready; until then the merged state stays Loading.
     */
    private val _streetViewLiveData = SingleLiveEventAction()

    /**
     * Read from the config once per ViewModel instance, on first use by loadOfferDetails.
     */
    private val isIncrementalTransactFlowEnabled: Boolean by lazy { configProvider.isIncrementalTransactFlowEnabled }

    /**
     * Everything the screen can show; the three location states are produced only by
     * postUiStateFromLocation, never posted to _uiStateLiveData.
     */
    sealed class UiState {
        object Exit : UiState()
        object Expired : UiState()
        object Loading : UiState()
        data class Loaded(val model: DiscoverOfferDetailsUIModel) : UiState()
        data class Claiming(val model: InstantClaimUiModel) : UiState()
        object MissingLocationPermissions : UiState()
        object MissingLocationServices : UiState()
        object LocationNotAvailable : UiState()

        /**
         * Error states; checkIfOfferDetailsReloadNeeded reloads on any of them.
         */
        sealed class Error : UiState() {
            /**
             * Posted for the first three generic failures in a row and when fetching the payment
             * method state fails.
             */
            object SomethingWentWrongRecoverable : Error()
            /**
             * Posted on the fourth generic failure in a row, after which the counter starts again
             * from zero.
             */
            object SomethingWentWrongUnrecoverable : Error()

            object NetworkUnavailable : Error()
            object OfferUnavailable : Error()

            /**
             * Posted at start when the screen was opened with a ClaimError action carrying a
             * redemption state.
             */
            data class ClaimError(
                val redemptionState: OfferRedemptionState,
            ) : Error()
        }
    }

    /**
     * Sticky claim flag: compareAndSet(false, x) in loadOfferDetails can only move it from false
     * to true, so once any load passes claimStateChanged = true it stays true for this instance.
     */
    private val claimStateChanged = AtomicBoolean(false)

    // Restored from the saved state handle; written back in saveState().
    private var paymentMethodSelection: PaymentMethodModel? =
        savedStateHandle[KEY_PAYMENT_SELECTION_RESULT]
    /**
     * Dialogs already shown; the mapper skips these, and the set is saved under the not-at-site
     * key as it stands.
     */
    private var shownDialogs: MutableSet<DiscoverOfferDetailsDialog> =
        savedStateHandle[KEY_NOT_AT_SITE_REQUESTED] ?: mutableSetOf<DiscoverOfferDetailsDialog>()
    /**
     * Backing field for explainerShown, restored from and saved to KEY_SHOW_EXPLAINER.
     */
    private var shownExplainers: Boolean = savedStateHandle[KEY_SHOW_EXPLAINER] ?: false
    /**
     * Public so the screen can read it; set to true when a digital payment method is picked and
     * passed to the mapper on every load.
     */
    var isForceReceiptful: Boolean = savedStateHandle[KEY_IS_FORCE_RECEIPTFUL] ?: false
    /**
     * Set by any load with claimStateChanged = true; once true, an instant Claim open action is
     * not replayed.
     */
    private var isClaimed: Boolean = savedStateHandle[KEY_IS_CLAIMED] ?: false
    /**
     * Ensures the ClaimError open action is shown only once, including after state restore if
     * saveState ran.
     */
    private var isErrorDisplayed: Boolean = savedStateHandle[KEY_IS_ERROR_DISPLAYED] ?: false

    /**
     * The one running countdown loop, if any; stopPaymentTimer cancels and clears it.
     */
    private var paymentTimerJob: Job? = null

    /**
     * One-shot navigation events; postValue lets them be sent from coroutines and delivers only
     * the latest value if several are posted before the main thread runs.
     */
    internal val _discoverNavigationEvent = SingleLiveEvent<DiscoverOfferDetailsNavigationEvent>()
    val discoverNavigationEvent: LiveData<DiscoverOfferDetailsNavigationEvent> =
        _discoverNavigationEvent

    /**
     * Merged state for the UI: any of the four sources changing re-runs postUiStateFromLocation,
     * which reads all current values rather than the one that changed.
     */
    val uiStateLiveData: LiveData<UiState> =
        MediatorLiveData<UiState>().also { mediator ->
            mediator.addSource(_uiStateLiveData) { postUiStateFromLocation(mediator) }
            // Map readiness unblocks the Loading override.
            mediator.addSource(_mapReadyLiveData) { postUiStateFromLocation(mediator) }
            // Location loading or errors take precedence over the loaded state.
            mediator.addSource(locationStateLiveData) { postUiStateFromLocation(mediator) }
            // Street view readiness is required as well as map readiness.
            mediator.addSource(_streetViewLiveData) { postUiStateFromLocation(mediator) }
        }

    /**
     * Whether this screen is the current navigation destination; dialog intentions are held back
     * while it is not true.
     */
    private val _isCurrentNavDestinationDiscoverOfferDetails = MutableLiveData<Boolean>()
    /**
     * Latest request to show the at-start dialogs, set by postHandleDialogToShowIntention.
     */
    private val _handleDialogToShowIntention =
            SingleLiveEvent<DiscoverOfferDetailsHandleDialogAtStartIntention>()

    /**
     * Emits the latest dialog intention only while this screen is the current destination, and
     * re-emits it when the screen becomes current again.
     */
    val handleDialogToShow: LiveData<DiscoverOfferDetailsHandleDialogAtStartIntention> =
        MediatorLiveData<DiscoverOfferDetailsHandleDialogAtStartIntention>().also { mediator ->
            mediator.addSource(_isCurrentNavDestinationDiscoverOfferDetails) {
                // Becoming the current destination replays the stored intention.
                postDialogIntention(mediator)
            }
            mediator.addSource(_handleDialogToShowIntention) {
                // A new intention is forwarded at once only if the screen is already current.
                postDialogIntention(mediator)
            }
        }

    /**
     * Countdown value for offers with a valid-until time; fed once a second by the payment timer.
     */
    private val _offerValidUntilLiveData = MutableLiveData<DiscoverBaseTimerUiModel?>()
    val offerValidUntilLiveData: LiveData<DiscoverBaseTimerUiModel?> = _offerValidUntilLiveData

    /**
     * Runs after the property initializers above it, so the restored flags, LiveData and timer
     * fields exist before the first load starts.
     */
    init {
        // The completion dialog event is posted before the load begins, so it is sent even if the
        // load redirects.
        if (arguments.showFtuxCompletionDialog) {
            showFtuxCompletionDialog()
        }
        // Starts the first load as soon as the ViewModel is created; it suspends until a location
        // is available.
        loadOfferDetails()
    }

    val offerDescriptor: String
        get() = arguments.offerDescriptor

    val sourceCameFrom: String
        get() = arguments.sourceCameFrom

    /**
     * Lets the screen record that the explainer was shown; the value is persisted only through
     * saveState().
     */
    var explainerShown: Boolean
        get() = shownExplainers
        set(shown) { shownExplainers = shown }

    /**
     * Returns the formatted auth hold amount only for pay at pump transact flows that carry an
     * amount; any other flow, or a missing amount, gives null.
     */
    internal fun getAuthHoldPatpAmount(transactFlowModel: TransactFlowModel) =
        (transactFlowModel as? AuthHoldPatPTransactFlowModel)?.authHoldAmount?.amount?.let {
            it.toDouble().formatUsdAmount()
        }

    /**
     * Maps a claim destination to the navigation event for it; ClaimOnOfferDetails and
     * NavigationError give null, the latter after logging the message.
     */
    internal fun getNavigationEvent(
        destNavState: PWGCDestination,
        walletEntryPoint: WalletEntryPoint.PwGCClaim,
    ): DiscoverOfferDetailsNavigationEvent? = when (destNavState) {
        is PWGCDestination.IntroExplainerScreen ->
            DiscoverOfferDetailsNavigationEvent.IntroExplainer(source = walletEntryPoint)
        is PWGCDestination.ClaimOnOfferDetails -> null
        is PWGCDestination.NcrExplainerScreen ->
            DiscoverOfferDetailsNavigationEvent.NcrExplainer(
                params = NcrExplainerParams(
                    destNavState.offerUuid,
                    destNavState.siteUuid,
                    destNavState.paymentUuid,
                    walletEntryPoint,
                    destNavState.model,
                    (walletEntryPoint.redemptionState.transactFlow
                        as? AuthHoldPwGCTransactFlowModel)?.shouldShowNcrHelp ?: false,
                ),
            )
        is PWGCDestination.NonSelfCheckoutExplainerScreen ->
            DiscoverOfferDetailsNavigationEvent.NonSelfCheckoutExplainer(
                source = walletEntryPoint,
            )
        is PWGCDestination.NavigationError -> {
            // Navigation errors are only logged; no user-facing state changes here.
            Timber.e("PwGC navigation error: ${destNavState.message}")
            null
        }
    }

    /**
     * Builds the wallet entry point for a claim destination and posts the matching navigation
     * event, except for ClaimOnOfferDetails, which stays on this screen.
     */
    fun handlePwGCClaimDestinationNavigation(
        destination: PWGCDestination,
        offerRedemptionState: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams,
    ) {
        viewModelScope.launch {
            // A destination without a pay details model cannot build an entry point, so the
            // coroutine logs and ends without posting.
            val payDetailsModel = destination.model ?: run {
                Timber.e("PwGCDetailsModel must not be null for $destination")
                return@launch
            }
            // The model is patched in place with this screen's offer or site id before it is put
            // into the entry point.
            val walletEntryPoint = WalletEntryPoint.PwGCClaim(
                redemptionState = offerRedemptionState,
                claimAnalyticsParams = claimEventAnalyticParams,
                model = updatePwGCDetailsModelWithOfferDescriptor(details = payDetailsModel),
                source = WalletEntryPoint.ClaimSource.OFFER_DETAILS,
                transactFlowModel = offerRedemptionState.transactFlow,
                initiatedFrom = "DetailOfferView",
            )

            val navigationEvent = getNavigationEvent(
                destNavState = destination,
                walletEntryPoint = walletEntryPoint,
            )

            // Any other destination is posted; for NavigationError that value is null.
            if (destination !is PWGCDestination.ClaimOnOfferDetails) {
                _discoverNavigationEvent.postValue(navigationEvent)
            }
        }
    }

    /**
     * The pay at pump reserve radius as a string, or null for other transact flows or when the
     * limit is missing.
     */
    private fun getReservePumpMaxDistanceMeters(transactFlowModel: TransactFlowModel) =
        (transactFlowModel as? AuthHoldPatPTransactFlowModel)?.reservePumpMaxDistanceMeters?.toString()

    /**
     * Handles the pay at pump CTA on a loaded screen; when it is not Loaded the click is ignored.
     */
    fun handlePatpAcceptedClicked(uiModel: DiscoverOfferDetailsRedemptionUIModel) {
        val offerDetailsUiState = _uiStateLiveData.value
        val patpReservePumpMaxDistance = getReservePumpMaxDistanceMeters(
            transactFlowModel = uiModel.redemptionState.transactFlow,
        )
        // Example: a reserve limit of 500 m and a user 800 m away takes the first branch, so no
        // pay-now event is tracked; at 300 m, or with either value unknown, the tap is tracked
        // first.
        if (offerDetailsUiState is UiState.Loaded) {
            viewModelScope.launch {
                // Taken from the last fetched details; null before a successful load or after an
                // error.
                val distanceToUserInMeters = details?.location?.distanceToUserInMeters?.toDouble()
                // The out-of-radius check runs only when both the reserve limit and the user
                // distance are known. Otherwise the click is tracked as a normal pay tap, and the
                // device's distance to the site picks the pay at the pump screen or the not-at-site sheet.
                if (patpReservePumpMaxDistance != null &&
                    distanceToUserInMeters != null &&
                    patpReservePumpMaxDistance.toDouble() < distanceToUserInMeters
                ) {
                    handlePatpAccepted(offerDetailsUiState, patpReservePumpMaxDistance, uiModel)
                } else {
                    trackPayNowClicked(
                        uiModel.redemptionState,
                        uiModel.claimStatus.ctaLabel,
                    )
                    handlePatpAccepted(offerDetailsUiState, patpReservePumpMaxDistance, uiModel)
                }
            }
        }
    }

    internal fun onMapReady() {
        _mapReadyLiveData.post()
    }

    internal fun onStreetViewReady() {
        _streetViewLiveData.post()
    }

    /**
     * Turns a load failure into an error state; any throwable that is not a DomainException is
     * wrapped as unknown so it lands in the generic branch.
     */
    private fun navigateExceptions(e: Throwable) {
        Timber.d(e, "Error attempting to fetch offer details!")
        val exception = e as? DomainException ?: DomainException.unknown(e)
        // Cleared so the stale offer is not used by openTermsAndConditions after a failure.
        details = null
        when (exception.reason) {
            NETWORK_ERROR -> {
                userTriggeredRetryCount = 0
                _uiStateLiveData.postValue(UiState.Error.NetworkUnavailable)
            }
            NOT_FOUND -> {
                userTriggeredRetryCount = 0
                // The Exit state is used only when the screen was opened with
                // exitOnDomainException; otherwise the unavailable error is shown.
                if (arguments.exitOnDomainException) {
                    _uiStateLiveData.postValue(UiState.Exit)
                } else {
                    _uiStateLiveData.postValue(UiState.Error.OfferUnavailable)
                }
            }
            else -> {
                // Example: the first three generic failures in a row raise the counter to 1, 2 and
                // 3 and show the recoverable error; the fourth sees 3, shows the unrecoverable
                // error and resets to 0.
                if (userTriggeredRetryCount < MAX_AUTO_RETRIES) {
                    userTriggeredRetryCount++
                    _uiStateLiveData.postValue(UiState.Error.SomethingWentWrongRecoverable)
                } else {
                    userTriggeredRetryCount = 0
                    _uiStateLiveData.postValue(UiState.Error.SomethingWentWrongUnrecoverable)
                }
            }
        }
    }

    /**
     * Posts the fueling screen event for a pump at pump transaction already in progress.
     */
    private fun navigateToPatpFueling(
        details: OfferDetailsModel,
        pollingDetails: PumpPolling,
        pumpDetails: PatpPumpDetails,
    ) {
        // A missing pump id becomes an empty string and a missing pump number becomes 0.
        _discoverNavigationEvent.postValue(
            DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpFueling(
                offerId = details.offerUuid,
                siteUuid = details.location.locationUuid,
                pumpOption = PumpOptionUiModel(
                    id = pollingDetails.pumpId.orEmpty(),
                    number = pollingDetails.pumpNumber?.toInt() ?: 0,
                    pumpTimeout = pumpDetails.pumps.firstOrNull {
                        // The timeout comes from the pump in the options whose id matches the
                        // polled pump; with no match it is 0.
                        pollingDetails.pumpId == it.id
                    }?.pumpTimeout ?: 0,
                ),
            ),
        )
    }

    /**
     * Publishes the loaded model, then may redirect for pay at pump or expired offers; when it
     * does not, it starts the timer, updates guidance, schedules notifications and tracks the
     * view.
     */
    @Suppress("LongParameterList")
    private suspend fun onDetailsLoaded(
        uiModel: DiscoverOfferDetailsUIModel,
        isExpired: Boolean,
        result: DiscoverOfferDetailsLoadUIModel,
        details: OfferDetailsModel,
        hasDigitalPaymentCta: Boolean,
    ) {
        // Posted before any redirect check, so the screen shows the loaded model even when a
        // navigation event follows.
        _uiStateLiveData.postValue(UiState.Loaded(uiModel))
        val pumpOptions = result.pumpOptions
        val patpPolling = result.patpPolling
        // An active fueling or finalizing transaction on an unexpired offer sends the user to the
        // fueling screen and skips the rest; without pump options nothing is posted but it still
        // returns.
        if (patpPolling?.status == FUELING ||
            patpPolling?.status == FINALIZING_TRANSACTION) {
            // An expired offer falls through to the later checks instead of opening the
            // transaction screens.
            if (!isExpired) {
                if (pumpOptions != null) {
                    navigateToPatpFueling(details = details, pollingDetails = patpPolling, pumpDetails = pumpOptions)
                }
                return
            }
        }
        // A finished pay at pump transaction on an unexpired offer opens the receipt and skips the
        // rest.
        if (patpPolling?.status == RECEIPT_DETAILS_AVAILABLE) {
            if (!isExpired) {
                _discoverNavigationEvent.postValue(
                    DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpReceipt(
                        offerId = details.offerUuid,
                    ),
                )
                return
            }
        }
        // An expired pay at pump offer returns to discover, so no timer or view tracking happens
        // for it.
        if (details.transactFlow is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel) {
            if (isExpired) {
                _discoverNavigationEvent.postValue(DiscoverOfferDetailsNavigationEvent.BackToDiscover)
                return
            }
        }
        // The model is posted a second time, with the site marker logo, only when the user is at
        // the location.
        if (uiModel.mapUIModel.userAtLocation) {
            // When the user is at the location, add the site's marker logo to the model.
            val updatedModel = uiModelMapper.updateOfferDetailsUIModelWithSiteMarkerLogo(
                details,
                uiModel,
            )
            _uiStateLiveData.postValue(UiState.Loaded(updatedModel))
        }
        // Uses the model without the marker logo, which the timer does not need.
        startPaymentTimerIfNeeded(uiModel)
        updateOneStepGuidanceIfNeeded(uiModel)
        // True if any load in this instance was asked to reflect a claim change.
        val isClaimAttempted = claimStateChanged.get()
        schedulePostClaimNotifications(isClaimAttempted, uiModel)
        // Only a percent discount in first position feeds the percent and threshold analytics
        // fields; otherwise they default to 0.0 and absent.
        val percentDiscountModel =
            details.discounts.firstOrNull() as? BasePercentDiscountModel

        // Null when the remaining count is unknown; otherwise true only for an accepted offer with
        // at least one left.
        val isOfferSaved = details.offersRemaining?.let {
            it.toInt() > 0 && details.offerStatus == ACCEPTED
        }

        val redemptionUiState = uiModel.offerRedemptionUIModel

        // The distance defaults to 0.0 when unknown, and the cashback amount to 0.0 when there is
        // no discount or it has no cashback amount.
        analyticsTracker.trackDetailOfferView(
            DetailOfferViewEventParams(
                source = sourceCameFrom,
                offerType = details.offerCategory,
                propMap = mapOf(
                    "offerStatus" to details.offerStatus.name,
                    "distanceToUser"
                        to (details.location.distanceToUserInMeters?.toDouble() ?: 0.0),
                ),
                offerPercentage = percentDiscountModel?.percentOff?.toDouble() ?: 0.0,
                offerMinBasketOptional = Optional.fromNullable(
                    percentDiscountModel?.minThreshold?.amount?.toDouble()?.toString(),
                ),
                offerMaxCapMountOptional = Optional.fromNullable(
                    percentDiscountModel?.cashBackLimit?.amount?.toDouble()?.toString(),
                ),
                offerUuid = redemptionUiState?.offerUuid,
                siteUuid = redemptionUiState?.redemptionState?.siteUuid,
                offersAvailable = isOfferSaved,
                offersRemaining = details.offersRemaining,
                isOpenedFromCarousel = arguments.isOpenedFromCarousel,
                isOfferPwgc = details.transactFlow is TransactFlowModel.PayTransactModel,
                isClaimed = isClaimed,
                offerStatus = details.offerStatus.name,
                textAboveCta = redemptionUiState?.textAboveCta,
                ctaText = redemptionUiState?.claimStatus?.ctaLabel,
                cashbackOfferAmount = details.discounts.firstOrNull()?.getCashbackOfferAmount()?.toDouble() ?: 0.0,
                hasDigitalPaymentCta = hasDigitalPaymentCta,
            ),
        )
    }

    /**
     * Schedules the post-claim notification only after a claim change, for an accepted offer whose
     * transact flow is not a pay flow.
     */
    private suspend fun schedulePostClaimNotifications(
        isClaimAttempted: Boolean,
        uiModel: DiscoverOfferDetailsUIModel,
    ) {
        // Pay flows are excluded from the post-claim notification.
        val isRedeemable =
            uiModel.offerRedemptionUIModel.redemptionState.transactFlow is TransactFlowModel.PayTransactModel
        if (isClaimAttempted &&
            uiModel.offerRedemptionUIModel.redemptionState.offerStatus == ACCEPTED &&
            !isRedeemable
        ) {
            schedulePostClaimNotificationUseCase(
                SchedulePostClaimNotificationUseCase.Params(
                    contentTitle = uiModel.postClaimNotificationUiModel.contentTitle,
                    contentText = uiModel.postClaimNotificationUiModel.contentText,
                    offerUuid = uiModel.postClaimNotificationUiModel.offerUuid,
                ),
            )
        }
    }

    /**
     * On the first load, posts the ClaimError state from the open action and returns true so
     * loadOfferDetails skips fetching; later calls return false.
     */
    private fun shouldInstantlyShowClaimError(): Boolean =
        if (arguments.openAction is DiscoverOfferDetailsOpenAction.ClaimError &&
            arguments.openAction.redemptionState != null &&
            !isErrorDisplayed
        ) {
            _uiStateLiveData.postValue(
                UiState.Error.ClaimError(
                    redemptionState = arguments.openAction.redemptionState,
                ),
            )
            // Setting this before returning means a later reload fetches the offer normally.
            isErrorDisplayed = true
            true
        } else {
            false
        }

    /**
     * Posts the completion event built from the FTUX params and the include-bonus pref; without
     * params it only logs.
     */
    private fun showFtuxCompletionDialog() {
        arguments.payFtuxParams?.let {
            // Only an explicit true from the pref counts as enabled.
            val event = FtuxCompletionNavigationEventMapper.createNavigationEvent(
                isIncludeBonusEnabled = payFtuxPrefs.isIncludeBonusEnabled() == true,
                payFtuxParams = it,
            )
            _discoverNavigationEvent.postValue(event)
        } ?: Timber.e("Trying to call Ftux completion dialog with null params")
    }

    /**
     * Starts a once-a-second countdown only for valid-time redemption models with a valid-until
     * time; the caller must stop any earlier timer first, as loadOfferDetails does.
     */
    private fun startPaymentTimerIfNeeded(uiModel: DiscoverOfferDetailsUIModel) {
        if (uiModel.offerRedemptionUIModel is DiscoverOfferDetailsValidTimeRedemptionUiModel &&
            uiModel.offerRedemptionUIModel.validUntil != null
        ) {
            // The loop rebuilds the timer from the same UI model each tick, so the value changes
            // only because time passes.
            paymentTimerJob = viewModelScope.launch {
                // Ends when the job is cancelled; updatePaymentTimer cancels it once the time is
                // up.
                while (isActive) {
                    val updatedModel = uiModelMapper.createTimerUiModelFromValidTimeModel(
                        model = uiModel.offerRedemptionUIModel as DiscoverOfferDetailsValidTimeRedemptionUiModel,
                    )
                    updatePaymentTimer(updatedModel)
                    delay(DELAY_IN_MILLIS)
                }
            }
        }
    }

    /**
     * Increments the one-step guidance display count at most once per instance, for
     * accepted-with-card models only.
     */
    private fun updateOneStepGuidanceIfNeeded(detailsUiModel: DiscoverOfferDetailsUIModel) {
        if (detailsUiModel.offerRedemptionUIModel is DiscoverAcceptedWithCardOfferRedemptionUIModel &&
            !isOneStepGuidanceUpdated
        ) {
            oneStepRedemptionPrefs.incrementGuidanceDisplayCount()
            isOneStepGuidanceUpdated = true
        }
    }

    /**
     * Publishes a tick and stops the timer when the remaining time reaches zero or below; a null
     * tick stops it without publishing.
     */
    private fun updatePaymentTimer(model: DiscoverBaseTimerUiModel?) {
        model?.let {
            _offerValidUntilLiveData.postValue(it)
            if (it.millisTimeDifference <= 0) {
                // The last tick, at zero or below, is still posted so the UI shows the expired
                // value.
                stopPaymentTimer()
            }
        } ?: stopPaymentTimer()
    }

    /**
     * Writes this screen's descriptor into the passed model as either site or offer id, depending
     * on the descriptor type, and returns that same object.
     */
    internal fun updatePwGCDetailsModelWithOfferDescriptor(
        details: PayDetailsModel,
    ): PayDetailsModel {
        if (arguments.descriptorType == OfferDescriptorType.SITE_UUID) {
            details.siteUuid = arguments.offerDescriptor
        } else {
            details.offerUuid = arguments.offerDescriptor
        }
        return details
    }

    /**
     * Rebuilds the loaded model with the current set of shown dialogs so the at-start dialog queue
     * leaves them out; does nothing unless the raw state is Loaded.
     */
    fun bindAtStartDialogsQueue() {
        (_uiStateLiveData.value as? UiState.Loaded)?.let { loaded ->
            UiState.Loaded(
                uiModelMapper.updateOfferWithNewDialogQueue(loaded.model, shownDialogs),
            ).also {
                _uiStateLiveData.postValue(it)
            }
        }
    }

    /**
     * Reloads the offer details if the screen currently shows an error.
     */
    fun checkIfOfferDetailsReloadNeeded() {
        (uiStateLiveData.value as? UiState.Error)?.let {
            // Reads the merged state, so an error is seen only after map, street view and location
            // are ready and the mediator has passed it on.
            loadOfferDetails()
        }
    }

    /**
     * Posts Expired when the use case reports the screen expired for this descriptor; otherwise
     * the state is left unchanged.
     */
    fun isOfferDetailsExpired() {
        viewModelScope.launch {
            val expired = expiredUseCase(
                DiscoverIsScreenExpiredUseCase.Params(arguments.offerDescriptor),
            )
            if (expired) {
                _uiStateLiveData.postValue(UiState.Expired)
            }
        }
    }

    /**
     * Reloads the screen; claimStateChanged marks a load after a claim or payment change, and
     * hasDigitalPaymentCta is passed through only to the view analytics.
     */
    @Suppress("LongMethod", "ComplexMethod")
    fun loadOfferDetails(claimStateChanged: Boolean = false, hasDigitalPaymentCta: Boolean = false) {
        // Only a true argument can change the sticky flag; a false argument leaves an earlier true
        // in place.
        this.claimStateChanged.compareAndSet(false, claimStateChanged)
        if (claimStateChanged) isClaimed = true
        // An instant claim or an instant claim error replaces the load, so neither the timer nor a
        // running fetch is touched in those cases.
        if (shouldInstantlyClaimOffer()) return
        if (shouldInstantlyShowClaimError()) return
        // Stops the old countdown before the new model can start one, so two timers never run
        // together from this path.
        stopPaymentTimer()
        fetchOfferDetailsJob?.cancel()
        // Cancelling the previous job first means only the latest load posts its results.
        fetchOfferDetailsJob = viewModelScope.launch {
            _uiStateLiveData.postValue(UiState.Loading)
            // Suspends until the location state is first Available; while location is missing or
            // denied the load waits and the merged state shows the location problem.
            val userLocation =
                locationStateLiveData.asFlow().filter { it is LocationState.Available }
                    .map { (it as LocationState.Available).userLocation }.first()

            // Fetch the offer details and, for pay at pump offers, the pump options and polling state
            val result = runCatching {
                // The descriptor type decides whether the id is looked up as an offer or a site.
                val details = when (arguments.descriptorType) {
                    OfferDescriptorType.OFFER_UUID -> discoverOfferDetailsUseCase(
                        param = DiscoverOfferDetailsUseCase.Param.OfferUUID(arguments.offerDescriptor),
                    )
                    OfferDescriptorType.SITE_UUID -> discoverOfferDetailsUseCase(
                        param = DiscoverOfferDetailsUseCase.Param.SiteUUID(arguments.offerDescriptor),
                    )
                }
                // Only pay at pump offers need pump options and polling; other offers carry nulls
                // for both.
                if (details.transactFlow !is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel) {
                    DiscoverOfferDetailsLoadUIModel(details, null, null)
                } else {
                    try {
                        val pumpOptions = pumpOptionsUseCase(details.offerUuid)
                        // Takes only the first polling value, a snapshot at load time.
                        val pollingDetails = observabilityUseCase(details.offerUuid).first()
                        DiscoverOfferDetailsLoadUIModel(details, pumpOptions, pollingDetails)
                    } catch (e: Exception) {
                        // Cancellation is rethrown so a superseded load stops instead of showing
                        // partial data.
                        if (e is CancellationException) throw e
                        // Pump data is optional: if it cannot be fetched the details still load,
                        // without pump options or polling.
                        DiscoverOfferDetailsLoadUIModel(details, null, null)
                    }
                }
            }
            // runCatching also catches cancellation, so it is rethrown here before the failure is
            // turned into an error state.
            val detailsModel = result.getOrElse {
                if (it is CancellationException) throw it
                navigateExceptions(it)
                return@launch
            }
            // Stored before the payment state fetch, so details stay set even if that fetch fails
            // next.
            this@DiscoverOfferDetailsViewModel.details = detailsModel.offerDetailsModel
            // Pay flows and other flows ask the payment use case with the same current selection
            // but a different param type.
            val paymentStateModel = try {
                when (detailsModel.offerDetailsModel.transactFlow) {
                    is TransactFlowModel.PayTransactModel -> discoverPaymentMethodStateUseCase(
                        params = DiscoverPaymentMethodStateUseCase.Param.Pay(paymentMethodSelection),
                    )
                    else -> discoverPaymentMethodStateUseCase(
                        params = DiscoverPaymentMethodStateUseCase.Param.NonPay(paymentMethodSelection),
                    )
                }
            } catch (e: Exception) {
                // A payment method failure shows the recoverable error without touching the retry
                // counter.
                if (e is CancellationException) throw e
                Timber.d(e, "Error attempting to fetch payment methods")
                _uiStateLiveData.postValue(UiState.Error.SomethingWentWrongRecoverable)
                return@launch
            }
            // Keeps the preferred method as the selection so later loads and saveState use it.
            if (paymentStateModel is PaymentMethodStateModel.PaymentMethodAvailable) {
                paymentMethodSelection = paymentStateModel.preferredPaymentMethod
            }
            // Expired only when a transact-by time exists and is now or past; with no deadline the
            // offer never counts as expired here.
            val isExpired = detailsModel.offerDetailsModel.userMustTransactBy.let {
                it != null && it.differenceInSecondsFromNow() <= 0
            }
            detailsModel.offerDetailsModel.let {
                // Both claim-related mapper flags use this call's argument, not the sticky flag,
                // so only loads asked with claimStateChanged = true transform the state.
                val params = OfferDetailsUIModelParams(
                    offerDetailsModel = it,
                    userLocation = userLocation,
                    paymentMethodState = paymentStateModel,
                    isOneStepGuidanceNeeded = oneStepRedemptionPrefs.isOneStepGuidanceNeeded(),
                    isForceReceiptful = isForceReceiptful,
                    alreadyShownDialogs = shownDialogs,
                    transformPwGCToAcceptedState = claimStateChanged,
                    justClaimedPatpOffer = claimStateChanged,
                    isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled,
                    discoverOfferDetailsPaymentSelectionState = configProvider.toOfferDetailsPaymentSelectionState(),
                )
                // When the mapper returns null, no model is posted and the state stays Loading.
                uiModelMapper.createOfferDetailsUIModel(params)?.let { uiModel ->
                    onDetailsLoaded(
                        uiModel = uiModel,
                        isExpired = isExpired,
                        result = detailsModel,
                        details = it,
                        hasDigitalPaymentCta = hasDigitalPaymentCta,
                    )
                }
            }
        }
    }

    /**
     * True when the screen was opened with a Claim action that has not been claimed yet; in that
     * case it also posts the Claiming state.
     */
    internal fun shouldInstantlyClaimOffer() =
        (arguments.openAction is DiscoverOfferDetailsOpenAction.Claim && !isClaimed).also {
            if (it) {
                // Launched because building the instant claim model is done inside a coroutine;
                // the boolean is returned before it is posted.
                viewModelScope.launch {
                    _uiStateLiveData.postValue(
                        UiState.Claiming(
                            instantClaimUiModelMapper.createInstantClaimUiModel(
                                arguments.openAction as DiscoverOfferDetailsOpenAction.Claim,
                            ),
                        ),
                    )
                }
            }
        }

    /**
     * Marks a dialog as shown so later models leave it out.
     */
    fun setDialogShown(dialog: DiscoverOfferDetailsDialog) {
        shownDialogs.add(dialog)
    }

    /**
     * Removes the mark so the dialog can be queued again.
     */
    fun setDialogToBeShown(dialog: DiscoverOfferDetailsDialog) {
        shownDialogs.remove(dialog)
    }

    fun isDialogAlreadyShown(dialog: DiscoverOfferDetailsDialog) = shownDialogs.contains(dialog)

    /**
     * True once any load in this instance was told the claim state changed.
     */
    fun shouldReloadOffers() = claimStateChanged.get()

    /**
     * Applies the wallet's payment selection result; every branch except Back, Close, AddCard and
     * an unreadable bundle reloads as a claim change.
     */
    fun handleSelectPaymentResult(result: Bundle) {
        val paymentResult = WalletSelectPaymentResult.fromBundle(result)
        when (paymentResult) {
            is WalletSelectPaymentResult.AutoPaymentSelection -> {
                // Use the automatically selected payment method
                paymentMethodSelection = paymentResult.paymentMethod
                // The positional true is claimStateChanged.
                loadOfferDetails(true)
            }
            is WalletSelectPaymentResult.PaymentMethodClick -> {
                // Use the payment method the user picked
                selectPaymentMethod(paymentResult.paymentMethod)
            }
            is WalletSelectPaymentResult.DigitalPaymentMethodClick -> {
                // Forces the receiptful path for the next model before reloading.
                isForceReceiptful = true
                loadOfferDetails(claimStateChanged = true)
            }
            is WalletSelectPaymentResult.AddCardClick -> Unit
            WalletSelectPaymentResult.BackClick -> Unit
            WalletSelectPaymentResult.CloseClick -> Unit
            // A bundle that does not parse gives null and is ignored.
            null -> Unit
        }.run { /* make exhaustive */ }
    }

    /**
     * Safe to call when no timer runs; clearing the field lets a later start create a new job.
     */
    fun stopPaymentTimer() {
        paymentTimerJob?.cancel()
        paymentTimerJob = null
    }

    /**
     * Tracks the pay CTA tap for the three PwGC accepted states; other models send nothing.
     */
    fun trackPayClick(uiModel: DiscoverOfferDetailsRedemptionUIModel) {
        val claimStatus = uiModel.claimStatus.ctaLabel
        val offerUuid = uiModel.offerUuid
        when (uiModel) {
            is DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel -> analyticsTracker.trackPayReadyToPayCtaClick(
                claimStatus,
                offerUuid,
                location = "pay_detail_offer_view",
            )
            is DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel -> analyticsTracker.trackPayAddCardCtaClick(
                claimStatus,
                offerUuid,
                location = "pay_detail_offer_view",
            )
            is DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel -> analyticsTracker.trackPayVerifyCardCtaClick(
                claimStatus,
                offerUuid,
                location = "pay_detail_offer_view",
            )
            else -> { /* do nothing for other types */ }
        }
    }

    /**
     * Sends a plain event with the offer id as its only property.
     */
    fun trackUploadReceipt(offerUuid: String) {
        analyticsTracker.trackEvent(
            event = "upload_receipt_cta - tapped",
            properties = mapOf("offerUuid" to offerUuid),
        )
    }

    fun trackPayCardDropdownClick(uiModel: DiscoverOfferDetailsRedemptionUIModel) {
        val claimStatus = uiModel.claimStatus.ctaLabel
        val offerUuid = uiModel.offerUuid
        analyticsTracker.trackPayCardDropdownClick(
            claimStatus,
            offerUuid,
            location = "pay_detail_offer_view",
        )
    }

    /**
     * Tracks the pay CTA view for PwGC accepted states; ready-to-pay also records the card
     * dropdown view.
     */
    fun trackPayView(uiModel: DiscoverOfferDetailsRedemptionUIModel) {
        val claimStatus = uiModel.claimStatus.ctaLabel
        val offerUuid = uiModel.offerUuid
        when (uiModel) {
            is DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel -> {
                analyticsTracker.trackPayReadyToPayCtaView(
                    claimStatus,
                    offerUuid,
                    location = "pay_detail_offer_view",
                )
                analyticsTracker.trackPayCardDropdownView(
                    claimStatus,
                    offerUuid,
                    location = "pay_detail_offer_view",
                )
            }
            is DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel -> {
                analyticsTracker.trackPayAddCardCtaView(
                    claimStatus,
                    offerUuid,
                    location = "pay_detail_offer_view",
                )
            }
            is DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel -> {
                analyticsTracker.trackPayVerifyCardCtaView(
                    claimStatus,
                    offerUuid,
                    location = "pay_detail_offer_view",
                )
            }
            else -> { /* do nothing for other types */ }
        }
    }

    fun navigateToPatpExplainer() {
        _discoverNavigationEvent.postValue(DiscoverOfferDetailsNavigationEvent.PatpExplainer())
    }

    /**
     * Stores the chosen method so the reload's payment state request uses it, and reloads as a
     * claim change.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethodModel) {
        paymentMethodSelection = paymentMethod
        loadOfferDetails(claimStateChanged = true)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger builds this with the assisted arguments and SavedStateHandle; the rest is
         * injected.
         */
        fun create(arguments: Arguments, handle: SavedStateHandle): DiscoverOfferDetailsViewModel
    }

    /**
     * Screen inputs copied from the navigation args; openAction decides instant claim or claim
     * error at start.
     */
    data class Arguments(
        val offerDescriptor: String,
        val descriptorType: OfferDescriptorType,
        val exitOnDomainException: Boolean,
        val isOpenedFromCarousel: Boolean,
        val sourceCameFrom: String,
        val openAction: DiscoverOfferDetailsOpenAction?,
        val showFtuxCompletionDialog: Boolean,
        val payFtuxParams: PayFtuxParams?,
    ) {
        companion object {
            /**
             * Copies each nav arg field one to one.
             */
            fun fromNavArgs(args: DiscoverOfferDetailsFragmentArgs) =
                Arguments(
                    offerDescriptor = args.offerDescriptor,
                    descriptorType = args.descriptorType,
                    exitOnDomainException = args.exitOnDomainException,
                    isOpenedFromCarousel = args.isOpenedFromCarousel,
                    sourceCameFrom = args.sourceCameFrom,
                    openAction = args.openAction,
                    showFtuxCompletionDialog = args.showFtuxCompletionDialog,
                    payFtuxParams = args.payFtuxParams,
                )
        }
    }

    companion object {
        /**
         * Wraps the assisted factory so the saved-state factory supplies the SavedStateHandle; the
         * same arguments are used for every instance it creates.
         */
        fun provideFactory(
            assistedFactory: Factory,
            arguments: Arguments,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle? = null,
        ): AbstractSavedStateViewModelFactory =
            object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                // The cast is unchecked because the factory always builds this ViewModel whatever
                // class is asked for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T =
                    assistedFactory.create(arguments, handle) as T
            }

        private const val KEY_PAYMENT_SELECTION_RESULT = "PaymentSelectionResult"
        /**
         * Key for the shown dialogs set.
         */
        private const val KEY_NOT_AT_SITE_REQUESTED = "NotAtSiteRequested"
        private const val KEY_SHOW_EXPLAINER = "ShowExplainer"
        private const val KEY_IS_FORCE_RECEIPTFUL = "IsForceReceiptful"
        private const val KEY_IS_CLAIMED = "IsClaimed"

        private const val KEY_IS_ERROR_DISPLAYED = "IsErrorDisplayed"

        private const val PAY_AT_PUMP_MINIMUM_DISTANCE = 300.0

        /**
         * Number of recoverable generic errors shown in a row before the unrecoverable one.
         */
        private const val MAX_AUTO_RETRIES = 3

        /**
         * Tick interval for the payment countdown.
         */
        private const val DELAY_IN_MILLIS = 1000L // 1 second
    }

    /**
     * Tracks the primary CTA tap with the CTA type name and label; the offer id is null when no
     * pay details model can be made from the redemption state.
     */
    fun trackPayNowClicked(redemptionState: OfferRedemptionState, ctaLabel: String) {
        redemptionState.toPayDetailsModel().let {
            offerDetailsAnalyticsTracker.track(
                event = OfferDetailsAnalyticsEvent.OfferDetailsPrimaryCtaTapped(
                    params = OfferDetailsPrimaryCtaTappedEventParams(
                        ctaState = redemptionState.redemptionStatus.ctaType.name,
                        ctaText = ctaLabel,
                        offerUuid = it?.offerUuid,
                    ),
                ),
            )
        }
    }

    /**
     * A change in location services reloads the whole screen.
     */
    override fun onLocationServicesStatusChanged() {
        loadOfferDetails()
    }

    /**
     * Picks the state the UI sees: Loading until map and street view have reported ready and
     * location has resolved, then a location error state, else the raw state.
     */
    private fun postUiStateFromLocation(mediator: MediatorLiveData<UiState>) {
        val locationState = locationStateLiveData.value
        val uiState: UiState? = when {
            // A value that was never posted reads as null, which keeps the screen loading.
            _mapReadyLiveData.value == null -> UiState.Loading
            _streetViewLiveData.value == null -> UiState.Loading
            locationState == null || locationState == LocationState.Loading -> UiState.Loading
            // Each location error state maps to its own screen state.
            locationState is LocationState.Error -> when (locationState.errorState) {
                MISSING_LOCATION_PERMISSIONS -> UiState.MissingLocationPermissions
                MISSING_LOCATION_SERVICES -> UiState.MissingLocationServices
                MISSING_USER_LOCATION -> UiState.LocationNotAvailable
            }
            else -> _uiStateLiveData.value
        }
        // postValue, so the update reaches observers on the main thread.
        mediator.postValue(uiState)
    }

    /**
     * Forwards the stored intention only while the flag is true; false or unset drops it for now.
     */
    private fun postDialogIntention(
        mediator: MediatorLiveData<DiscoverOfferDetailsHandleDialogAtStartIntention>,
    ) {
        if (_isCurrentNavDestinationDiscoverOfferDetails.value == true) {
            mediator.postValue(_handleDialogToShowIntention.value)
        }
    }

    fun trackErrorScreenView(screenText: String, ctaText: String?, errorType: DiscoverErrorView.ErrorType) {
        analyticsTracker.trackErrorScreenView(
            screenText = screenText,
            ctaText = ctaText,
            source = "OfferDetails",
            errorScreenType = errorType.analyticsName,
        )
    }

    fun trackErrorScreenCtaButtonClick(errorType: DiscoverErrorView.ErrorType) {
        analyticsTracker.trackErrorScreenCtaButtonClick("OfferDetails", errorType.analyticsName)
    }

    fun trackErrorScreenBackButtonClick(errorType: DiscoverErrorView.ErrorType) {
        analyticsTracker.trackErrorScreenBackButtonClick("OfferDetails", errorType.analyticsName)
    }

    /**
     * Stores the dialog queue request; handleDialogToShow passes it on when this screen is
     * current.
     */
    fun postHandleDialogToShowIntention(
        dialogsQueue: LinkedList<DiscoverOfferDetailsDialog>,
        discoverOfferDetailsUIModel: DiscoverOfferDetailsUIModel,
    ) {
        _handleDialogToShowIntention.postValue(
            DiscoverOfferDetailsHandleDialogAtStartIntention(
                dialogsQueue = dialogsQueue,
                discoverOfferDetailsUIModel = discoverOfferDetailsUIModel,
            ),
        )
    }

    fun postCurrentNavDestinationDiscoverOfferDetails(value: Boolean) {
        _isCurrentNavDestinationDiscoverOfferDetails.postValue(value)
    }

    /**
     * Opens the terms only when loaded details have terms; otherwise nothing is posted.
     */
    fun openTermsAndConditions() {
        this.details?.termsAndConditions?.let {
            _discoverNavigationEvent.postValue(
                DiscoverOfferDetailsNavigationEvent.OpenTermsAndConditions(
                    termsAndConditions = it,
                ),
            )
        }
    }

    /**
     * Writes the flags read at construction back to the handle; anything changed after the last
     * call is not saved.
     */
    fun saveState() {
        savedStateHandle[KEY_IS_CLAIMED] = isClaimed
        savedStateHandle[KEY_IS_FORCE_RECEIPTFUL] = isForceReceiptful
        // The shown dialogs set is stored under the not-at-site key.
        savedStateHandle[KEY_NOT_AT_SITE_REQUESTED] = shownDialogs
        savedStateHandle[KEY_PAYMENT_SELECTION_RESULT] = paymentMethodSelection
        savedStateHandle[KEY_IS_ERROR_DISPLAYED] = isErrorDisplayed
        savedStateHandle[KEY_SHOW_EXPLAINER] = shownExplainers
    }

    /**
     * Posts the event for the pay FAQ screen.
     */
    fun onHelpClicked() {
        _discoverNavigationEvent.postValue(DiscoverOfferDetailsNavigationEvent.OpenPayFaq)
    }
}
