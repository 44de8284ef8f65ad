/*
 * Sends the verification notification for one cash-out destination and reports progress through
 * two LiveData streams. resend() drops any earlier request, runs the call on the IO scheduler,
 * posts Loading when it subscribes and Error on each failure, then waits for retry() to emit
 * before subscribing again. On success it posts Default and then a signal on successState.
 * onCleared() disposes any request still held.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient
import com.rallara.consumer.android.utils.toRetryCompletable

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class VerifyCashOutViewModel constructor(
    private val cashOudDestinationId: String,
    private val api: CashOutApiClient,
    private val userUuidSupplier: ValueSupplier<String>,
) : ViewModel() {

    private val viewState = MutableLiveData<VerifyCashOutViewState>()
    private val successState = LiveEvent<ValueLessSignal>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so retry() signals sent before resend() has subscribed are
     * lost.
     */
    private val verificationRetrySubject = PublishSubject.create<ValueLessSignal>()

    // Cash out destination verification

    private fun sendCashOutDestinationVerificationNotification(
        userUuidSupplier: ValueSupplier<String>,
        cashOutDestinationUuid: String,
    ): Completable =
        toRetryCompletable {
            // The user id is read from the supplier when this lambda runs, not when the view model
            // is built.
            api.userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
                userUuidSupplier.get(), cashOutDestinationUuid
            )
        }

    fun retry() {
        verificationRetrySubject.onNext(ValueLessSignal.IGNORE_ME)
    }

    override fun onCleared() {
        compositeDisposable.dispose()

        super.onCleared()
    }

    private fun processResendVerificationSuccess() {
        // Default is posted before the success signal so the screen leaves the loading state.
        viewState.postValue(VerifyCashOutViewState.Default)
        successState.postValue(ValueLessSignal.IGNORE_ME)
    }

    private fun processResendVerificationError() {
        viewState.postValue(VerifyCashOutViewState.Error)
    }

    fun resend() {
        // Disposing the previous request first keeps one request at a time; its doOnDispose posts
        // Default before the new chain posts Loading.
        compositeDisposable.clear()
        compositeDisposable.add(
            sendCashOutDestinationVerificationNotification(userUuidSupplier, cashOudDestinationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.postValue(VerifyCashOutViewState.Loading) }
                .doOnDispose { viewState.postValue(VerifyCashOutViewState.Default) }
                .doOnError { processResendVerificationError() }
                // Resubscribe whenever the user asks to retry
                .retryWhen { verificationRetrySubject.toFlowable(BackpressureStrategy.LATEST) }
                .subscribe({
                    processResendVerificationSuccess()
                }, {
                    processResendVerificationError()
                })
        )
    }

    fun viewState(): LiveData<VerifyCashOutViewState> = viewState

    fun successState(): LiveData<ValueLessSignal> = successState
}
