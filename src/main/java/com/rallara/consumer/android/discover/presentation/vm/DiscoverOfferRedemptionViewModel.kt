/*
 * Drives the offer-details redemption actions (claim, check-in, receipt upload, unclaim,
 * request-more and gift-card checkout) by calling the injected use cases and repository and
 * publishing each outcome as a UiState. Every state passes through setUiState, which records it,
 * logs it and posts it on a single-delivery LiveData after a retry counter has adjusted it. That
 * counter rises on each InProgress, so a repeatable error that arrives once the counter reaches
 * the limit is posted as a final error instead. Analytics for claims, payments, check-ins and PatP
 * errors are sent from the success and failure branches of these calls.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2
import com.rallara.consumer.android.analytic.CheckInEventParams
import com.rallara.consumer.android.analytic.ClaimOfferAppsFlyerEventAllParams
import com.rallara.consumer.android.analytic.ClaimOfferEventAllParams
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.MapViewOfferParams
import com.rallara.consumer.android.analytic.PayClaimOfferParams
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverCheckInOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUnclaimOfferUseCase
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.ext.toPayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

/**
 * Gets all collaborators through its constructor. Claim, check-in, receipt upload and unclaim
 * share one cancellable job, while the auth-hold checkout launches on its own.
 */
class DiscoverOfferRedemptionViewModel(
    private val discoverClaimOfferUseCase: DiscoverClaimOfferUseCase,
    private val discoverUnclaimOfferUseCase: DiscoverUnclaimOfferUseCase,
    private val discoverCheckInOfferUseCase: DiscoverCheckInOfferUseCase,
    private val receiptUploadConfigUseCase: ReceiptUploadConfigUseCase,
    private val paymentIntentRepository: PaymentIntentRepository,
    private val pwgcDestinationUseCase: PWGCDestinationUseCase,
    private val configProvider: ConfigProvider,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val appsFlyerTracker: AppsFlyerTrackerV2,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val cancelPostClaimNotificationUseCase: CancelPostClaimNotificationUseCase
) : ViewModel() {

    /**
     * Job of the latest claim, check-in, receipt-upload or unclaim launch. Each of those four
     * cancels it before launching, so a newer action supersedes an older one instead of both
     * posting states. attemptAuthHoldCheckout launches outside it and is not cancelled this way.
     */
    private var offerRedemptionJob: Job? = null
    /**
     * Counts InProgress states since the last reset. getNextUserTriggeredTriesCount updates it on
     * every posted state, and transformUiStateBasedOnUserTriggeredTries compares it with
     * SOMETHING_WENT_WRONG_TRIES_LIMIT.
     */
    private var userTriggeredTriesCount = NO_TRIES
    /**
     * Last state handed to setUiState, stored as given before the retry transformation.
     */
    private var uiState: UiState = UiState.Idle

    /**
     * Mutable source kept private, and observers get the read-only LiveData below. Values are
     * posted from setUiState only.
     */
    private val _uiStateLiveEvent = SingleLiveEvent<UiState>()
    val uiStateLiveEvent: LiveData<UiState> = _uiStateLiveEvent

    /**
     * Claims the offer through DiscoverClaimOfferUseCase inside the caller's coroutine, so
     * cancelling offerRedemptionJob also stops it. Success asks the screen to refresh the offer
     * details. Failure posts a repeatable error, or a final one when shouldPresentFinalError is
     * true, as claimPatpOffer requests. Both outcomes send the claim analytics.
     */
    internal suspend fun claimIncrementalOffer(
        offerRedemptionState: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams,
        shouldPresentFinalError: Boolean = false
    ) {
        // Posting InProgress first increments the retry counter, so each call counts as one
        // attempt.
        setUiState(UiState.InProgress)
        // runCatching also catches CancellationException, so the failure branch rethrows it. A
        // superseded claim then ends quietly instead of posting an error or a failed-claim event.
        runCatching {
            // Starts the timed ClaimOffer event before the network call, so the measured duration
            // covers the use case.
            analyticsTracker.timeEvent("ClaimOffer")
            discoverClaimOfferUseCase(
                param = DiscoverClaimOfferUseCase.Param(
                    primaryOfferUuid = offerRedemptionState.offerUuid,
                    userAtLocation = offerRedemptionState.userAtLocation
                )
            )
            // The block's value is the offer uuid, which onSuccess uses to build the refresh
            // state.
            offerRedemptionState.offerUuid
        }.onSuccess { offerUuid ->
            setUiState(UiState.Success.RefreshOfferDetails(offerUuid))
            trackOfferClaimEvent(offerRedemptionState, true, claimEventAnalyticParams)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            Timber.d(throwable, "Error attempting to accept offer!")
            // A DomainException is used as is, and any other throwable is wrapped by
            // DomainException.unknown, so a reason is always available for the error state.
            val domainException = throwable as? DomainException ?: DomainException.unknown(throwable)
            // A final error sets the retry counter straight to the limit. A repeatable one keeps
            // the count and may still be promoted to final, for example on the third failure in a
            // row.
            if (shouldPresentFinalError) {
                setUiState(UiState.Error.SomethingWentWrongFinal(domainException.reason, R.string.discover_offer_redemption_claim_error))
            } else {
                setUiState(UiState.Error.SomethingWentWrongRepeatable(domainException.reason, R.string.discover_offer_redemption_claim_error))
            }
            trackOfferClaimEvent(offerRedemptionState, false, claimEventAnalyticParams)
        }
    }

    /**
     * Asks PWGCDestinationUseCase where a PatP offer should go. ClaimOnOfferDetails means the
     * claim happens here, so claimIncrementalOffer runs with a final error on failure. Any other
     * destination is posted for the screen to navigate to, carrying the redemption state and
     * analytics params so the next screen can continue. The navigation branch sends no claim event
     * here.
     */
    internal suspend fun claimPatpOffer(
        offerRedemptionState: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams,
        isInstantClaim: Boolean
    ) {
        // An instant claim shows Claiming, which resets the retry counter to zero. Otherwise
        // InProgress adds one try.
        setUiState(if (isInstantClaim) UiState.Claiming else UiState.InProgress)

        runCatching {
            pwgcDestinationUseCase.invoke(offerRedemptionState.toPayDetailsModel(), isInstantClaim)
        }.onSuccess {
            if (it is PWGCDestination.ClaimOnOfferDetails) {
                // claimIncrementalOffer posts InProgress again, so this path adds a second try to
                // the counter before its own result.
                claimIncrementalOffer(
                    offerRedemptionState,
                    claimEventAnalyticParams,
                    shouldPresentFinalError = true
                )
            } else {
                setUiState(
                    UiState.Success.NavigateToPwGCDestination(
                        offerRedemptionState.offerUuid,
                        it,
                        offerRedemptionState,
                        claimEventAnalyticParams
                    )
                )
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            Timber.d(throwable, "Error attempting to accept PwGC offer!")
            val reason = throwable as? DomainException ?: DomainException.unknown(throwable)
            // The PatP error event is sent only when the wrapped cause is an ApiClientException.
            // Other failures post the error state without it.
            trackPatpError(
                offerRedemptionState.offerUuid,
                reason.cause as? ApiClientException,
                PatpAnalyticsErrorReason.FAILED_ACCEPT_PATP_OFFER
            )
            setUiState(
                UiState.Error.SomethingWentWrongRepeatable(
                    reason.reason,
                    R.string.discover_offer_redemption_claim_error
                )
            )
        }
    }

    /**
     * Performs the same destination lookup as claimPatpOffer, but without launching a coroutine.
     * ClaimOnOfferDetails only refreshes the offer details instead of claiming. The claim event is
     * sent for every outcome, whether success or failure.
     */
    internal fun claimPwGCOffer(
        offerRedemptionState: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams,
        isInstantClaim: Boolean
    ) {
        setUiState(if (isInstantClaim) UiState.Claiming else UiState.InProgress)

        runCatching {
            pwgcDestinationUseCase.invoke(offerRedemptionState.toPayDetailsModel(), isInstantClaim)
        }.onSuccess {
            // claimStateChanged is passed as true explicitly, which matches its default.
            if (it is PWGCDestination.ClaimOnOfferDetails) {
                setUiState(UiState.Success.RefreshOfferDetails(offerRedemptionState.offerUuid, true))
            } else {
                setUiState(
                    UiState.Success.NavigateToPwGCDestination(
                        offerRedemptionState.offerUuid,
                        it,
                        offerRedemptionState,
                        claimEventAnalyticParams
                    )
                )
            }
            // Sent for both the refresh branch and the navigation branch.
            trackOfferClaimEvent(offerRedemptionState, true, claimEventAnalyticParams)
        }.onFailure { throwable ->
            Timber.d(throwable, "Error attempting to accept PwGC offer!")
            setUiState(
                UiState.Error.SomethingWentWrongRepeatable(
                    (throwable as? DomainException ?: DomainException.unknown(throwable)).reason,
                    R.string.discover_offer_redemption_claim_error
                )
            )
            trackOfferClaimEvent(offerRedemptionState, false, claimEventAnalyticParams)
        }
    }

    /**
     * Derives the counter from the state being posted. InProgress adds one, a repeatable error
     * keeps the count, and a final error jumps to the limit. Every other state resets it to
     * NO_TRIES, including Claiming, Idle, PaymentError and all successes. Example: fail, retry,
     * fail, retry, fail gives 1, 1, 2, 2, 3, and the third failure is posted as final.
     */
    private fun getNextUserTriggeredTriesCount(uiState: UiState) = when (uiState) {
        is UiState.InProgress -> userTriggeredTriesCount + 1
        is UiState.Error.SomethingWentWrongRepeatable -> userTriggeredTriesCount
        is UiState.Error.SomethingWentWrongFinal -> SOMETHING_WENT_WRONG_TRIES_LIMIT
        else -> NO_TRIES
    }

    /**
     * Routes a pay-with-gift-card checkout after posting InProgress, and branch order matters.
     * Missing pay details or a missing payment method give PaymentError, and these checks let
     * later branches treat both as non-null. An NCR-enabled model goes to the NCR explainer before
     * its type is checked, but only when analytics params exist, since the navigation state
     * requires them. Otherwise a PwGCDetailsModel opens amount entry and an
     * AuthHoldPwGCDetailsModel starts the auth-hold payment.
     */
    fun handlePwGCCheckout(
        offerRedemptionState: OfferRedemptionState,
        paymentMethod: DiscoverPaymentUIModel?,
        claimEventAnalyticParams: ClaimEventAnalyticParams? = null
    ) {
        setUiState(UiState.InProgress)
        val payDetailsModel = offerRedemptionState.toPayDetailsModel()
        when {
            payDetailsModel == null -> {
                setUiState(UiState.Error.PaymentError)
            }
            paymentMethod == null -> setUiState(UiState.Error.PaymentError)
            payDetailsModel.shouldShowNcr && claimEventAnalyticParams != null -> {
                // A missing site uuid is passed on as an empty string. The payment uuid comes from
                // the payment method, which is smart-cast to non-null here.
                val destination = PWGCDestination.NcrExplainerScreen(
                    model = payDetailsModel,
                    offerUuid = offerRedemptionState.offerUuid,
                    siteUuid = offerRedemptionState.siteUuid ?: "",
                    paymentUuid = paymentMethod.uuid
                )
                setUiState(
                    UiState.Success.NavigateToPwGCDestination(
                        offerRedemptionState.offerUuid,
                        destination,
                        offerRedemptionState,
                        claimEventAnalyticParams
                    )
                )
            }
            payDetailsModel is PwGCDetailsModel -> setUiState(
                UiState.Success.OpenEnterAmount(
                    payDetailsModel.offerUuid,
                    payDetailsModel,
                    paymentMethod
                )
            )
            // attemptAuthHoldCheckout posts its own result after the InProgress already shown.
            payDetailsModel is AuthHoldPwGCDetailsModel -> {
                attemptAuthHoldCheckout(payDetailsModel, paymentMethod)
            }
        }
    }

    /**
     * DomainException.valueOf builds the domain failure here, unlike the cast-or-unknown pattern
     * in the claim paths. Its reason feeds a repeatable error with the receipt-upload message.
     */
    private fun handleReceiptUploadConfigFailure(throwable: Throwable) {
        val domainFailure = DomainException.valueOf(throwable)
        Timber.d(domainFailure, "Failed to fetch ReceiptUploadConfig")
        setUiState(
            UiState.Error.SomethingWentWrongRepeatable(
                domainFailure.reason,
                R.string.discover_something_went_wrong_receipt_upload_subtitle
            )
        )
    }

    /**
     * Opens receipt upload with a fixed source name, which the receiving screen gets as
     * sourceCameFrom.
     */
    private fun handleReceiptUploadConfigSuccess(offerUuid: String, receiptUploadConfig: ReceiptUploadConfigModel) {
        setUiState(UiState.Success.OpenReceiptUpload(offerUuid, receiptUploadConfig, "OfferDetailsD2"))
    }

    /**
     * Single route for every state change: it stores the raw state, logs it, then posts the
     * retry-adjusted state. postValue hands the value to the main thread, so it can be called from
     * any thread. If several values are posted before that thread runs, LiveData delivers only the
     * last.
     */
    private fun setUiState(value: UiState) {
        uiState = value
        Timber.i("uiState - New UI State: $value")
        _uiStateLiveEvent.postValue(transformUiStateBasedOnUserTriggeredTries(value))
    }

    /**
     * Sends one claim outcome to three trackers. The global tracker gets the full parameter set,
     * while AppsFlyer and Firebase get a smaller shared set. Nothing is sent when the source
     * screen is unknown.
     */
    private fun trackOfferClaimEvent(
        offerRedemptionState: OfferRedemptionState,
        isSuccess: Boolean,
        claimEventAnalyticParams: ClaimEventAnalyticParams
    ) {
        // The early return also lets sourceScreen be used as non-null below.
        if (claimEventAnalyticParams.sourceScreen == null) return

        // Credit amounts and the site credit balance are sent as zero, the margin-banner state as
        // empty and the hour of last claim as 0. offersAvailable is true for a remaining count of
        // 2 and false for 0. It is null, along with offersRemaining, when the freemium model or
        // its count is absent. Receiptless is true only for ReceiptlessTransactFlowModel.
        analyticsTracker.trackClaimOffer(
            ClaimOfferEventAllParams(
                source = claimEventAnalyticParams.sourceScreen.analyticsSourceValue,
                isSuccess = isSuccess,
                offerType = offerRedemptionState.offerCategory,
                earningType = offerRedemptionState.earningType,
                numPinsClicked = claimEventAnalyticParams.numPinsClicked,
                offerUuid = offerRedemptionState.offerUuid,
                signPrice = offerRedemptionState.signPrice,
                cashbackOfferAmount = offerRedemptionState.cashbackOfferAmount,
                creditOfferAmount = BigDecimal.valueOf(0),
                netPrice = offerRedemptionState.netPrice,
                distanceToUser = offerRedemptionState.distanceToUserInMeters,
                rankInList = claimEventAnalyticParams.rankInList,
                userCreditBalanceAtSite = BigDecimal.valueOf(0),
                mapViewOfferParams = claimEventAnalyticParams.mapViewOfferParams ?: MapViewOfferParams(),
                marginBannerState = "",
                averageGasOfferMargin = claimEventAnalyticParams.averageGasOfferMargin?.toDouble() ?: 0.0,
                isSiteReceiptless = offerRedemptionState.transactFlow is TransactFlowModel.ReceiptlessTransactFlowModel,
                siteUuid = offerRedemptionState.siteUuid ?: "",
                offersAvailable = offerRedemptionState.freemiumUIModel?.offersRemainingCount?.let { it > 0 },
                offersRemaining = offerRedemptionState.freemiumUIModel?.offersRemainingCount,
                timeOfHourOfLastClaim = 0,
                isFromCarousel = claimEventAnalyticParams.isFromCarousel
            )
        )
        // Built once and passed to both AppsFlyer and Firebase, so both trackers see the same
        // values.
        val claimOfferAppsFlyerEventAllParams = ClaimOfferAppsFlyerEventAllParams(
            source = claimEventAnalyticParams.sourceScreen.analyticsSourceValue,
            isSuccess = isSuccess,
            earningType = offerRedemptionState.earningType,
            numPinsClicked = claimEventAnalyticParams.numPinsClicked,
            offerUuid = offerRedemptionState.offerUuid,
            signPrice = offerRedemptionState.signPrice,
            cashbackOfferAmount = offerRedemptionState.cashbackOfferAmount,
            creditOfferAmount = BigDecimal.valueOf(0),
            netPrice = offerRedemptionState.netPrice,
            distanceToUser = offerRedemptionState.distanceToUserInMeters,
            rankInList = claimEventAnalyticParams.rankInList,
            userCreditBalanceAtSite = BigDecimal.valueOf(0),
            offerType = offerRedemptionState.offerCategory
        )
        appsFlyerTracker.trackClaimOffer(
            claimOfferAppsFlyerEventAllParams
        )
        firebaseAnalyticsHelper.trackClaimOffer(
            isSuccess,
            offerRedemptionState.offerCategory,
            claimOfferAppsFlyerEventAllParams
        )
    }

    /**
     * Sends a PatP error event only when an ApiClientException is supplied, and does nothing when
     * it is null.
     */
    private fun trackPatpError(
        offerUuid: String,
        apiClientException: ApiClientException?,
        patpReason: PatpAnalyticsErrorReason
    ) {
        apiClientException?.let {
            patpAnalyticsTracker.track(
                PatpAnalyticEvent.PatpErrorEvent(
                    offerUuid = offerUuid,
                    apiException = it,
                    reason = patpReason
                )
            )
        }
    }

    /**
     * Payment analytics use the offer's basic common params, no transaction amount and a fixed
     * location. Only the success variant below carries a transaction id.
     */
    private fun trackPaymentFailed(payDetailsModel: PayDetailsModel, paymentMethod: DiscoverPaymentUIModel) {
        val monetizationEventParams = payDetailsModel.toBasicCommonOfferParams()
        analyticsTracker.trackPayPaymentFailed(
            commonOfferParams = monetizationEventParams,
            txnAmount = null,
            paymentCardLastFour = paymentMethod.lastFour,
            txnCardBrand = paymentMethod.cardBrandName,
            location = "pay_detail_offer_view"
        )
    }

    private fun trackPaymentSuccess(
        payDetailsModel: PayDetailsModel,
        transactionId: String,
        paymentMethod: DiscoverPaymentUIModel
    ) {
        val monetizationEventParams = payDetailsModel.toBasicCommonOfferParams()
        analyticsTracker.trackPayPaymentSuccess(
            commonOfferParams = monetizationEventParams,
            txnAmount = null,
            paymentCardLastFour = paymentMethod.lastFour,
            txnCardBrand = paymentMethod.cardBrandName,
            txnID = transactionId,
            location = "pay_detail_offer_view"
        )
    }

    /**
     * Updates the counter for the incoming state, then promotes a repeatable error to a final one
     * once the count reaches the limit, keeping its reason and message. The counter is computed
     * from the incoming state, so a promoted error keeps the count it already had rather than
     * being reset.
     */
    private fun transformUiStateBasedOnUserTriggeredTries(uiState: UiState): UiState {
        val nextTries = getNextUserTriggeredTriesCount(uiState)
        userTriggeredTriesCount = nextTries
        return if (uiState is UiState.Error.SomethingWentWrongRepeatable &&
            nextTries >= SOMETHING_WENT_WRONG_TRIES_LIMIT
        ) {
            UiState.Error.SomethingWentWrongFinal(uiState.reason, uiState.userMessageResId)
        } else {
            uiState
        }
    }

    /**
     * Posts an auth-hold payment for the offer at its site with the chosen method. A null or empty
     * site uuid fails at once with PaymentError and sends no request. On success the transaction
     * uuid is tracked and passed on to open the gift card, with NCR help off. Any failure is
     * logged, tracked and shown as PaymentError. The coroutine is not stored in
     * offerRedemptionJob.
     */
    fun attemptAuthHoldCheckout(payDetailsModel: PayDetailsModel, paymentMethod: DiscoverPaymentUIModel) {
        val siteUuid = payDetailsModel.siteUuid
        if (siteUuid.isNullOrEmpty()) {
            // If we do not know the site, we cannot process the payment
            Timber.i("Cannot process payment- siteUuid is null")
            setUiState(UiState.Error.PaymentError)
            return
        }
        viewModelScope.launch {
            runCatching {
                paymentIntentRepository.postUserAuthHoldPaymentRequest(
                    offerUuid = payDetailsModel.offerUuid,
                    siteUuid = siteUuid,
                    paymentMethodUuid = paymentMethod.uuid
                )
            }.onSuccess {
                trackPaymentSuccess(payDetailsModel, it.transactionUuid, paymentMethod)
                setUiState(UiState.Success.OpenYourGiftCard(payDetailsModel.offerUuid, payDetailsModel, it.transactionUuid, false))
            }.onFailure {
                Timber.e("Payment failed: $it")
                trackPaymentFailed(payDetailsModel, paymentMethod)
                setUiState(UiState.Error.PaymentError)
            }
        }
    }

    /**
     * Checks the offer in after cancelling any earlier redemption job. On success it cancels the
     * offer's post-claim notifications, opens the one-step moments screen and sends a check-in
     * event. Failure posts a repeatable check-in error.
     */
    fun checkInOffer(
        offerRedemptionState: OfferRedemptionState,
        offerDetails: OfferDetailsModel?,
        paymentUiModel: DiscoverPaymentUIModel?
    ) {
        offerRedemptionJob?.cancel()
        offerRedemptionJob = viewModelScope.launch {
            setUiState(UiState.InProgress)

            runCatching {
                discoverCheckInOfferUseCase(
                    param = DiscoverCheckInOfferUseCase.Param(primaryOfferUuid = offerRedemptionState.offerUuid)
                )
                offerRedemptionState.offerUuid
            }.onSuccess { offerUuid ->
                //fire UseCase to cancel notifications
                cancelPostClaimNotificationUseCase.invoke(offerUuid)

                setUiState(UiState.Success.OpenMomentsOneStep(offerUuid))

                // Distance defaults to 0.0 when the details, their location or the distance is
                // missing. Card digits stay null without a payment model, and the offers limit
                // stays null without details.
                val baseDistances: Map<String, Double> = mapOf(
                    "distanceToUser" to (offerDetails?.location?.distanceToUserInMeters?.toDouble() ?: 0.0)
                )

                // The geofence range comes from ConfigProvider, and siteUuid is sent empty.
                analyticsTracker.trackCheckIn(
                    CheckInEventParams(
                        cardFirst6Digits = paymentUiModel?.firstSix,
                        cardLast4Digits = paymentUiModel?.lastFour,
                        propMap = baseDistances,
                        siteUuid = "",
                        offersLimit = offerDetails?.offersRemaining,
                        geoFenceRange = configProvider.checkInGeoFenceRange,
                    )
                )
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                Timber.d(throwable, "Error attempting to checkin offer!")
                val domainFailure = DomainException.valueOf(throwable)
                setUiState(
                    UiState.Error.SomethingWentWrongRepeatable(
                        domainFailure.reason,
                        R.string.discover_offer_redemption_checkin_error
                    )
                )
            }
        }
    }

    /**
     * Cancels the previous redemption job and picks the claim path from the transact flow. isPatP
     * flows go through the destination lookup, while isPat and every other flow claim directly
     * with repeatable errors.
     */
    fun claimOffer(
        offerRedemptionState: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams,
        isInstantClaim: Boolean = false
    ) {
        offerRedemptionJob?.cancel()
        offerRedemptionJob = viewModelScope.launch {
            when {
                offerRedemptionState.transactFlow.isPatP() -> claimPatpOffer(
                    offerRedemptionState,
                    claimEventAnalyticParams,
                    isInstantClaim
                )
                offerRedemptionState.transactFlow.isPat() -> claimIncrementalOffer(
                    offerRedemptionState,
                    claimEventAnalyticParams
                )
                else -> claimIncrementalOffer(
                    offerRedemptionState,
                    claimEventAnalyticParams
                )
            }
        }
    }

    /**
     * Fetches the receipt-upload config for the offer after cancelling any earlier redemption job.
     * Success opens receipt upload, and failure posts a repeatable error.
     */
    fun receiptUpload(offerRedemptionState: OfferRedemptionState) {
        offerRedemptionJob?.cancel()
        offerRedemptionJob = viewModelScope.launch {
            setUiState(UiState.InProgress)
            runCatching {
                receiptUploadConfigUseCase(offerRedemptionState.offerUuid)
            }.onSuccess { receiptUploadConfigModel ->
                handleReceiptUploadConfigSuccess(offerRedemptionState.offerUuid, receiptUploadConfigModel)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                handleReceiptUploadConfigFailure(throwable)
            }
        }
    }

    /**
     * Synchronously redraws the redemption area in its already-requested form. The name,
     * discounts, text and claim-status action, reason and dialog are copied, while the CTA label
     * is emptied and claiming and unclaiming are switched off. No request is sent from here, and
     * posting a Success also resets the retry counter.
     */
    fun requestOffer(offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel) {
        val redrawModel = DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftAlreadyRequestedMoreRedemptionUIModel(
            redemptionState = offerRedemptionUIModel.redemptionState,
            offerUuid = offerRedemptionUIModel.redemptionState.offerUuid,
            discounts = offerRedemptionUIModel.discounts,
            name = offerRedemptionUIModel.name,
            textAboveCta = offerRedemptionUIModel.textAboveCta,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = "",
                isClaimable = false,
                isUnClaimable = false,
                claimStatusAction = offerRedemptionUIModel.claimStatus.claimStatusAction,
                claimStatusReason = offerRedemptionUIModel.claimStatus.claimStatusReason,
                dialog = offerRedemptionUIModel.claimStatus.dialog
            )
        )

        setUiState(UiState.Success.RedrawRedemptionUI(offerRedemptionUIModel.redemptionState.offerUuid, redrawModel))
    }

    /**
     * Sends the pay claim CTA click only for PayTransactModel flows. Other flows return before
     * anything is built.
     */
    fun trackPayClaimOfferCtaClick(
        offerRedemptionState: OfferRedemptionState,
        sourceCameFrom: String,
        ctaLabel: String
    ) {
        if (offerRedemptionState.transactFlow !is TransactFlowModel.PayTransactModel) return

        // May be null, in which case the offer percentage is sent as null.
        val payDetailsModel = offerRedemptionState.toPayDetailsModel()
        analyticsTracker.trackPayClaimOfferCtaClick(
            payClaimOfferParams = PayClaimOfferParams(
                offerUuid = offerRedemptionState.offerUuid,
                siteUuid = offerRedemptionState.siteUuid,
                siteName = offerRedemptionState.offerTitle,
                offerPercentage = payDetailsModel?.offerPercentage,
                detailOfferViewSource = sourceCameFrom,
                source = "DetailOfferView",
                ctaText = ctaLabel,
                payType = offerRedemptionState.transactFlow.analyticsName
            )
        )
    }

    /**
     * Unclaims the offer after cancelling any earlier redemption job. Success cancels its
     * post-claim notifications and closes offer details, and failure posts a repeatable unclaim
     * error.
     */
    fun unclaimOffer(offer: OfferRedemptionState) {
        offerRedemptionJob?.cancel()
        offerRedemptionJob = viewModelScope.launch {
            setUiState(UiState.InProgress)
            runCatching {
                discoverUnclaimOfferUseCase(
                    param = DiscoverUnclaimOfferUseCase.Param(primaryOfferUuid = offer.offerUuid)
                )
                offer.offerUuid
            }.onSuccess { offerUuid ->
                //fire UseCase to cancel notifications
                cancelPostClaimNotificationUseCase.invoke(offerUuid)

                setUiState(UiState.Success.CloseOfferDetails(offerUuid))
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                Timber.d(throwable, "Error attempting to decline offer!")
                val domainFailure = throwable as? DomainException ?: DomainException.unknown(throwable)
                // Only the auth-hold PatP flow reports the failure as a PatP error, and only when
                // the cause is an ApiClientException.
                if (offer.transactFlow is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel) {
                    trackPatpError(
                        offer.offerUuid,
                        domainFailure.cause as? ApiClientException,
                        PatpAnalyticsErrorReason.FAILED_UNCLAIMED
                    )
                }
                setUiState(
                    UiState.Error.SomethingWentWrongRepeatable(
                        domainFailure.reason,
                        R.string.discover_offer_redemption_unclaim_error
                    )
                )
            }
        }
    }

    /**
     * States posted to the screen. Claiming and InProgress are loading states and Idle is the
     * starting value. Success variants all carry the offer uuid and say where to go next, and
     * Error variants carry what to show.
     */
    sealed class UiState {

        object Claiming : UiState()

        object InProgress : UiState()

        object Idle : UiState()

        /**
         * offerUuid is open so each data subclass can override it as its own constructor property.
         */
        sealed class Success(open val offerUuid: String) : UiState() {

            data class NavigateToPwGCDestination(
                override val offerUuid: String,
                val destination: PWGCDestination,
                val offerRedemptionState: OfferRedemptionState,
                val claimAnalyticsParam: ClaimEventAnalyticParams
            ) : Success(offerUuid)

            data class CloseOfferDetails(override val offerUuid: String) : Success(offerUuid)

            data class RefreshOfferDetails(override val offerUuid: String, val claimStateChanged: Boolean = true) : Success(offerUuid)

            /**
             * pwGCDetailsModel is typed as the general PayDetailsModel so auth-hold checkouts can
             * use this state too.
             */
            data class OpenYourGiftCard(override val offerUuid: String, val pwGCDetailsModel: PayDetailsModel, val transactionId: String, val shouldShowNcrHelp: Boolean) : Success(offerUuid)

            data class OpenEnterAmount(override val offerUuid: String, val pwGCDetailsModel: PwGCDetailsModel, val paymentMethod: DiscoverPaymentUIModel) : Success(offerUuid)

            data class OpenReceiptUpload(
                override val offerUuid: String,
                val receiptUploadConfig: ReceiptUploadConfigModel,
                val sourceCameFrom: String
            ) : Success(offerUuid)

            data class OpenMomentsOneStep(override val offerUuid: String) : Success(offerUuid)

            data class RedrawRedemptionUI(override val offerUuid: String, val offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel) : Success(offerUuid)
        }

        sealed class Error : UiState() {
            data object PaymentError : Error()

            /**
             * Repeatable lets the user try again, but setUiState turns it into Final once the
             * retry counter reaches the limit. The message is a string resource id.
             */
            data class SomethingWentWrongRepeatable(val reason: DomainException.Reason?, @StringRes val userMessageResId: Int) : Error()

            data class SomethingWentWrongFinal(val reason: DomainException.Reason?, @StringRes val userMessageResId: Int) : Error()
        }
    }

    /**
     * NO_TRIES is the reset value, and at three tries a repeatable error is posted as final.
     */
    companion object {
        private const val NO_TRIES = 0
        private const val SOMETHING_WENT_WRONG_TRIES_LIMIT = 3
    }
}
