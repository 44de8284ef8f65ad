/*
 * Drives the cash-out screen. On creation it loads ACH destinations and sends a user update at the
 * same time, then reads the User from Realm. It then either posts the cobrand view state or goes
 * on to read gift cards. Four source LiveData feed a mediator that reports Loading until all four
 * hold values, and Ready after that. openCashOutMethod runs a separate chain that picks the view
 * state for a chosen category and vendor. Both chains share compositeDisposable and clear it
 * first, so starting one disposes the other, and disposal resets loadingViewState to Init.
 */
package com.rallara.consumer.android.account.cash.out

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.common.base.Optional
import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.cash.out.CashOutLoadingViewState.Init
import com.rallara.consumer.android.account.cash.out.CashOutLoadingViewState.Loading
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.data.source.UserState
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory.ACH
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor.DWOLLA
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.model.realm.GiftCard
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.consumer.android.utils.toSingle
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import com.rallara.consumer.android.utils.ValueSupplier
import timber.log.Timber
import java.util.LinkedHashSet

/**
 * init starts all loading work, so Rx and coroutine work is already running when the constructor
 * returns.
 */
class CashOutViewModel(
    private val observeEmailVerificationStateUseCase: ObserveEmailVerificationStateUseCase,
    appDependencyProvider: AppDependencyProvider
) : ViewModel() {

    private val cashOutDataSource = appDependencyProvider.cashOutDataSource
    /**
     * Realm configuration used for every User and GiftCard read in this class.
     */
    private val configs = appDependencyProvider.realmHelper.configs
    /**
     * Used for gift-card and email lookups, while the startup user lookup uses the uuid returned
     * by the update-user call instead.
     */
    private val userUuidSupplier = appDependencyProvider.userUuidSupplier
    private val preferencesProvider = appDependencyProvider.preferencesProvider
    private val configProvider = appDependencyProvider.configProvider
    private val cashOutUtils = appDependencyProvider.cashOutUtils
    private val analyticsTracker = appDependencyProvider.globalAnalyticTracker
    private val mobileUIApiClient = appDependencyProvider.mobileUIApiClient
    private val locationServiceUtils = appDependencyProvider.locationUtils

    //region LiveData
    private val loadingViewState = MutableLiveData<CashOutLoadingViewState>()
    /**
     * Carries one-off screen outcomes: API errors, generic errors, the cobrand state and the state
     * for an opened method.
     */
    private val viewState = LiveEvent<CashOutViewState>()
    //endregion

    private val compositeDisposable = CompositeDisposable()

    /**
     * Has no initial value, so the mediator stays Loading until updateAchCashOutEnabled posts,
     * which happens whether the ACH load succeeds or fails.
     */
    private val ldIsShowBankAccountCashOut = MutableLiveData<Boolean>()
    /**
     * Has no initial value and is set only through updateGiftCardsEnabled from continueInit; on
     * the cobrand or missing-user paths it stays unset and the mediator stays Loading.
     */
    private val ldGiftCards = MutableLiveData<List<GiftCard>>()
    /**
     * Starts as true and nothing in this class changes it.
     */
    private val ldIsShowPayPalCashOut = MutableLiveData(true)
    /**
     * Read from configuration once, at construction.
     */
    private val ldIsShowMailCheckCashOut = MutableLiveData(
        configProvider.isShowCheckOptionOnCashoutScreen
    )
    /**
     * Combined snapshot of the four flags above; exposed through getCashOutMethodsViewData.
     */
    private val ldCashOutMethodsViewData = MediatorLiveData<CashOutMethodsViewData>()

    /**
     * Holds the method list shown on screen; it changes only through showCashOutMethods.
     */
    private val cashOutData = CashOutDataImpl()

    /**
     * Remembers the last clicked item so retry can deliver it again.
     */
    private val lastCashOut = SingleLiveEvent<CashOutData.Item>()

    /**
     * Written by the use-case collector and exposed read-only through getEmailVerificationState.
     */
    internal val _emailVerificationState = MutableLiveData<Boolean>()

    /**
     * The load posts with postValue from an io thread, so delivery happens later on the main
     * thread. A mediator source also hands over its current value once plugged in, so registering
     * sources after starting the load loses no update.
     */
    init {
        loadCashOutDestinations()
        initCashOutMethodsViewStateLD()
        observeEmailVerificationState()
    }

    /**
     * Every source recomputes the whole snapshot from all four, so the result does not depend on
     * which source changed.
     */
    private fun initCashOutMethodsViewStateLD() {
        ldCashOutMethodsViewData.addSource(ldIsShowBankAccountCashOut) {
            ldCashOutMethodsViewData.value = combineLatestCashOutMethodsData(
                ldIsShowBankAccountCashOut,
                ldGiftCards,
                ldIsShowPayPalCashOut,
                ldIsShowMailCheckCashOut
            )
        }

        ldCashOutMethodsViewData.addSource(ldGiftCards) {
            ldCashOutMethodsViewData.value = combineLatestCashOutMethodsData(
                ldIsShowBankAccountCashOut,
                ldGiftCards,
                ldIsShowPayPalCashOut,
                ldIsShowMailCheckCashOut
            )
        }

        ldCashOutMethodsViewData.addSource(ldIsShowPayPalCashOut) {
            ldCashOutMethodsViewData.value = combineLatestCashOutMethodsData(
                ldIsShowBankAccountCashOut,
                ldGiftCards,
                ldIsShowPayPalCashOut,
                ldIsShowMailCheckCashOut
            )
        }

        ldCashOutMethodsViewData.addSource(ldIsShowMailCheckCashOut) {
            ldCashOutMethodsViewData.value = combineLatestCashOutMethodsData(
                ldIsShowBankAccountCashOut,
                ldGiftCards,
                ldIsShowPayPalCashOut,
                ldIsShowMailCheckCashOut
            )
        }
    }

    private fun combineLatestCashOutMethodsData(
        ldIsShowBankAccountCashOut: LiveData<Boolean>,
        ldGiftCards: LiveData<List<GiftCard>>,
        ldIsShowPayPalCashOut: LiveData<Boolean>,
        ldIsShowMailCheckCashOut: LiveData<Boolean>
    ): CashOutMethodsViewData {
        // Reads current values of all sources rather than only the one that fired.
        val isShowBankAccountCashOut = ldIsShowBankAccountCashOut.value
        val giftCards = ldGiftCards.value
        val isShowPayPalCashOut = ldIsShowPayPalCashOut.value
        val isShowMailCheckCashOut = ldIsShowMailCheckCashOut.value

        // An empty list counts as set. For example, bank=true, giftCards=[], PayPal=true,
        // mail=false gives Ready, while giftCards still null gives Loading.
        val isReadyState = isShowBankAccountCashOut != null && giftCards != null &&
                isShowPayPalCashOut != null && isShowMailCheckCashOut != null

        return if (isReadyState) {
            CashOutMethodsViewData.Ready(
                isShowBankAccountCashOut = isShowBankAccountCashOut,
                giftCards = giftCards,
                isShowPayPalCashOut = isShowPayPalCashOut,
                isShowMailCheckCashOut = isShowMailCheckCashOut
            )
        } else {
            CashOutMethodsViewData.Loading
        }
    }

    /**
     * Reads the user's gift cards on the io scheduler when verification is on, otherwise uses an
     * empty list. It publishes them through updateGiftCardsEnabled, which also ends the loading
     * state.
     */
    private fun continueInit(cashOutDestinationsSet: LinkedHashSet<CashOutDestination>) {
        { cashOutDestinationsSet }.toSingle()
            .flatMap {
                // Compared with true so that a null preference counts as disabled.
                if (preferencesProvider.isVerificationEnabled == true) {
                    getFetchedGiftCardsSingle(userUuidSupplier, configs)
                } else Single.just(emptyList())
            }
            .doOnError { e ->
                e.logError("Error with: showCashOutMethods")
                // Posting an empty list on failure still gives ldGiftCards a value, so the
                // mediator can reach Ready.
                updateGiftCardsEnabled(emptyList())
            }
            .doOnSuccess { updateGiftCardsEnabled(it) }
            .doOnSubscribe { loadingViewState.postValue(Loading) }
            .doOnDispose { loadingViewState.postValue(Init) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Runs synchronously on the calling thread. It queries by the supplied user uuid, sorted by
     * title A to Z, and copies the results out of Realm so they stay usable after the instance
     * closes.
     */
    private fun fetchGiftCards(
        userUuidSupplier: ValueSupplier<String>,
        realmConfig: RealmConfiguration
    ): List<GiftCard> {
        // use closes the Realm instance even if the query throws.
        return Realm.getInstance(realmConfig).use {
            val query = it.where(GiftCard::class.java)
                .equalTo("userUuid", userUuidSupplier.get())
                .sort("title", Sort.ASCENDING)
            it.copyFromRealm(query.findAll()).toMutableList()
        }
    }

    /**
     * Always fetches from the remote data source, never the local one.
     */
    private fun getAchCashOutDestinations() =
        getCashOutDestinations(ACH, DWOLLA, false)

    /**
     * The data-source call is deferred until subscription and runs on whatever scheduler the
     * subscriber chooses; fromLocal selects the toLocal() variant.
     */
    private fun getCashOutDestinations(
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor,
        fromLocal: Boolean,
    ) = {
        (if (fromLocal) cashOutDataSource.toLocal()
        else cashOutDataSource)
            .getCashOutDestinations(
                category,
                vendor,
            )
    }.toSingle()

    /**
     * Used when there is no usable email or verification is off. The EMAIL type gives EmailCashOut
     * with no address, and the BANK type gives bank verification for the same category and vendor.
     */
    private fun getDefaultCashOutViewState(
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): CashOutViewState {
        return when (cashOutUtils.getCashOutVerificationType(category, vendor)) {
            CashOutVerificationType.EMAIL -> {
                CashOutViewState.EmailCashOut
            }

            CashOutVerificationType.BANK -> {
                CashOutViewState.BankAccountVerificationCashOut(
                    category,
                    vendor
                )
            }
        }
    }

    /**
     * An absent user or a null email both yield Optional.absent().
     */
    private fun getEmail(
        userUuidSupplier: ValueSupplier<String>,
        configs: RealmConfiguration
    ): Single<Optional<String>> =
        getUserSingle(userUuidSupplier, configs).map {
            if (it.isPresent)
                Optional.fromNullable(it.get().email)
            else
                Optional.absent()
        }

    private fun getFetchedGiftCardsSingle(
        userUuidSupplier: ValueSupplier<String>,
        realmConfig: RealmConfiguration
    ): Single<List<GiftCard>> {
        return { fetchGiftCards(userUuidSupplier, realmConfig) }.toSingle()
    }

    /**
     * With verification on and a stored email that passes validation, this returns a verification
     * state carrying that address. Otherwise it returns the default state. With verification off,
     * it builds the default state at once and reads nothing from Realm.
     */
    private fun getOpenedMethodCashOutViewStateSingle(
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): Single<CashOutViewState> {
        return if (preferencesProvider.isVerificationEnabled == true) {
            getEmail(userUuidSupplier, configs)
                .map { email ->
                    if (email.isPresent && EmailValidator.validateAndAutocorrect(email.get()).passedValidation) {
                        getVerificationCashOutViewState(email.get(), category, vendor)
                    } else getDefaultCashOutViewState(category, vendor)
                }
        } else {
            Single.just(getDefaultCashOutViewState(category, vendor))
        }
    }

    /**
     * Returns a detached copy of the first User whose uuid matches, or null when there is none.
     */
    private fun getUser(
        userUuidSupplier: ValueSupplier<String>,
        configs: RealmConfiguration
    ): User? {
        return Realm.getInstance(configs).use {
            val user = it.where(User::class.java)
                .equalTo("uuid", userUuidSupplier.get())
                .findFirst()

            // Copies before use closes the instance, because managed objects cannot be read after
            // close.
            user?.let { managedUser -> it.copyFromRealm(managedUser) }
        }
    }

    private fun getUserSingle(
        userUuidSupplier: ValueSupplier<String>,
        configs: RealmConfiguration
    ): Single<Optional<User>> =
        {
            Optional.fromNullable(
                getUser(
                    userUuidSupplier,
                    configs,
                )
            )
        }.toSingle()

    /**
     * Same mapping as the default state, except that the EMAIL branch carries the user's address.
     */
    private fun getVerificationCashOutViewState(
        email: String,
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): CashOutViewState {
        return when (cashOutUtils.getCashOutVerificationType(category, vendor)) {
            CashOutVerificationType.EMAIL -> {
                CashOutViewState.EmailVerificationCashOut(
                    email,
                    category,
                    vendor
                )
            }

            CashOutVerificationType.BANK -> {
                CashOutViewState.BankAccountVerificationCashOut(
                    category,
                    vendor
                )
            }
        }
    }

    /**
     * Shared by the missing-user and zip-failure paths. It ends loading and posts ApiError with
     * its default error.
     */
    private fun handleErrorWhileFetchingCashOutDestinationsAndUser() {
        loadingViewState.postValue(Init)
        viewState.postValue(CashOutViewState.ApiError())
    }

    /**
     * True only when cobrands is non-null and holds an entry named by the constant; a null list
     * gives false.
     */
    private fun isUserWithSchnucksExperience(user: User): Boolean {
        return user.cobrands?.let { cobrandsLocal ->
            cobrandsLocal.isNotEmpty() && cobrandsLocal.any { cobrandLocal ->
                "SCHNUCKS" == cobrandLocal.name
            }
        } ?: false
    }

    /**
     * Startup load. It zips the ACH destinations with the update-user call, and the result decides
     * the next step.
     */
    private fun loadCashOutDestinations() {
        // Disposes any running openCashOutMethod or earlier load, whose doOnDispose resets loading
        // to Init.
        compositeDisposable.clear()

        // ACH failures are absorbed. Both branches post the bank flag, and an error becomes an
        // empty set, so the zip still emits.
        val achCashOutDestinations = getAchCashOutDestinations()
            .doOnError { e ->
                updateAchCashOutEnabled()
                Timber.d(e, "Error on loading ACH on cash out start up.")
            }
            .doOnSuccess { updateAchCashOutEnabled() }
            .onErrorResumeNext { Single.just(LinkedHashSet<CashOutDestination>()) }
            .toObservable()

        // Any error here becomes an absent uuid, which the zip turns into an absent user and then
        // ApiError.
        val updateLocationWithNoReturn = mobileUIApiClient.getUpdateUser(
            UserState(
                false,
                locationServiceUtils.lastLocation ?: Location("")
            ),
            false,
            null,
            null
        ).onErrorReturn { e ->
            Timber.d(e, "CashOutViewModel: Error during fetching user")
            Optional.absent()
        }

        // The user is read locally by the uuid delivered with the update-user response
        Observable.zip(
            achCashOutDestinations,
            updateLocationWithNoReturn,
            BiFunction { cashOutDestinations: LinkedHashSet<CashOutDestination>, userUuidOpt: Optional<String> ->
                val userUuid = userUuidOpt.orNull()
                // getUser runs inside the zip function, on the io scheduler chosen below.
                Pair(
                    cashOutDestinations,
                    Optional.fromNullable(
                        userUuid?.let { uuid -> getUser(ValueSupplier { uuid }, configs) }
                    )
                )
            })
            .doOnSubscribe { loadingViewState.postValue(Loading) }
            .doOnDispose { loadingViewState.postValue(Init) }
            .subscribeOn(Schedulers.io())
            .subscribe({ (destinations, userOptional) ->
                if (userOptional.isPresent) {
                    // Cobrand users get their own view state, and gift cards are never loaded for
                    // them.
                    if (isUserWithSchnucksExperience(userOptional.get())) {
                        viewState.postValue(CashOutViewState.SchnucksExperienceCashOut)
                    } else {
                        // The only path that fills ldGiftCards.
                        continueInit(destinations)
                    }
                } else handleErrorWhileFetchingCashOutDestinationsAndUser()
            }, { e ->
                Timber.d(e, "Error while fetching CashOutDestinations and User")
                handleErrorWhileFetchingCashOutDestinationsAndUser()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
     * collectLatest drops work for a value once a newer value arrives.
     */
    private fun observeEmailVerificationState() =
        viewModelScope.launch {
            observeEmailVerificationStateUseCase().collectLatest { isValid ->
                _emailVerificationState.postValue(isValid)
            }
        }

    /**
     * The bank option is shown exactly when verification is enabled; null counts as disabled.
     */
    private fun updateAchCashOutEnabled() =
        ldIsShowBankAccountCashOut.postValue(preferencesProvider.isVerificationEnabled == true)

    /**
     * Also ends the loading state begun in continueInit.
     */
    private fun updateGiftCardsEnabled(giftCards: List<GiftCard>) {
        ldGiftCards.postValue(giftCards)
        loadingViewState.postValue(Init)
    }

    /**
     * An ApiClientException becomes a result value so it reaches processCashOutDestinations with
     * its message. Any other error stays an error and goes on to toRetrySingle and doOnError.
     */
    private fun openCashOutMethodError(throwable: Throwable): Single<GetCashOutDestinationsResult> {
        throwable.logError("Error with: openCashOutMethod onErrorResumeNext")
        return when (throwable) {
            is ApiClientException -> Single.just(
                GetCashOutDestinationsResult.ApiExceptionSummaryResult(
                    throwable
                )
            )

            else -> Single.error(throwable)
        }
    }

    /**
     * Final step of openCashOutMethod. It always ends loading, then posts either an ApiError built
     * from the API exception message or the computed view state.
     */
    private fun processCashOutDestinations(
        getCashOutDestinationsResult: GetCashOutDestinationsResult,
        error: Throwable?
    ) {
        loadingViewState.postValue(Init)
        if (getCashOutDestinationsResult is GetCashOutDestinationsResult.ApiExceptionSummaryResult) {
            getCashOutDestinationsResult.apiClientException.logError(
                "Error with: processCashOutDestinations; API Client"
            )
            viewState.postValue(
                CashOutViewState.ApiError(
                    error = Utils.errorMessageFrom(getCashOutDestinationsResult.apiClientException)
                )
            )
        } else {
            // Any result that is not an ApiExceptionSummaryResult is treated as Success.
            var cashOutViewState =
                (getCashOutDestinationsResult as GetCashOutDestinationsResult.Success).cashOutViewState
            // A missing view state or a passed-in error becomes the generic Error state, and the
            // network issue is reported to analytics.
            if (error != null || cashOutViewState == null) {
                logError(error, "Error with: processCashOutDestinations")
                analyticsTracker.trackNetworkConnectionIssue(
                    "GetCashOutDestinations",
                    error?.message,
                    "SnackBar"
                )
                cashOutViewState = CashOutViewState.Error
            }

            viewState.postValue(cashOutViewState)
        }
    }

    //region internal public api
    fun getCashOutData() = cashOutData

    //region Click handlers
    fun onCashOutClick(item: CashOutData.Item) {
        // Stored as well as emitted, so retry can re-emit it.
        lastCashOut.postValue(item)
    }
    //endregion

    //region LiveData
    fun getCashOutMethodsViewData(): LiveData<CashOutMethodsViewData> {
        return ldCashOutMethodsViewData
    }

    fun getEmailVerificationState(): LiveData<Boolean> = _emailVerificationState

    /**
     * Returns the mutable SingleLiveEvent itself, which retry re-emits through repeat.
     */
    fun getLastCashOut() = lastCashOut

    fun loadingViewState(): LiveData<CashOutLoadingViewState> {
        return loadingViewState
    }

    fun viewState(): LiveData<CashOutViewState> {
        return viewState
    }
    //endregion

    //region Lifecycle overrides
    override fun onCleared() {
        // Disposes Rx work only; the email-state coroutine ends with viewModelScope.
        compositeDisposable.clear()
    }
    //endregion

    fun openCashOutMethod(category: CashOutDestinationCategory, vendor: CashOutDestinationVendor) {
        // Disposes the startup load or a previous open, so only one chain runs at a time.
        compositeDisposable.clear()

        // For ACH with the vendor used at startup, destinations come from the local source; every
        // other pair is fetched remotely. A failure here goes to openCashOutMethodError.
        getCashOutDestinations(
            category,
            vendor,
            ACH == category && DWOLLA == vendor
        )
            .flatMap {
                getOpenedMethodCashOutViewStateSingle(
                    category,
                    vendor
                )
            }
            .map<GetCashOutDestinationsResult> {
                GetCashOutDestinationsResult.Success(it)
            }
            .onErrorResumeNext(this::openCashOutMethodError)
            .toRetrySingle()
            .doOnSubscribe { loadingViewState.postValue(Loading) }
            .doOnDispose { loadingViewState.postValue(Init) }
            .doOnError { throwable ->
                throwable.logError("Error with: openCashOutMethod doOnError")
                // Reached only for non-API errors that survive the retry: it ends loading and
                // posts the generic Error.
                loadingViewState.postValue(Init)
                viewState.postValue(CashOutViewState.Error)
            }
            .subscribeOn(Schedulers.io())
            .subscribe { result, e ->
                if (result != null) processCashOutDestinations(result, e)
            }
            .also { compositeDisposable.add(it) }
    }


    fun retry() {
        // After any method click, retry re-emits that click. Before any click, it reruns the whole
        // startup load.
        if (lastCashOut.isInitialized) lastCashOut.repeat() else loadCashOutDestinations()
    }

    /**
     * Copies a Ready snapshot into cashOutData; the Loading state carries no data, so only Ready
     * can be passed.
     */
    fun showCashOutMethods(cashOutMethods: CashOutMethodsViewData.Ready) {
        cashOutData.update(
            isShowBank = cashOutMethods.isShowBankAccountCashOut,
            giftCards = cashOutMethods.giftCards,
            isShowPayPal = cashOutMethods.isShowPayPalCashOut,
            isShowMailCheck = cashOutMethods.isShowMailCheckCashOut,
        )
    }
    //endregion
}
