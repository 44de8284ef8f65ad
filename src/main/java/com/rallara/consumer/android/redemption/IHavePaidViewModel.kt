/*
 * Drives the I-have-paid redemption screen. It keeps screen state in a private mutable UI-state
 * object exposed read-only, and publishes progress, check-in results, card navigation requests and
 * payment methods through LiveData. A coroutine started in init and restarted by updateOffer
 * recalculates the offer's remaining purchase time every second until the purchase window elapses
 * or the view model is cleared. onIvePaidClicked runs a retried check-in for the accepted offer
 * group on the IO scheduler and reports the outcome as an Optional CheckinResult.
 */
package com.rallara.consumer.android.redemption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.analytic.utils.CheckInTracker
import com.rallara.consumer.android.checkin.CheckinResult
import com.rallara.consumer.android.data.source.checkin.CheckinRepository
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.realm.RealmHelper
import com.rallara.consumer.android.wallet.domain.model.CardModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.utils.toRetrySingle
import io.reactivex.Scheduler
import io.reactivex.internal.observers.ConsumerSingleObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class IHavePaidViewModel(
    private val appMonitor: AppMonitor,
    private val checkinRepository: CheckinRepository,
    private val realmHelper: RealmHelper,
    private val checkInTracker: CheckInTracker,
    private val oneStepRedemptionPrefs: OneStepRedemptionPrefs,
    private val offerHandler: OfferHandler,
    private val ioScheduler: Scheduler,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModel() {

    /**
     * Only this view model writes the state; the screen sees it through the read-only interface
     * below.
     */
    private val _uiState = MutableIHavePaidUIState()
    val uiState: IHavePaidUIState = _uiState

    private val compositeDisposable = CompositeDisposable()

    private val _progressLiveData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> = _progressLiveData

    private val _resultLiveData = LiveEvent<Optional<CheckinResult>>()
    val resultLiveData: LiveData<Optional<CheckinResult>> = _resultLiveData

    private val _selectCardLiveData = LiveEvent<Unit>()
    val selectCardLiveData: LiveData<Unit> = _selectCardLiveData

    private val _addCardLiveData = LiveEvent<Unit>()
    val addCardLiveData: LiveData<Unit> = _addCardLiveData

    private val _paymentMethodsLiveData = LiveEvent<List<PaymentMethodModel>>()
    val paymentMethodsLiveData: LiveData<List<PaymentMethodModel>> =
        _paymentMethodsLiveData

    /**
     * At most one countdown job exists at a time, because every start cancels the previous job
     * first.
     */
    private var validatePurchaseCountDownJob: Job? = null

    init {
        // The countdown starts before any offer is set. validatePurchase does nothing while offer
        // is null, so the loop only ticks until updateOffer restarts it.
        startValidatePurchaseCountDown()
        _uiState.showOneStepRedemptionGuidance = oneStepRedemptionPrefs.isOneStepGuidanceNeeded()
    }

    fun onAddCardClicked() {
        _addCardLiveData.call()
    }

    override fun onCleared() {
        stopValidatePurchaseCountDown()
        super.onCleared()
    }

    fun onIvePaidClicked(card: CardModel, offer: Offer) {
        // The group list is read from the default Realm instance on the calling thread, before the
        // network check, so it is built even when offline.
        val offerUuidGroupList = offerHandler.getOfferUuidGroupListByOfferUuid(
            OfferLocalState.ACCEPTED,
            realmHelper.defaultInstance,
            offer.uuid
        )

        if (appMonitor.isNetworkAvailable()) {
            _progressLiveData.postValue(true)
            // No observeOn is applied, so the callbacks may run off the main thread; they
            // therefore publish with postValue.
            val checkInSingle = toRetrySingle {
                checkinRepository.checkin(card, offerUuidGroupList, null)
            }.subscribeOn(ioScheduler)
            val observer = ConsumerSingleObserver<Unit>(
                {
                    Timber.d("One step check in finished with credit card = %s", card)
                    checkInTracker.trackCheckInSuccess(offer.uuid, card.firstSix, card.lastFour)
                    _progressLiveData.postValue(false)
                    _resultLiveData.postValue(Optional.of(CheckinResult(card, offer.uuid, true)))
                    // The guidance display count grows only after a successful check-in.
                    oneStepRedemptionPrefs.incrementGuidanceDisplayCount()
                },
                { error ->
                    Timber.d(error, "one step check in error")
                    CrashlyticsHelper.logException(error)
                    checkInTracker.trackCheckInError()
                    _progressLiveData.postValue(false)
                    _resultLiveData.postValue(
                        Optional.of(CheckinResult(card, offer.uuid, false, Optional.of(error)))
                    )
                }
            )
            checkInSingle.subscribe(observer)
            // The observer is itself the Disposable for this subscription, so it is stored with
            // the others.
            compositeDisposable.add(observer)
        } else {
            // When offline, no progress is shown and a failed result with no attached error is
            // posted at once.
            _resultLiveData.postValue(Optional.of(CheckinResult(card, offer.uuid, false)))
        }
    }

    private fun startValidatePurchaseCountDown() {
        stopValidatePurchaseCountDown()
        // Refreshes the remaining purchase time once a second
        validatePurchaseCountDownJob = viewModelScope.launch {
            while (isActive) {
                // The update runs before the first delay, so the time left refreshes immediately
                // on start.
                validatePurchase()
                delay(1000L)
            }
        }
    }

    private fun stopValidatePurchaseCountDown() {
        validatePurchaseCountDownJob?.cancel(null)
        validatePurchaseCountDownJob = null
    }

    private fun validatePurchase() {
        // Nothing is updated while the offer is null or isValid() is false, but the loop keeps
        // running.
        uiState.offer?.let { offer ->
            if (offer.isValid()) {
                // Elapsed milliseconds are compared with the duration treated as seconds. For
                // example, a duration of 3600 with 1,200,000 ms elapsed gives 1,200,000 <
                // 3,600,000, so the time left refreshes. From 3,600,000 ms on, the countdown stops
                // and the last values remain.
                if (Utils.calcTimePastAfterAcceptedInMillis(offer)
                    < offer.durationToCompletePurchase * 1000
                ) {
                    val timeLeft = Utils
                        .calcTimeToValidateInSeconds(offer, offer.durationToCompletePurchase)
                    val remainingTimeHrsMinsParsed = Utils
                        .parseAcceptedDurationToCompletePurchase(timeLeft)
                    _uiState.pairTimeLeftHrsMinsStr = remainingTimeHrsMinsParsed
                    _uiState.timeLeft = timeLeft
                } else {
                    // This cancels the running job from inside itself; the loop then ends at the
                    // next delay.
                    stopValidatePurchaseCountDown()
                }
            }
        }
    }

    fun updateOffer(offer: Offer?) {
        _uiState.offer = offer
        // Restarting makes the new offer's time left appear at once instead of on the old job's
        // next tick.
        startValidatePurchaseCountDown()
    }

    fun selectPaymentCard() {
        _selectCardLiveData.call()
    }

    fun retrievePaymentMethods() {
        viewModelScope.launch {
            runCatching {
                walletGetPaymentMethodsUseCase(
                    WalletGetPaymentMethodsUseCase.Param(true)
                )
            }.onSuccess {
                // Nothing is posted on failure, so observers of paymentMethodsLiveData receive no
                // event when loading fails.
                _paymentMethodsLiveData.postValue(it)
            }.onFailure {
                _progressLiveData.postValue(false)
                Timber.e(it)
            }
        }
    }

    fun updatePaymentMethod(cardModel: CardModel?) {
        // Only stores the card; no other state is recalculated.
        _uiState.cardModel = cardModel
    }
}
