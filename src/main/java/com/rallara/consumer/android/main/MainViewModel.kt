/*
 * Main-screen view model that turns deep links, notification intents and broadcasts into LiveData
 * events for the screen, and runs the Realm and network work behind them. Rx chains run on the io
 * scheduler, switch progressLiveData on and off around their work, and are collected in
 * compositeDisposable, which onCleared disposes; coroutine work runs in viewModelScope. Site
 * handling either navigates straight to the map flow, or looks up a stored offer, falls back to
 * generating offers on the server, and then emits a Navigator action through navigationLiveData.
 * Cash-out verification, co-brand token claiming and promo code redemption each report through
 * their own LiveData, and the init block starts the email verification observers as soon as the
 * object is built.
 */
package com.rallara.consumer.android.main

import com.rallara.consumer.android.decision.helper.DecisionIdGenerator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.common.base.Optional
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCase
import com.rallara.consumer.android.account.email.verification.domain.RefreshUserEmailVerificationStateUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.OnboardingEventParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.aws.EmptyApiResponseException
import com.rallara.consumer.android.aws.ModelUpdater
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.cobrand.domain.model.CoBrandDeeplinkTokenAppliedResult
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository
import com.rallara.consumer.android.data.source.deeplink.claim.token.remote.DeeplinkClaimTokenApiClient
import com.rallara.consumer.android.decision.helper.RewriteDecisionHelper
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.Consumer
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.realm.RealmHelper
import com.rallara.consumer.android.utils.retrySingle
import com.rallara.consumer.android.utils.toCompletable
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.consumer.android.utils.toSingle
import com.rallara.mobile_ui_client.model.CashOutDestinationVerifyRequest
import com.rallara.mobile_ui_client.model.GetOffersForSitesRequest
import com.rallara.mobile_ui_client.model.UserOffersResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.io.use
import com.rallara.consumer.android.utils.ValueSupplier
import timber.log.Timber
import androidx.core.util.Pair

/**
 * Some collaborators are injected directly and the rest are pulled from appDependencyProvider;
 * analyticTracker serves only the promo code flow, while every other tracking call goes through
 * analyticsTracker from the provider.
 */
class MainViewModel(
    private val observeEmailVerificationStateUseCase: ObserveEmailVerificationStateUseCase,
    private val refreshVerificationStateUseCase: RefreshUserEmailVerificationStateUseCase,
    private val observeEmailVerificationTreatmentUseCase: ObserveEmailVerificationTreatmentUseCase,
    private val claimPromoCodeUseCase: ClaimPromoCodeUseCase,
    private val analyticTracker: GlobalAnalyticTracker,
    appDependencyProvider: AppDependencyProvider,
    private val realmHelper: RealmHelper
) : ViewModel() {

    companion object {
        /**
         * Passed as the first argument to DecisionIdGenerator.generate in
         * fetchIfShouldLoadRewriteAppNextTime.
         */
        const val SEGMENT_ANALYTICS_TAG = "stuffing-decision-helper-activity-legacy"
    }

    /**
     * User lookups open their own Realm with this configuration, while offer lookups go through
     * getRealmInstance instead.
     */
    private val configs: RealmConfiguration = appDependencyProvider.realmHelper.configs
    private val cashOutDataSource: CashOutRepository = appDependencyProvider.cashOutDataSource
    private val apiSupplier: MobileUIClientSupplier = appDependencyProvider.mobileUIClientSupplier
    private val userUuidSupplier: ValueSupplier<String> = appDependencyProvider.userUuidSupplier
    private val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker
    /**
     * Last location-services state seen by onModeChangedActionBroadcastReceived; it is null until
     * the first broadcast, so the first broadcast always counts as a change.
     */
    private var lastNotifiedAreLocationServicesEnabledValue: Boolean? = null
    private val cashOutUtils: CashOutUtils = appDependencyProvider.cashOutUtils
    private val deeplinkClaimTokenApiClient: DeeplinkClaimTokenApiClient =
        appDependencyProvider.deeplinkClaimTokenApiClient
    private val appMonitor: AppMonitor = appDependencyProvider.appMonitor
    private val configProvider: ConfigProvider = appDependencyProvider.configProvider

    /**
     * Starts false; the Rx chains set it true on subscribe and back to false on success, on error
     * and on disposal.
     */
    private val progressLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val handleReminderIntent: LiveEvent<HandledIntentResult> = LiveEvent()

    private val _coBrandTokenApplied = LiveEvent<CoBrandDeeplinkTokenAppliedResult>()
    val coBrandTokenApplied: LiveData<CoBrandDeeplinkTokenAppliedResult> = _coBrandTokenApplied

    private val _promoCodeApplied = MutableLiveData<Pair<String, String?>>()
    val promoCodeApplied: LiveData<Pair<String, String?>> = _promoCodeApplied

    private val _locationAccessAvailabilityChange = LiveEvent<Boolean>()
    val locationAccessAvailabilityChange: LiveData<Boolean> = _locationAccessAvailabilityChange

    /**
     * Carries a deferred action that the observer runs against its own Navigator; it is written
     * with setValue, so every write must happen on the main thread.
     */
    private val navigationLiveData: LiveEvent<Optional<Consumer<Navigator>>> = LiveEvent()
    private val showCashOutSummary: LiveEvent<VerifyCashOutDestinationResult> = LiveEvent()

    /**
     * Both email verification values are fed only by the flows collected from init.
     */
    private val _emailVerificationState = MutableLiveData<Boolean>()
    private val _emailVerificationTreatment = MutableLiveData<EmailVerificationTreatment>()

    val emailVerificationState: LiveData<Boolean>
        get() = _emailVerificationState

    val emailVerificationTreatment: LiveData<EmailVerificationTreatment>
        get() = _emailVerificationTreatment

    var onboardingEventParams: OnboardingEventParams? = null

    /**
     * Starts both collectors during construction, so the email verification LiveData can fill
     * before any observer attaches.
     */
    init {
        observeEmailVerificationState()
        observeEmailVerificationTreatment()
    }

    /**
     * Each read opens a Realm and queries it on the calling thread, so reading this property
     * blocks that thread.
     */
    val user: User?
        get() = getUser(userUuidSupplier, configs)

    fun getEmail(
        userUuidSupplier: ValueSupplier<String>, configs: RealmConfiguration
    ): Single<Optional<String>> {
        // A missing user, or a user whose email is null or empty (TextUtils.isEmpty covers both),
        // becomes an absent Optional.
        return getUserSingle(userUuidSupplier, configs).map { userOptional: Optional<User> ->
            Optional.fromNullable(
                if (userOptional.isPresent && !TextUtils.isEmpty(userOptional.get().email)) {
                    userOptional.get().email
                } else {
                    null
                }
            )
        }
    }

    fun getUserSingle(
        userUuidSupplier: ValueSupplier<String>, configs: RealmConfiguration
    ): Single<Optional<User>> {
        // The result is wrapped in Optional because an RxJava Single cannot emit null, so a
        // missing user arrives as an absent value rather than as an error.
        return toSingle {
            Optional.fromNullable(
                getUser(
                    userUuidSupplier, configs
                )
            )
        }
    }

    private fun getUser(userUuidSupplier: ValueSupplier<String>, configs: RealmConfiguration): User? {
        // use closes the Realm even though the return happens inside the block; copyFromRealm
        // detaches the result, so it can still be read after the close.
        Realm.getInstance(configs).use { realm ->
            val query = realm.where(User::class.java)
            query.equalTo("uuid", userUuidSupplier.get())
            return query.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    fun navigationLiveData(): LiveEvent<Optional<Consumer<Navigator>>> {
        return navigationLiveData
    }

    fun progressLiveData(): MutableLiveData<Boolean> {
        return progressLiveData
    }

    fun showCashOutSummary(): LiveData<VerifyCashOutDestinationResult> {
        return showCashOutSummary
    }

    val reminderHandledIntentResult: LiveData<HandledIntentResult>
        get() = handleReminderIntent

    /**
     * Runs two independent chains: one only records analytics for the link click, and the other
     * performs the verification and emits the next screen's parameters through showCashOutSummary.
     */
    fun verifyCashOutDestination(
        cashOutDestinationUuid: String, cashOutDestinationVerificationToken: String
    ) {
        // The request body carries only the verification token; the destination uuid travels in
        // the path.
        val cashOutDestinationVerifyRequest = CashOutDestinationVerifyRequest()
        cashOutDestinationVerifyRequest.token = cashOutDestinationVerificationToken

        val email = getEmail(userUuidSupplier, configs)
        val cashOutDestination = toSingle {
            Optional.fromNullable(
                cashOutDataSource.toLocal()
                    .getCashOutDestinationBy(cashOutDestinationUuid)
            )
        }
        // Only tracks the click on the verification link; the result is ignored
        val verificationQuery = Single.zip(
            email,
            cashOutDestination,
            BiFunction { email1: Optional<String>, cashOutDestination1: Optional<CashOutDestination> ->
                analyticsTracker.trackCashOutVerificationEmailLinkClicked(
                    email1.orNull(),
                    cashOutDestination1.orNull()
                )
                ValueLessSignal.IGNORE_ME
            }
        )
        // The empty BiConsumer discards both the value and any error, so a failed lookup here
        // never reaches the user.
        val verificationQueryDisposable = verificationQuery
            .subscribeOn(Schedulers.io())
            .subscribe { _, _ -> }
        compositeDisposable.add(verificationQueryDisposable)

        // The PUT must complete before toSingle reloads the destination, so the reloaded copy
        // reflects the state after verification; note that this reload reads cashOutDataSource
        // directly, not toLocal() as the analytics lookup does.
        val verifyCashOutDestination = toCompletable {
            apiSupplier.get().userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyPut(
                userUuidSupplier.get(), cashOutDestinationUuid, cashOutDestinationVerifyRequest
            )
        }
            .toSingle { cashOutDataSource.getCashOutDestinationBy(cashOutDestinationUuid) }
            .map<VerifyCashOutDestinationResult> { verifiedDestination ->
                val amount: BigDecimal = App.getPrefsManager().userBalance.amount
                val params: ChooseCashOutAmountParams =
                    cashOutUtils.createChooseCashAmountViewStateSummaryParams(verifiedDestination, amount, true)
                VerifyCashOutDestinationResult.ChooseCashAmountResult(params)
            }
            .doOnSubscribe { progressLiveData.postValue(true) }
            .doOnDispose { progressLiveData.postValue(false) }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function<Throwable, SingleSource<out VerifyCashOutDestinationResult>> { throwable: Throwable ->
                if (throwable is ApiClientException) {
                    Single.just(VerifyCashOutDestinationResult.ApiExceptionSummaryResult(throwable))
                } else {
                    Single.error<VerifyCashOutDestinationResult>(throwable)
                }
            })
        val request = verifyCashOutDestination.toRetrySingle()
        val disposable = request.subscribe(
            { result: VerifyCashOutDestinationResult ->
                progressLiveData.postValue(false)
                showCashOutSummary.postValue(result)
            },
            { throwable: Throwable ->
                progressLiveData.postValue(false)
                Timber.e(throwable)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * With the map v2 flag on, it navigates immediately to offer details keyed by the site uuid
     * and does no lookup; otherwise it finds or generates an offer first and navigates from the
     * result.
     */
    fun handleSiteUuid(sourceCameFrom: String, siteUuid: String) {
        Timber.d("Generating offers for sites started")
        if (configProvider.isMapV2UserExperienceEnabled) {
            // This setValue runs on the caller's thread, so handleSiteUuid has to be called from
            // the main thread.
            navigationLiveData.setValue(
                Optional.of(
                    Consumer<Navigator> { navigator: Navigator ->
                        navigator.showRootFragment(
                            NavigatorMapData(
                                directionOnStart = NavigatorMapDataDirection.DiscoverOfferDetails(
                                    siteUuid,
                                    OfferDescriptorType.SITE_UUID,
                                    sourceCameFrom
                                )
                            )
                        )
                    }
                )
            )
        } else {

            val getAcceptedOfferForSite =
                getLocalAcceptedOrCreatedOfferForSite(siteUuid)

            // subscribeOn keeps the Realm lookup and the network call off the main thread, and
            // observeOn brings the result back so the setValue calls inside
            // processOfferForSiteResult are legal; the BiConsumer gets either a value or a
            // throwable.
            val disposable = getAcceptedOfferForSite
                .flatMap { offerUuidOptional: Optional<String> ->
                    flatMapToGenerateOffers(siteUuid, offerUuidOptional)
                }
                .doOnSubscribe { progressLiveData.postValue(true) }
                .subscribeOn(Schedulers.io())
                .doOnDispose { progressLiveData.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { offerUuidOptional: Optional<String>?, throwable: Throwable? ->
                    progressLiveData.setValue(false)
                    processOfferForSiteResult(
                        sourceCameFrom, siteUuid, offerUuidOptional, throwable
                    )
                }
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Accepted offers are sorted with wasExplicitlyClaimed descending, so an explicitly claimed
     * one comes first, and only that kind is returned; otherwise any CREATED offer is used.
     * Example: one accepted but unclaimed offer A plus a created offer B gives B, while A alone
     * gives absent, which later triggers generation.
     */
    private fun getLocalAcceptedOrCreatedOfferForSite(siteUuid: String): Single<Optional<String>> {
        return toSingle {
            // Only the uuid string leaves the block, so nothing managed by Realm is read after use
            // closes the instance.
            getRealmInstance().use { localInstance ->

                //First try to search for accepted offer
                val acceptedOfferQuery = localInstance.where(Offer::class.java)
                acceptedOfferQuery.equalTo("userUuid", userUuidSupplier.get())
                acceptedOfferQuery.equalTo("siteUuid", siteUuid)
                acceptedOfferQuery.equalTo("state.status", "ACCEPTED")
                acceptedOfferQuery.sort(
                    "state.wasExplicitlyClaimed", Sort.DESCENDING
                )
                val offer = acceptedOfferQuery.findFirst()
                val state = offer?.state

                if (offer != null && state?.isWasExplicitlyClaimed == true) {
                    Optional.of(offer.uuid)
                } else {
                    //If there is no explicitly claimed accepted offer for site try to search for created one
                    val createdOfferQuery = localInstance.where(Offer::class.java)
                    createdOfferQuery.equalTo("userUuid", userUuidSupplier.get())
                    createdOfferQuery.equalTo("siteUuid", siteUuid)
                    createdOfferQuery.equalTo("state.status", "CREATED")
                    val offerOptional = createdOfferQuery.findFirst()

                    if (offerOptional != null) Optional.of(offerOptional.uuid)
                    else Optional.absent()
                }
            }
        }
    }

    /**
     * A uuid found locally passes through with no network call; only an absent value leads to the
     * refresh POST for this single site.
     */
    private fun flatMapToGenerateOffers(siteUuid: String, it: Optional<String>): Single<Optional<String>> {
        return if (it.isPresent) {
            Single.just(it)
        } else {
            val getOffersForSitesRequestSupplier = getOffersForSitesRequestSupplier(siteUuid)
            getGenerateOffersForSiteSingle(getOffersForSitesRequestSupplier)
                .map { userOffersResponseOptional: Optional<UserOffersResponse> ->
                    mapGeneratedOffersToSpecificOffer(getRealmInstance(), userOffersResponseOptional.orNull())
                }
        }
    }

    /**
     * Closes the Realm it is given, so callers must pass a fresh instance. The response is stored
     * through ModelUpdater, and the uuid of the first returned offer is read before the close; a
     * null or empty list gives absent, which processOfferForSiteResult treats as a failure.
     */
    private fun mapGeneratedOffersToSpecificOffer(
        realmInstance: Realm,
        userOffersResponse: UserOffersResponse?
    ): Optional<String> {
        realmInstance.use {
            val list: List<Offer>? =
                ModelUpdater.parseAndStoreGeneratedOffersResponse(realmInstance, userOffersResponse)
            return if (list != null && list.isNotEmpty()) {
                Optional.of(list[0].uuid)
            } else {
                Optional.absent()
            }
        }
    }

    private fun generateOffersRequest(
        apiSupplier: MobileUIClientSupplier,
        userUuidSupplier: ValueSupplier<String>,
        requestSupplier: ValueSupplier<GetOffersForSitesRequest>
    ): Optional<UserOffersResponse> {
        // A null response body becomes an absent Optional, so the Single still emits a value
        // instead of failing on null.
        return Optional.fromNullable(
            apiSupplier.get().userUserIdOffersRefreshSitesPost(
                userUuidSupplier.get(), requestSupplier.get()
            )
        )
    }

    /**
     * Asks for offers for just this one site and disables auto-accept, so generated offers are not
     * accepted by this call.
     */
    private fun getGetOffersForSitesRequest(siteUuid: String): GetOffersForSitesRequest {
        val getOffersForSitesRequest = GetOffersForSitesRequest()
        getOffersForSitesRequest.siteUuids = listOf(siteUuid)
        getOffersForSitesRequest.autoAcceptOffers = false
        return getOffersForSitesRequest
    }

    private fun getOffersForSitesRequestSupplier(siteUuid: String): ValueSupplier<GetOffersForSitesRequest> {
        // Each get() builds a new request object rather than reusing one.
        return ValueSupplier { getGetOffersForSitesRequest(siteUuid) }
    }

    private fun getGenerateOffersForSiteSingle(requestSupplier: ValueSupplier<GetOffersForSitesRequest>): Single<Optional<UserOffersResponse>> {
        return toRetrySingle {
            generateOffersRequest(
                apiSupplier, userUuidSupplier, requestSupplier
            )
        }
    }

    /**
     * Exactly one navigation value is always emitted. A present uuid opens offer details; a
     * throwable is logged (EmptyApiResponseException gets its own message), reported to
     * Crashlytics and routed to the failure navigation; an absent uuid with no error is only
     * logged and also takes the failure navigation.
     */
    private fun processOfferForSiteResult(
        sourceCameFrom: String,
        siteUuid: String,
        offerUuidOptional: Optional<String>?,
        throwable: Throwable?
    ) {
        val navigation: Optional<Consumer<Navigator>>

        if (throwable == null && (offerUuidOptional != null) && offerUuidOptional.isPresent) {
            val offerUuid = offerUuidOptional.get()
            Timber.d("Generate offer for siteUuid=%s was successful", siteUuid)

            navigation = Optional.of(
                getGenerateOffersNavigation(
                    sourceCameFrom, siteUuid, offerUuid
                )
            )
        } else if (throwable != null) {
            val message: String = if (throwable is EmptyApiResponseException) {
                "Failed to generate offers for sites"
            } else {
                "Generate offer for siteUuid=$siteUuid was unsuccessful"
            }
            Timber.e(throwable, message)
            CrashlyticsHelper.logException(throwable)

            navigation = Optional.of(getGenerateOffersNavigation(siteUuid))
        } else {
            Timber.e("Generate offer for siteUuid=$siteUuid was unsuccessful")
            navigation = Optional.of(getGenerateOffersNavigation(siteUuid))
        }
        navigationLiveData.setValue(navigation)
    }

    /**
     * The analytics event fires when the observer runs the consumer, not when the value is posted;
     * the offer opens as legacy details marked as opened from a notification.
     */
    private fun getGenerateOffersNavigation(
        sourceCameFrom: String,
        siteUuid: String,
        offerUuid: String
    ): Consumer<Navigator> {
        return Consumer { navigator: Navigator ->

            analyticsTracker.trackGeoNotificationOpened(true, siteUuid, offerUuid, null)
            Timber.d("Generate offer for siteUuid=%s was successful", siteUuid)

            val params = LegacyOfferDetailsParams(
                offerUuid = offerUuid,
                sourceCameFrom = sourceCameFrom,
                isOpenedFromNotification = true,
            )
            val mapData = NavigatorMapData(
                directionOnStart = NavigatorMapDataDirection.LegacyOfferDetails(
                    params
                )
            )
            navigator.showRootFragment(mapData)
        }
    }

    /**
     * Tracks the opening as unsuccessful with the GENERATE_FAILED reason, then falls back to the
     * last claimed offer or the map.
     */
    private fun getGenerateOffersNavigation(siteUuid: String): Consumer<Navigator> {
        return Consumer { navigator: Navigator ->
            analyticsTracker.trackGeoNotificationOpened(
                false,
                siteUuid,
                null,
                "GENERATE_FAILED"
            )

            navigator.showLastClaimedAsFirstViewOrStartMapFragment()
        }
    }

    /**
     * Callers wrap the returned instance in use, so it is closed after each lookup.
     */
    private fun getRealmInstance(): Realm {
        return realmHelper.defaultInstance
    }

    /**
     * Other actions are ignored. Analytics fires only on a change to disabled; for example, the
     * states false, false, true, false produce two events, one for the first false and one for the
     * last.
     */
    fun onModeChangedActionBroadcastReceived(intent: Intent) {
        if (intent.action == LocationManager.MODE_CHANGED_ACTION) {
            val areEnabled = appMonitor.areLocationServicesEnabled()

            if (areEnabled != lastNotifiedAreLocationServicesEnabledValue) {
                lastNotifiedAreLocationServicesEnabledValue = areEnabled
                if (!areEnabled) {
                    analyticsTracker.trackLocationServicesDisabledByUser()
                }
            }
        }
    }

    fun onLocationAccessAvailabilityChange(isAvailable: Boolean) {
        // Uses .value, so this must be called on the main thread.
        _locationAccessAvailabilityChange.value = isAvailable
    }

    fun handleReminderIntentResult(intent: Intent) {
        // Defaults to false when the extra is missing.
        val wasModeForegroundActive =
            intent.getBooleanExtra("appWasInForeground", false)
        Timber.d("Handle reminder notification intent from foreground = %s", wasModeForegroundActive)

        // Tracking runs before the event is emitted, so the open is recorded even if no observer
        // is attached.
        analyticsTracker.trackReminderPushNotificationOpened()
        handleReminderIntent.setValue(HandledIntentResult(wasModeForegroundActive))
    }

    fun applyPromoCodeAndMoveToSite(siteUuid: String, referralCode: String) = viewModelScope.launch {
        val promoCodeRedemptionResponse = claimPromoCodeUseCase(referralCode)
        // Only the response code 2000 counts as claimed; any other code, including a failed claim,
        // leaves the code out of the emitted pair.
        val isClaimed = promoCodeRedemptionResponse == 2000

        if (isClaimed) {
            // A pair is emitted in both cases, so the observer can move to the site whether or not
            // the code was applied.
            _promoCodeApplied.postValue(Pair(siteUuid, referralCode))
        } else {
            _promoCodeApplied.postValue(Pair(siteUuid, null))
        }

        // Runs after the LiveData post and receives the raw response code.
        analyticTracker.trackPromoCodeEntered(
            isClaimed,
            referralCode,
            promoCodeRedemptionResponse,
            true
        )
    }

    fun claimCoBrandDeeplinkToken(
        coBrandToken: String, isLyftToken: Boolean, isNeededToProceedWithNavigation: Boolean
    ) {
        // The token counts as applied when deeplinkPost returns a non-null response; the spinner
        // appears only when navigation has to continue afterwards.
        val failure = ValueSupplier { deeplinkClaimTokenApiClient.deeplinkPost(coBrandToken) != null }.retrySingle()
            .doOnSubscribe { progressLiveData.postValue(isNeededToProceedWithNavigation) }
            .doOnDispose { progressLiveData.postValue(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isTokenApplied: Boolean ->
                    progressLiveData.postValue(false)
                    handleClaimCoBrandDeeplinkTokenResult(
                        isTokenApplied, isLyftToken, isNeededToProceedWithNavigation
                    )
                }
            ) { throwable: Throwable ->
                    progressLiveData.postValue(false)
                    handleClaimCoBrandDeeplinkTokenFailure(isNeededToProceedWithNavigation, throwable)
                }
        compositeDisposable.add(failure)
    }

    /**
     * When navigation is needed, ProceedWithNavigation is emitted whatever the outcome; otherwise
     * a success picks a dialog from isLyftToken, and a failure is only logged. .value is legal
     * here because the subscriber runs on the main thread.
     */
    private fun handleClaimCoBrandDeeplinkTokenResult(
        isSuccessful: Boolean, isLyftToken: Boolean, isNeededToProceedWithNavigation: Boolean
    ) {
        if (isNeededToProceedWithNavigation) {
            _coBrandTokenApplied.value =
                CoBrandDeeplinkTokenAppliedResult.ProceedWithNavigation
        } else if (isSuccessful) {
            _coBrandTokenApplied.value = if (isLyftToken) {
                CoBrandDeeplinkTokenAppliedResult.ShowLyftConfirmationDialog
            } else {
                CoBrandDeeplinkTokenAppliedResult.ShowConfirmationDialog
            }
        } else {
            Timber.e("Unsuccessful applying of co-brand deeplink token")
        }
    }

    /**
     * Without the need to navigate, the error is logged only and no event reaches the screen.
     */
    private fun handleClaimCoBrandDeeplinkTokenFailure(
        isNeededToProceedWithNavigation: Boolean, throwable: Throwable
    ) {
        Timber.e(throwable, "Error while applying co-brand deeplink token")
        if (isNeededToProceedWithNavigation) {
            _coBrandTokenApplied.value =
                CoBrandDeeplinkTokenAppliedResult.ProceedWithNavigation
        }
    }

    fun fetchIfShouldLoadRewriteAppNextTime(appContext: Context) {
        // Runs on Dispatchers.Default; the decision id combines the tag with the current time in
        // milliseconds, so each call gets a new id.
        viewModelScope.launch(Dispatchers.Default) {
            RewriteDecisionHelper(
                appContext, DecisionIdGenerator.generate(
                    SEGMENT_ANALYTICS_TAG, System.currentTimeMillis()
                )
            ).fetchDecisionOrTrackState(configProvider.optimizelyClient)
        }
    }

    /**
     * Disposes every Rx chain still running; coroutines in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    private fun observeEmailVerificationState() = viewModelScope.launch {
        // collectLatest keeps only the newest value, and postValue lets each emission be delivered
        // without depending on the collecting thread.
        observeEmailVerificationStateUseCase().collectLatest { isVerified: Boolean ->
            _emailVerificationState.postValue(isVerified)
        }
    }

    /**
     * Triggers the use case without reading its result here; nothing is posted by this method.
     */
    fun refreshEmailVerificationState() = viewModelScope.launch {
        refreshVerificationStateUseCase()
    }

    private fun observeEmailVerificationTreatment() = viewModelScope.launch {
        observeEmailVerificationTreatmentUseCase().collectLatest { treatment ->
            _emailVerificationTreatment.postValue(treatment ?: EmailVerificationTreatment.NONE)
        }
    }
}
