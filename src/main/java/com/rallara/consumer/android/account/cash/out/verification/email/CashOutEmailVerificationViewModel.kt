/*
 * Lets the user pick an email for a PayPal cash-out and then either opens the cash-out summary or
 * starts verifying that email. On creation it loads the saved destinations for the given category
 * and vendor and passes their emails to cashOutData, with the constructor's email first.
 * chooseEmail checks the selected email and hands it to processEmail. processEmail looks up the
 * stored PayPal destination for that email and branches: a VALID destination builds summary
 * params, a missing one is created as PENDING, and any other status gets a new verification
 * notification. Outcomes go to viewState, and loadingViewState switches between Loading and Init
 * around each load. All work shares compositeDisposable, and a failed verification waits for
 * verificationRetry before it runs again.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.rallara.consumer.android.utils.ValueSupplier
import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.data.source.cash.out.GlobalCashOutDataSource
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.navigation.CashOutSummaryParams
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toRetryCompletable
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import java.util.UUID

/**
 * userEmail is always placed first in the email list. category and vendor are only used for the
 * initial load of saved destinations.
 */
class CashOutEmailVerificationViewModel(
    private val userEmail: String,
    category: CashOutDestinationCategory,
    vendor: CashOutDestinationVendor,
    appDependencyProvider: AppDependencyProvider
) : ViewModel() {

    private val analyticTracker: GlobalAnalyticTracker =
        appDependencyProvider.globalAnalyticTracker

    private val configProvider: ConfigProvider = appDependencyProvider.configProvider

    private val api: CashOutApiClient = appDependencyProvider.cashOutApiClient
    private val cashOutDataSource: GlobalCashOutDataSource =
        appDependencyProvider.cashOutDataSource
    private val userUuidSupplier: ValueSupplier<String> = appDependencyProvider.userUuidSupplier
    /**
     * Realm configuration that getUser opens its own Realm instance with.
     */
    private val configs = appDependencyProvider.realmHelper.configs

    /**
     * Starts as Loading, because the initial destination load begins as soon as the ViewModel is
     * created.
     */
    private val loadingViewState =
        MutableLiveData<CashOutVerificationLoadingViewState>(CashOutVerificationLoadingViewState.Loading)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled with the email list once the initial load succeeds. chooseEmail reads the selected
     * email and the already-used flag from it.
     */
    val cashOutData: CashOutData = CashOutDataImpl()
    /**
     * Carries no data: each emission only tells the processEmail chain to resubscribe after an
     * error.
     */
    private val verificationRetrySubject = PublishSubject.create<ValueLessSignal>()
    private val viewState = LiveEvent<CashOutVerificationViewState>()

    /**
     * The read runs on the io scheduler and its result is delivered on the main thread. If this
     * subscription is disposed, for example when processEmail clears the container, the loading
     * state is reset to Init.
     */
    init {
        compositeDisposable.add(
            getCashOutDestinations(userEmail, category, vendor)
                .doOnSubscribe { loadingViewState.postValue(CashOutVerificationLoadingViewState.Loading) }
                .doOnDispose { loadingViewState.postValue(CashOutVerificationLoadingViewState.Init) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processCashOutDestinationsResult)
        )
    }

    private fun processCashOutDestinationsResult(
        emails: LinkedHashMap<String, CashOutDestination?>?,
        error: Throwable?
    ) {
        // setValue is allowed here because observeOn delivers this call on the main thread.
        loadingViewState.value = CashOutVerificationLoadingViewState.Init
        // On error or null the email list stays as it was; only the loading indicator is reset.
        if (error == null && emails != null) {
            cashOutData.update(emails.keys)
        }
    }

    private fun getCashOutDestinations(
        email: String,
        category: CashOutDestinationCategory,
        vendor: CashOutDestinationVendor
    ): Single<LinkedHashMap<String, CashOutDestination?>> {
        return toSingle(ValueSupplier {
            cashOutDataSource.toLocal().getCashOutDestinations(category, vendor)
        })
            .map {
                // LinkedHashMap keeps insertion order, and replacing the value of an existing key
                // keeps the key where it is. Example: with email a@x and saved destinations for
                // b@x and a@x, the keys come out as [a@x, b@x], and a@x maps to its saved
                // destination instead of null.
                val emails = LinkedHashMap<String, CashOutDestination?>()

                // current email first
                emails[email] = null

                // then saved
                it.forEach { cashOutDestination ->
                    cashOutDestination.configuration.email?.let { email ->
                        emails[email] = cashOutDestination
                    }
                }
                return@map emails
            }
    }

    /**
     * Exposed as read-only LiveData so that only this class changes the state.
     */
    fun loadingViewState(): LiveData<CashOutVerificationLoadingViewState> = loadingViewState

    fun viewState(): LiveData<CashOutVerificationViewState> = viewState

    /**
     * Disposing here stops any load or verification chain that is still running and prevents later
     * posts from it.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Wraps the local lookup in an Optional, so a missing destination becomes absent instead of a
     * null inside the Single.
     */
    private fun getCashOutBy(
        email: String,
        vendor: CashOutDestinationVendor
    ): Single<Optional<CashOutDestination>> =
        toSingle(ValueSupplier {
            Optional.fromNullable(
                cashOutDataSource.toLocal().getCashOutDestinationBy(email, vendor)
            )
        })

    /**
     * Builds a new destination with a random UUID and PENDING status. Its category is always
     * TRANSFER, whatever category the ViewModel was created with.
     */
    private fun createCashOutDestination(
        userUuidSupplier: ValueSupplier<String>,
        email: String,
        vendor: CashOutDestinationVendor
    ): CashOutDestination {
        return CashOutDestination(
            configuration = CashOutDestinationConfiguration(email),
            uuid = UUID.randomUUID().toString(),
            userUuid = userUuidSupplier.get(),
            status = CashOutDestinationStatus.PENDING,
            category = CashOutDestinationCategory.TRANSFER,
            vendor = vendor
        )
    }

    /**
     * Single.zip waits for both the stored destination and the account email. The account email
     * from Realm, not the destination email, goes into NotificationSent. If the account has no
     * email the result is Error, even when the destination was added.
     */
    private fun createCashOutDestination(cashOutDestination: CashOutDestination): Single<CashOutVerificationViewState> {
        return Single.zip(
            toRetrySingle(ValueSupplier {
                cashOutDataSource.addCashOutDestination(cashOutDestination)
            }),
            getEmail(userUuidSupplier),
            BiFunction<CashOutDestination, Optional<String>, CashOutVerificationViewState> { cashOutDest, emailOpt ->
                if (emailOpt.isPresent) {
                    analyticTracker.trackCashOutVerificationEmailSent(emailOpt.get(), cashOutDest)
                    CashOutVerificationViewState.NotificationSent(cashOutDest.uuid, emailOpt.get())
                } else {
                    CashOutVerificationViewState.Error
                }
            }
        )
    }

    /**
     * The API call has no result, so toSingle turns its completion into the destination. The
     * combiner then uses the destination passed in, and the outcome matches
     * createCashOutDestination: NotificationSent with the account email, or Error if that email is
     * missing.
     */
    private fun sendCashOutDestinationVerificationNotification(
        userUuidSupplier: ValueSupplier<String>,
        cashOutDestination: CashOutDestination
    ): Single<CashOutVerificationViewState> {
        return Single.zip(
            // send request
            toRetryCompletable(Runnable {
                api.userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
                    userUuidSupplier.get(),
                    cashOutDestination.uuid
                )
            })
                .toSingle { cashOutDestination },
            // retrieve email for log
            getEmail(userUuidSupplier),
            BiFunction { cashOutDestinationUuid, emailOpt ->
                if (emailOpt.isPresent) {
                    analyticTracker.trackCashOutVerificationEmailSent(
                        emailOpt.get(),
                        cashOutDestination
                    )
                    return@BiFunction CashOutVerificationViewState.NotificationSent(
                        cashOutDestination.uuid,
                        emailOpt.get()
                    )
                } else {
                    return@BiFunction CashOutVerificationViewState.Error
                }

            }
        )
    }

    /**
     * postValue is needed because this runs on an io thread: processEmail has no observeOn. A null
     * result or any error becomes Error.
     */
    private fun processVerificationResult(result: CashOutVerificationViewState?, error: Throwable?) {
        loadingViewState.postValue(CashOutVerificationLoadingViewState.Init)

        val resultViewState =
            if (error != null || result == null) {
                CashOutVerificationViewState.Error
            } else {
                result
            }

        viewState.postValue(resultViewState)
    }

    /**
     * True only for a non-empty email that passes validation but has an autocorrect suggestion.
     * This sets the warning flag on the summary.
     */
    private fun checkEmailForAutoCorrectSuggestions(email: String): Boolean {
        if (email.isNotEmpty()) {
            val emailValidated = EmailValidator.validateAndAutocorrect(email)
            return emailValidated.passedValidation && emailValidated.autocorrectSuggestion != null
        }
        return false
    }

    /**
     * copyFromRealm returns an unmanaged copy, so the User can still be read after use closes the
     * Realm instance. A missing uuid match gives absent.
     */
    fun getUser(userUuidSupplier: ValueSupplier<String>): Single<Optional<User>> {
        return toSingle(ValueSupplier {
            Realm.getInstance(configs).use {
                val user = it.where(User::class.java).equalTo("uuid", userUuidSupplier.get())
                    .findFirst()
                if (user != null) {
                    return@ValueSupplier Optional.of(it.copyFromRealm(user))
                }
                return@ValueSupplier Optional.absent<User>()
            }
        })
    }

    /**
     * Absent when there is no user or when the user's email is null or empty.
     */
    fun getEmail(userUuidSupplier: ValueSupplier<String>): Single<Optional<String>> {
        return getUser(userUuidSupplier)
            .map {
                if (it.isPresent && !TextUtils.isEmpty(it.get().email)) {
                    return@map Optional.of(it.get().email)
                } else {
                    return@map Optional.absent<String>()
                }
            }
    }

    /**
     * clear disposes any earlier attempt and the initial load, if it is still running, so only one
     * verification chain is active. Each disposal also resets loading to Init.
     */
    private fun processEmail(email: String) {
        compositeDisposable.clear()
        compositeDisposable.add(
            getCashOutBy(email, CashOutDestinationVendor.PAYPAL)
                .flatMap { cashout ->
                    if (cashout.isPresent &&
                        cashout.get().status == CashOutDestinationStatus.VALID
                    ) {
                        // valid destination: go to summary
                        val totalCent =
                            Utils.getTotalCashoutAmount(
                                configProvider.paypalCashoutFeeValue,
                                configProvider.paypalMinCashoutThresholdValue
                            )
                        // The amount comes from the PayPal fee and minimum threshold in the
                        // config. The email is the only argument, and the destination uuid links
                        // the summary to this VALID entry.
                        val params =
                            CashOutSummaryParams.Builder()
                                .setCashOutType(CashOutDestinationOldStyleType.PAYPAL)
                                .setCashOutArguments(mutableListOf(email))
                                .setAmount(totalCent)
                                .setShowWarning(checkEmailForAutoCorrectSuggestions(email))
                                .setCashOutDestinationUuid(cashout.get().uuid)
                                .build()
                        // A VALID destination needs no network call, so the summary is emitted
                        // directly.
                        Single.just<CashOutVerificationViewState>(CashOutVerificationViewState.Summary(params))
                    } else if (!cashout.isPresent) {
                        // not present: create it
                        createCashOutDestination(
                            createCashOutDestination(userUuidSupplier, email, CashOutDestinationVendor.PAYPAL)
                        )
                            .subscribeOn(Schedulers.io())
                    } else {
                        // The destination is present but not VALID, for example PENDING, so the
                        // verification email is sent again instead of creating a duplicate.
                        sendCashOutDestinationVerificationNotification(
                            userUuidSupplier,
                            cashout.get()
                        )
                            .subscribeOn(Schedulers.io())
                    }
                }
                .doOnSubscribe { loadingViewState.postValue(CashOutVerificationLoadingViewState.Loading) }
                .doOnDispose { loadingViewState.postValue(CashOutVerificationLoadingViewState.Init) }
                .doOnError { error ->
                    loadingViewState.postValue(CashOutVerificationLoadingViewState.Init)
                    // Error is posted here because retryWhen absorbs the error, so the subscriber
                    // never sees it. The chain then waits for verificationRetry.
                    viewState.postValue(CashOutVerificationViewState.Error)
                }
                .retryWhen { verificationRetrySubject.toFlowable(BackpressureStrategy.LATEST) }
                .subscribeOn(Schedulers.io())
                .subscribe(this::processVerificationResult)
        )
    }

    /**
     * The already-used check comes before validation, so an email that is already used reports
     * EmailAlreadyUsed even if it is also malformed.
     */
    fun chooseEmail() {
        // autocorrectSuggestion isn't checked here: the user is shown a warning and given a choice.
        // The original email is still validated.
        if (cashOutData.isCurrentEmailAlreadyUsed) {
            // status = EmailAlreadyUsed
            viewState.postValue(CashOutVerificationViewState.EmailAlreadyUsed)
        } else {
            if (EmailValidator.validateAndAutocorrect(cashOutData.getEmail() ?: "").passedValidation) {
                // getEmail is read again here, and if it returns null at this second read a
                // NullPointerException is thrown.
                processEmail(cashOutData.getEmail() ?: throw NullPointerException())
            } else {
                // status = InvalidEmail
                viewState.postValue(CashOutVerificationViewState.InvalidEmail)
            }
        }
    }

    fun verificationRetry() {
        // PublishSubject does not replay, so this only restarts a processEmail chain that is
        // subscribed and waiting at the moment of the call.
        verificationRetrySubject.onNext(ValueLessSignal.IGNORE_ME)
    }
}
